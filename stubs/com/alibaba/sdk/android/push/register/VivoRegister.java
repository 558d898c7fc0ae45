package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Stand-in of Aliyun's Vivo vendor channel (not served): there is no such channel here. */
public class VivoRegister {
    public static void register(Context context) {
    }
}
