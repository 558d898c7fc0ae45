package com.huawei.hms.push;

/** Stand-in for Huawei HMS push (not served): a data message with its payload. */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
