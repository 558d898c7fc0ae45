package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

/** Stand-in of Aliyun EMAS HA's start-up settings (the SDK is not served). */
public class AliHaConfig {
    public String appKey;
    public String appVersion;
    public String appSecret;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
