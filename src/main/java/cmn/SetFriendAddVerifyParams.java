/*
 * Pairs an organization id with a boolean that sets whether adding a friend needs verification,
 * and keeps both on the Go side behind native accessors. Equality and hashing use those two values
 * only.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SetFriendAddVerifyParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates a new Go value and tracks its reference, while the int constructor wraps an existing
     * reference.
     */
    public SetFriendAddVerifyParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SetFriendAddVerifyParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Increments the Go-side count before returning the number, so the Go value outlives the
     * handoff.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getOrgId(), getFriendAddVerify()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SetFriendAddVerifyParams)) {
            return false;
        }
        SetFriendAddVerifyParams that = (SetFriendAddVerifyParams)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }if (this.getFriendAddVerify() != that.getFriendAddVerify()) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SetFriendAddVerifyParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");b.append("FriendAddVerify:").append(getFriendAddVerify()).append(",");
        return b.append("}").toString();
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native boolean getFriendAddVerify();
    public final native void setFriendAddVerify(boolean v);
    
}
