package com.netease.nis.captcha;

/**
 * Stand-in of NetEase captcha (not served). There is no captcha service here: validating reports
 * an error to the listener, so nothing is sent on the captcha's account.
 */
public class Captcha {
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration != null && configuration.listener != null) {
            configuration.listener.onError(-1, "no captcha service on this host");
        }
    }
}
