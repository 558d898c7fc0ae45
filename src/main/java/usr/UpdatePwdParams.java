/*
 * UpdatePwdParams holds a password and a session id on the native side behind a reference number.
 * Its getters and setters read and write those values there. equals, hashCode and toString
 * compare, hash and print both fields.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class UpdatePwdParams implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Allocates a fresh native object; the int constructor wraps an existing reference number.
     */
    public UpdatePwdParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public UpdatePwdParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpdatePwdParams)) {
            return false;
        }
        UpdatePwdParams that = (UpdatePwdParams)o;
        // Both strings are compared null-safely, password first and session id second.
        return (this.getPassword()==null ? that.getPassword()==null : this.getPassword().equals(that.getPassword())) && (this.getSessionId()==null ? that.getSessionId()==null : this.getSessionId().equals(that.getSessionId()));
    }

    @Override public int hashCode() {
        // Hashes the password and session id in the order equals compares them.
        return Arrays.hashCode(new Object[] {this.getPassword(), this.getSessionId()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpdatePwdParams").append("{");
        b.append("Password:").append(this.getPassword()).append(",");
        b.append("SessionId:").append(this.getSessionId()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();

    public final native String getPassword();
    public final native void setPassword(String v);

    public final native String getSessionId();
    public final native void setSessionId(String v);
}
