package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

/**
 * Stand-in of Aliyun push (not served). There is no push channel on this host: registering and
 * binding answer with a failure, which the app only logs.
 */
public class PushServiceFactory {
    private static final String NO_CHANNEL = "no Aliyun push channel on this host";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            callback.onFailed("-1", NO_CHANNEL);
        }

        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            callback.onFailed("-1", NO_CHANNEL);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            callback.onFailed("-1", NO_CHANNEL);
        }
    };

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
