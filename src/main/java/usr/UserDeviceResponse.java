/*
 * UserDeviceResponse holds one boolean, IsNewUser, on the native side behind a reference number.
 * equals, hashCode and toString all derive from that single value, which they read at call time.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class UserDeviceResponse implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Allocates a new native object; the int constructor adopts an existing one.
     */
    public UserDeviceResponse() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public UserDeviceResponse(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UserDeviceResponse)) {
            return false;
        }
        UserDeviceResponse that = (UserDeviceResponse)o;
        // Two responses are equal exactly when their IsNewUser values match, whatever their
        // reference numbers.
        return this.getIsNewUser()==that.getIsNewUser();
    }

    @Override public int hashCode() {
        // Boxes the flag, so only two hash values are possible, one for true and one for false.
        return Arrays.hashCode(new Object[] {this.getIsNewUser()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserDeviceResponse").append("{");
        b.append("IsNewUser:").append(this.getIsNewUser()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();

    public final native boolean getIsNewUser();
    public final native void setIsNewUser(boolean v);
}
