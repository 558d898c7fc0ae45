/*
 * Usr is the package's entry point for setup. Its static block prepares Seq, Cmn and Tracklog and
 * then calls native _init. Every class in the package calls Usr.touch() from its own static block,
 * so this setup runs before any of their native methods. Usr also holds two proxy classes that
 * implement IManager and IUserBlackListManager by forwarding each call to a native object named by
 * a reference number.
 */
package usr;

import cmn.AccountRecoveryParams;
import cmn.CheckLoginLogParams;
import cmn.Cmn;
import cmn.GetLongTermDeviceParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IValueCallback;
import cmn.SearchUserBlackListParam;
import cmn.UserInfo;

import go.Seq;

import tracklog.Tracklog;

public abstract class Usr {
    /**
     * The class is abstract and its constructor private, so it is never instantiated; only its
     * static members are used.
     */
    private Usr() {} // uninstantiable

    private static native void _init();

    static {
        // Touching the dependent packages first completes their static setup before _init runs, so
        // the native initialisation finds them ready.
        Seq.touch();
        Cmn.touch();
        Tracklog.touch();
        // Runs once per class load, after the three touch calls, because it sits at the end of the
        // static block.
        _init();
    }

    // calling touch forces this package's static initialization
    public static void touch() {}

    /**
     * Like Manager, this proxy implements IManager by forwarding to native code, but it has only
     * the interface methods. It defines no equals or hashCode, so it uses identity equality.
     */
    public static final class proxyIManager implements Seq.Proxy, IManager {
        private final int refnum;

        /**
         * Adds a Seq reference for this object and returns the same number, so the native side can
         * keep the target alive.
         */
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Takes an existing reference number and registers this proxy with Seq for it.
         */
        public proxyIManager(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        /**
         * The parameter names here differ from Manager's p0 and p1, but the signatures are
         * identical.
         */
        @Override public native void checkLoginLog(CheckLoginLogParams ic, IBoolCallback callback);

        @Override public native boolean isLogin();

        @Override public native UserInfo getUserInfo();

        @Override public native void updateUserInfo(usr.UserInfoParams p0, ICallback p1);

        @Override public native void sendSmsCode(usr.SendSmsParams p0, IValueCallback p1);

        @Override public native void loginByPhone(usr.PhoneLoginParams p0, ICallback p1);

        @Override public native void getLimitToken(IValueCallback p0);

        @Override public native void updatePassword(String p0, String p1, IValueCallback p2);

        @Override public native void regist(usr.RegisterParams p0, ICallback p1);

        @Override public native void accountRecovery(AccountRecoveryParams p0, ICallback p1);

        @Override public native void setNoticeSwitchOpen(boolean p0, ICallback p1);

        @Override public native void getNoticeSwitchOpen(IBoolCallback callback);

        @Override public native void verifySmsCode(usr.VerifySmsParams p0, IValueCallback p1);

        @Override public native boolean isE2eeEnabled();

        @Override public native boolean isInvalidE2ee();

        @Override public native boolean isDefaultGuard();

        @Override public native void setupE2EE(String p0, ICallback p1);

        @Override public native void guardE2eeWithPwd(String p0, ICallback p1);

        @Override public native void addPassword(usr.AddPwdParams p0, ICallback p1);

        @Override public native void updateHasPassword(boolean p0, ICallback p1);

        @Override public native void loginByPassword(usr.PwdLoginParams p0, IValueCallback p1);

        @Override public native void secondVerifySMS(usr.SecondVerifySMSParams p0, ICallback p1);

        @Override public native boolean hasPassword();

        @Override public native void checkKeepSecret(usr.CheckKeepSecretParams p0, IValueCallback p1);

        @Override public native void getLongTermDevice(GetLongTermDeviceParams p0, IValueCallback p1);

        @Override public native void verifyPwdSmsCode(usr.VerifyPwdSmsParams p0, IValueCallback p1);

        @Override public native void findPassword(usr.FindPwdParams p0, IValueCallback p1);

    }

    /**
     * This proxy exposes only searchUserBlackList; the search runs natively and its result goes to
     * the callback.
     */
    public static final class proxyIUserBlackListManager implements Seq.Proxy, IUserBlackListManager {
        private final int refnum;

        /**
         * Increments the Seq reference count and hands back the fixed number.
         */
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Wraps an existing number and records this proxy with Seq so the number stays linked to
         * it.
         */
        public proxyIUserBlackListManager(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override public native void searchUserBlackList(SearchUserBlackListParam param, IValueCallback callback);

    }
}
