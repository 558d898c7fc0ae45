package com.alibaba.sdk.android.push.notification;

/** Stand-in of an Aliyun push message. */
public class CPushMessage {
    private String messageId;
    private String title;
    private String content;

    /**
     * These fields are never set in this stub, so each getter returns null; Aliyun's delivered
     * messages carry values.
     */
    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
