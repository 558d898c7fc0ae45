package com.alibaba.sdk.android.push;

/** Stand-in of Aliyun push's result callback. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
