/*
 * Manager is a Java handle for an object held behind an integer reference number, and it passes
 * every operation to native code. The operations cover login, registration, SMS checks, passwords,
 * end-to-end encryption setup, the notice switch and settings. Methods returning void deliver
 * their outcome through the callback argument, while the boolean and UserInfo methods return a
 * value directly. Loading the class runs Usr.touch(), so Usr's static setup and its native _init
 * finish before any native call here. The constructor registers the number with Seq, and incRefnum
 * adds one more Seq reference before handing the number out.
 */
package usr;

import cmn.AccountRecoveryParams;
import cmn.CheckLoginLogParams;
import cmn.GetLongTermDeviceParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IValueCallback;
import cmn.UserInfo;

import go.Seq;

import java.util.Arrays;

public final class Manager implements Seq.Proxy, usr.IManager {
    /**
     * Identifies the wrapped object to Seq; it is set once in the constructor and never changes
     * for this handle.
     */
    private final int refnum;

    static { Usr.touch(); }

    /**
     * No properties are compared, so any non-null Manager equals any other Manager whatever its
     * refnum; null or any other type gives false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Manager)) {
            return false;
        }
        Manager that = (Manager)o;
        return true;
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Hashes an empty array, which yields one constant value for every instance and keeps the
     * contract with equals, which treats all Managers as equal.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    /**
     * Always produces "Manager{}" because no properties are appended between the braces.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Manager").append("{");
        return b.append("}").toString();
    }

    /**
     * Adopts an existing reference number instead of allocating one; trackGoRef links the number
     * to this Java object so Seq can follow its lifetime.
     */
    public Manager(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Each native method runs against the object named by refnum; the ICallback, IValueCallback or
     * IBoolCallback argument receives the result.
     */
    @Override public native void accountRecovery(AccountRecoveryParams p0, ICallback p1);

    @Override public native void addPassword(usr.AddPwdParams p0, ICallback p1);

    @Override public native void checkKeepSecret(usr.CheckKeepSecretParams p0, IValueCallback p1);

    @Override public native void checkLoginLog(CheckLoginLogParams p0, IBoolCallback p1);

    @Override public native void findPassword(usr.FindPwdParams p0, IValueCallback p1);

    @Override public native void getLimitToken(IValueCallback p0);

    @Override public native void getLongTermDevice(GetLongTermDeviceParams p0, IValueCallback p1);

    @Override public native void getNoticeSwitchOpen(IBoolCallback p0);

    @Override public native UserInfo getUserInfo();

    @Override public native void guardE2eeWithPwd(String p0, ICallback p1);

    @Override public native boolean hasPassword();

    @Override public native boolean isDefaultGuard();

    @Override public native boolean isE2eeEnabled();

    @Override public native boolean isInvalidE2ee();

    @Override public native boolean isLogin();

    @Override public native void loginByPassword(usr.PwdLoginParams p0, IValueCallback p1);

    @Override public native void loginByPhone(usr.PhoneLoginParams p0, ICallback p1);

    @Override public native void regist(usr.RegisterParams p0, ICallback p1);

    @Override public native void secondVerifySMS(usr.SecondVerifySMSParams p0, ICallback p1);

    @Override public native void sendSmsCode(usr.SendSmsParams p0, IValueCallback p1);

    @Override public native void setNoticeSwitchOpen(boolean p0, ICallback p1);

    @Override public native void setupE2EE(String p0, ICallback p1);

    @Override public native void updateHasPassword(boolean p0, ICallback p1);

    /**
     * Unlike most operations here, this takes two plain strings rather than a parameter object,
     * followed by the callback.
     */
    @Override public native void updatePassword(String p0, String p1, IValueCallback p2);

    @Override public native void updateUserInfo(usr.UserInfoParams p0, ICallback p1);

    @Override public native void verifyPwdSmsCode(usr.VerifyPwdSmsParams p0, IValueCallback p1);

    @Override public native void verifySmsCode(usr.VerifySmsParams p0, IValueCallback p1);

    public native void getSetting(IValueCallback p0);

    public native boolean isIgnorePwdAfterSmsLogin();

    public native void setSetting(String p0, String p1, ICallback p2);
}
