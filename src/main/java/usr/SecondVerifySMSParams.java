/*
 * SecondVerifySMSParams carries a session id, an SMS code, a phone number and a password, and
 * Manager.secondVerifySMS accepts it. All four strings live on the native side behind the
 * reference number. equals, hashCode and toString read each field on every call.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class SecondVerifySMSParams implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Allocates a new native object; the int constructor takes over an existing one.
     */
    public SecondVerifySMSParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public SecondVerifySMSParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SecondVerifySMSParams)) {
            return false;
        }
        SecondVerifySMSParams that = (SecondVerifySMSParams)o;
        // The fields are checked in order and the check stops at the first mismatch. Each
        // comparison is null-safe, so two nulls count as equal.
        return (this.getSessionId()==null ? that.getSessionId()==null : this.getSessionId().equals(that.getSessionId())) && (this.getSmsCode()==null ? that.getSmsCode()==null : this.getSmsCode().equals(that.getSmsCode())) && (this.getPhoneNo()==null ? that.getPhoneNo()==null : this.getPhoneNo().equals(that.getPhoneNo())) && (this.getPassword()==null ? that.getPassword()==null : this.getPassword().equals(that.getPassword()));
    }

    @Override public int hashCode() {
        // Hashes the four strings in the order equals compares them; null entries hash as zero
        // under Arrays.hashCode.
        return Arrays.hashCode(new Object[] {this.getSessionId(), this.getSmsCode(), this.getPhoneNo(), this.getPassword()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SecondVerifySMSParams").append("{");
        b.append("SessionId:").append(this.getSessionId()).append(",");
        b.append("SmsCode:").append(this.getSmsCode()).append(",");
        b.append("PhoneNo:").append(this.getPhoneNo()).append(",");
        // Every field, the password included, is written into the text as stored.
        b.append("Password:").append(this.getPassword()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();

    public final native String getSessionId();
    public final native void setSessionId(String v);

    public final native String getSmsCode();
    public final native void setSmsCode(String v);

    public final native String getPhoneNo();
    public final native void setPhoneNo(String v);

    public final native String getPassword();
    public final native void setPassword(String v);
}
