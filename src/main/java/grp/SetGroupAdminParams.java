/*
 * Pairs a user id with a group id for IManager.setGroupAdmin. It has the same two fields as
 * RemoveGroupAdminParams, but the instanceof check in equals keeps the two types from ever
 * comparing equal. Field values are stored natively and reached through native accessors, and
 * refnum is the only Java state.
 */
package grp;

import go.Seq;

public final class SetGroupAdminParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Native reference this proxy stands for; it is fixed at construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a reference created elsewhere and registers it with Seq so the native side keeps the
     * object.
     */
    public SetGroupAdminParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Allocates a new native object via __New and tracks its reference.
     */
    public SetGroupAdminParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    private static native int __New();
    
    /**
     * A null field equals only a null field; UserId is compared first, then GroupId.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SetGroupAdminParams)) {
            return false;
        }
        SetGroupAdminParams that = (SetGroupAdminParams)o;
        
        java.lang.String thisUserId = this.getUserId();
        java.lang.String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        java.lang.String thisGroupId = this.getGroupId();
        java.lang.String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        return true;
    }
    
    /**
     * Arrays.hashCode over the two getter results, matching the fields and order used by equals.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getUserId(), this.getGroupId()});
    }
    
    /**
     * For example, UserId u3 and GroupId g3 give SetGroupAdminParams{UserId:u3,GroupId:g3,}, with
     * a trailing comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SetGroupAdminParams").append("{");
        b.append("UserId:").append(this.getUserId()).append(",");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        return b.append("}").toString();
    }
}
