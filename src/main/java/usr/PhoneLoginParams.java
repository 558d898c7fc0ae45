/*
 * PhoneLoginParams carries an area code, a phone number and a session id, and Manager.loginByPhone
 * accepts it. The fields are stored natively, and each getter and setter crosses to that side.
 * equals, hashCode and toString read all three fields afresh on every call.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class PhoneLoginParams implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Allocates a new native object; the int constructor below wraps an existing one instead.
     */
    public PhoneLoginParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public PhoneLoginParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PhoneLoginParams)) {
            return false;
        }
        PhoneLoginParams that = (PhoneLoginParams)o;
        // Each string is compared null-safely: two nulls match, but null against a value does not.
        // For example, objects with equal phone numbers and session ids and both area codes null
        // are equal.
        return (this.getAreaCode()==null ? that.getAreaCode()==null : this.getAreaCode().equals(that.getAreaCode())) && (this.getPhoneNo()==null ? that.getPhoneNo()==null : this.getPhoneNo().equals(that.getPhoneNo())) && (this.getSessionId()==null ? that.getSessionId()==null : this.getSessionId().equals(that.getSessionId()));
    }

    @Override public int hashCode() {
        // Hashes the same three fields in the same order that equals checks, so equal objects hash
        // alike.
        return Arrays.hashCode(new Object[] {this.getAreaCode(), this.getPhoneNo(), this.getSessionId()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PhoneLoginParams").append("{");
        b.append("AreaCode:").append(this.getAreaCode()).append(",");
        b.append("PhoneNo:").append(this.getPhoneNo()).append(",");
        b.append("SessionId:").append(this.getSessionId()).append(",");
        // The result keeps a trailing comma before the brace, as in
        // "PhoneLoginParams{AreaCode:a,PhoneNo:b,SessionId:c,}", and null fields print as "null".
        return b.append("}").toString();
    }

    private static native int __New();

    public final native String getAreaCode();
    public final native void setAreaCode(String v);

    public final native String getPhoneNo();
    public final native void setPhoneNo(String v);

    public final native String getSessionId();
    public final native void setSessionId(String v);
}
