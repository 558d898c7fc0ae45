package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Stand-in of Aliyun's MiPush vendor channel (not served): there is no such channel here. */
public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
