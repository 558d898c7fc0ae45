/*
 * Carries a group id and a user id for IManager.inviteJoinGroup. The Java object keeps nothing but
 * refnum, and both fields are read and written through native accessors. As a result, equals,
 * hashCode and toString fetch live values from native code on every call.
 */
package grp;

import go.Seq;

public final class InviteJoinParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Handle to the native object that holds GroupId and UserId.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing reference and registers it with Seq, so the native object is kept while
     * this proxy is reachable.
     */
    public InviteJoinParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Allocates a fresh native object through __New and tracks the returned reference in the same
     * way.
     */
    public InviteJoinParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    private static native int __New();
    
    /**
     * For each field, two nulls count as equal; GroupId is checked before UserId, and the first
     * mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof InviteJoinParams)) {
            return false;
        }
        InviteJoinParams that = (InviteJoinParams)o;
        
        java.lang.String thisGroupId = this.getGroupId();
        java.lang.String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        java.lang.String thisUserId = this.getUserId();
        java.lang.String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the same fields in the same order as equals, so equal objects hash alike.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getGroupId(), this.getUserId()});
    }
    
    /**
     * For example, GroupId g1 and UserId u1 give InviteJoinParams{GroupId:g1,UserId:u1,}, trailing
     * comma included; a null field prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("InviteJoinParams").append("{");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        b.append("UserId:").append(this.getUserId()).append(",");
        return b.append("}").toString();
    }
}
