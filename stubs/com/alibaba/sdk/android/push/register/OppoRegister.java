package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Stand-in of Aliyun's Oppo vendor channel (not served): there is no such channel here. */
public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
