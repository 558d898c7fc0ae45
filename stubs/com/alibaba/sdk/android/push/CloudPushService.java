package com.alibaba.sdk.android.push;

import android.content.Context;

/** Stand-in of Aliyun's push channel: registration and account binding. */
public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
