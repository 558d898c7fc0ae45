package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in of Aliyun push's vendor-channel popup activity (not served). A vendor notification would
 * hand its title, content and extras to onSysNoticeOpened; no vendor channel reaches this host.
 */
public abstract class AndroidPopupActivity extends Activity {
    protected abstract void onSysNoticeOpened(String title, String content, Map<String, String> extMap);
}
