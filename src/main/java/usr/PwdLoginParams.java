/*
 * PwdLoginParams carries a user number, a password, an int type and a device-check flag, and
 * Manager.loginByPassword accepts it. Every field is stored on the native side behind the
 * reference number. equals, hashCode and toString fetch all four fields through the native getters
 * each time they run.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class PwdLoginParams implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Creates a new native object with __New; the int constructor adopts an existing one.
     */
    public PwdLoginParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public PwdLoginParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PwdLoginParams)) {
            return false;
        }
        PwdLoginParams that = (PwdLoginParams)o;
        // The strings are compared null-safely, and the int type and boolean flag are compared
        // with ==.
        return (this.getUserNo()==null ? that.getUserNo()==null : this.getUserNo().equals(that.getUserNo())) && (this.getPassword()==null ? that.getPassword()==null : this.getPassword().equals(that.getPassword())) && this.getType()==that.getType() && this.getIsCheckDevice()==that.getIsCheckDevice();
    }

    @Override public int hashCode() {
        // The int and the boolean are boxed to Integer and Boolean before hashing, in the same
        // order equals uses.
        return Arrays.hashCode(new Object[] {this.getUserNo(), this.getPassword(), this.getType(), this.getIsCheckDevice()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PwdLoginParams").append("{");
        b.append("UserNo:").append(this.getUserNo()).append(",");
        // Every field appears in the text, the password included, exactly as stored.
        b.append("Password:").append(this.getPassword()).append(",");
        b.append("Type:").append(this.getType()).append(",");
        b.append("IsCheckDevice:").append(this.getIsCheckDevice()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();

    public final native String getUserNo();
    public final native void setUserNo(String v);

    public final native String getPassword();
    public final native void setPassword(String v);

    public final native int getType();
    public final native void setType(int v);

    public final native boolean getIsCheckDevice();
    public final native void setIsCheckDevice(boolean v);
}
