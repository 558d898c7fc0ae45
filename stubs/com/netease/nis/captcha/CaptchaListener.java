package com.netease.nis.captcha;

/** Stand-in of NetEase captcha's listener (the SDK is not served). */
public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
