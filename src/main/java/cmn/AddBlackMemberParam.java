/*
 * Proxy for a Go-side parameter record holding an org id, a group id and an integer type. Fields
 * live on the Go side and are read or written through native accessors, while Java keeps only
 * refnum. Equality and hashing compare all three current values, not the refnum.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class AddBlackMemberParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Allocates a fresh Go value with __New and registers this proxy as its Java holder.
     */
    public AddBlackMemberParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Wraps a Go value that already exists under the given refnum instead of creating one.
     */
    public AddBlackMemberParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native int getType();
    public final native void setType(int v);
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AddBlackMemberParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Type:").append(getType()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AddBlackMemberParam)) {
            return false;
        }
        AddBlackMemberParam that = (AddBlackMemberParam)o;
        String thiOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        if (thiOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thiOrgId.equals(thatOrgId)) {
            return false;
        }
        String thiGroupId = getGroupId();
        String thatGroupId = that.getGroupId();
        if (thiGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thiGroupId.equals(thatGroupId)) {
            return false;
        }
        // Type is a primitive int, so it is compared with != rather than the null-aware string
        // check above.
        int thiType = getType();
        int thatType = that.getType();
        if (thiType != thatType) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), Integer.valueOf(getType())});
    }
    
    /**
     * Increments Seq's reference for refnum and hands the same number back; the field is final, so
     * a proxy always maps to one refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
}
