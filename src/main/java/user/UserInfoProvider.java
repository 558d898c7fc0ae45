package user;

import cmn.ICallback;
import cmn.IValueCallback;
import cmn.AccountRecoveryParams;
import cmn.UserInfo;

import java.nio.charset.StandardCharsets;

import callback.Callback;
import callback.ResultCallback;

import json.JsonUtil;
import log.Logger;

import mi.ak.imlib.model.friendship.AIMUserInfo;
import mi.ak.imlib.model.login.AIMLoginSendSmsResInfo;
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo;

import usr.AddPwdParams;
import usr.IManager;
import usr.PhoneLoginParams;
import usr.PwdLoginParams;
import usr.RegisterParams;
import usr.SecondVerifySMSParams;
import usr.SendSmsParams;
import usr.VerifySmsParams;

/**
 * The signed-in user and the ways to sign in, over the core's user manager. Sign-in by phone: an
 * SMS code is sent, verifying it gives a session id, which then either registers a new account or
 * signs in the phone's account. Until init (and after clear) calls fail with -1 and the user is
 * signed out.
 */
public class UserInfoProvider {
    private static final String TAG = "UserInfoProvider";
    private static final UserInfoProvider INSTANCE = new UserInfoProvider();

    private volatile IManager manager;

    private UserInfoProvider() {
    }

    public static UserInfoProvider getInstance() {
        return INSTANCE;
    }

    public void init(IManager manager) {
        this.manager = manager;
    }

    public void clear() {
        manager = null;
    }

    public boolean isLogin() {
        IManager m = manager;
        return m != null && m.isLogin();
    }

    /** The signed-in user, or null */
    public AIMUserInfo getUserInfo() {
        IManager m = manager;
        UserInfo info = m == null ? null : m.getUserInfo();
        if (info == null) {
            return null;
        }
        AIMUserInfo user = new AIMUserInfo();
        user.setUserId(info.getUserId());
        user.setUserNo(info.getUserNo());
        user.setPhoneNo(info.getPhoneNo());
        user.setToken(info.getToken());
        user.setDeviceId(info.getDeviceId());
        return user;
    }

    public boolean isDefaultGuard() {
        IManager m = manager;
        return m != null && m.isDefaultGuard();
    }

    /** Sends a sign-in code to the phone; the result is the core's reply text */
    public void sendSmsCode(String areaCode, String phoneNo, String validate, ResultCallback<String> callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        SendSmsParams params = new SendSmsParams();
        params.setAreaCode(areaCode);
        params.setPhoneNo(phoneNo);
        params.setValidate(validate);
        m.sendSmsCode(params, value(callback, String.class));
    }

    /** Checks the code the user typed; the result says whether the phone has no account yet */
    public void verifySmsCode(String sessionId, String smsCode, String areaCode, String phoneNo,
                              ResultCallback<AIMLoginVerifySmsCodeResInfo> callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        VerifySmsParams params = new VerifySmsParams();
        params.setSessionId(sessionId);
        params.setSmsCode(smsCode);
        params.setAreaCode(areaCode);
        params.setPhoneNo(phoneNo);
        m.verifySmsCode(params, value(callback, AIMLoginVerifySmsCodeResInfo.class));
    }

    /** Creates the account of a verified phone and signs it in */
    public void register(String sessionId, String userNick, String avatar, Callback callback) {
        register(sessionId, userNick, null, avatar, callback);
    }

    /** As above, with the account number the user chose (none: the server picks one) */
    public void register(String sessionId, String userNick, String userNo, String avatar, Callback callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        RegisterParams params = new RegisterParams();
        params.setSessionId(sessionId);
        params.setUserNick(userNick);
        params.setAvatar(avatar);
        params.setUserNo(userNo);
        params.setConfirmRegister(true);
        m.regist(params, plain(callback));
    }

    /** Signs in the account of a verified phone */
    public void loginByPhone(String areaCode, String phoneNo, String sessionId, Callback callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        PhoneLoginParams params = new PhoneLoginParams();
        params.setAreaCode(areaCode);
        params.setPhoneNo(phoneNo);
        params.setSessionId(sessionId);
        m.loginByPhone(params, plain(callback));
    }

    /** Signs in by account number (or phone) and password */
    public void loginByAkey(String account, String password, ResultCallback<AIMLoginSendSmsResInfo> callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        PwdLoginParams params = new PwdLoginParams();
        params.setUserNo(account);
        params.setPassword(password);
        m.loginByPassword(params, value(callback, AIMLoginSendSmsResInfo.class));
    }

    /** Signs in by account and password once more, past the device check the user has confirmed */
    public void recoverAccount(String account, String password, ResultCallback<AIMLoginSendSmsResInfo> callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        PwdLoginParams params = new PwdLoginParams();
        params.setUserNo(account);
        params.setPassword(password);
        params.setIsCheckDevice(false);
        m.loginByPassword(params, value(callback, AIMLoginSendSmsResInfo.class));
    }

    /** Confirms a password sign-in on a new device with the SMS code sent to the account's phone */
    public void secondVerifySmsCode(String sessionId, String smsCode, String areaCode, String phoneNo,
                                    String password, Callback callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        SecondVerifySMSParams params = new SecondVerifySMSParams();
        params.setSessionId(sessionId);
        params.setSmsCode(smsCode);
        params.setPhoneNo(phoneNo);
        params.setPassword(password);
        m.secondVerifySMS(params, plain(callback));
    }

    /** Restores the account of the phone whose code was checked (the session of verifySmsCode) */
    public void accountRecovery(String sessionId, Callback callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        AccountRecoveryParams params = new AccountRecoveryParams();
        params.setSessionId(sessionId);
        m.accountRecovery(params, plain(callback));
    }

    /** Protects the signed-in account's end-to-end encryption key with the user's password */
    public void setupE2ee(String password, Callback callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        m.setupE2EE(password, plain(callback));
    }

    /** Gives the signed-in account a password for loginByAkey */
    public void addPassword(String password, String keepSecret, Callback callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        AddPwdParams params = new AddPwdParams();
        params.setPassword(password);
        params.setKeepSecret(keepSecret);
        m.addPassword(params, plain(callback));
    }

    /** Sets a new password for the account whose SMS code sessionId verified; the reply is the core's text */
    public void changePassword(String newPassword, String sessionId, ResultCallback<String> callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        m.updatePassword(newPassword, sessionId, value(callback, String.class));
    }

    /** Guards this device's end-to-end encrypted chats with the account's password */
    public void guardE2eeWithPwd(String password, Callback callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        m.guardE2eeWithPwd(password, plain(callback));
    }

    private static ICallback plain(final Callback callback) {
        return new ICallback() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(TAG, "user call", code, msg);
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        };
    }

    /** The reply decoded into type (String: the text as is); a bad reply is error -1 */
    private static <T> IValueCallback value(final ResultCallback<T> callback, final Class<T> type) {
        return new IValueCallback() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(TAG, "user call", code, msg);
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess(byte[] data) {
                T result;
                try {
                    String text = data == null ? null : new String(data, StandardCharsets.UTF_8);
                    result = type == String.class ? type.cast(text) : JsonUtil.fromJson(text, type);
                } catch (RuntimeException e) {
                    callback.onError(-1, e.getMessage());
                    return;
                }
                callback.onSuccess(result);
            }
        };
    }
}
