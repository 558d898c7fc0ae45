/*
 * Carries a user id and a group id for IManager.transferOwner. Only refnum is kept in Java; the
 * two strings live natively behind native accessors. As a result, equals, hashCode and toString
 * each query native code for the current values.
 */
package grp;

import go.Seq;

public final class TransferOwnerParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Reference to the native object; final, so it never changes after construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Takes an existing reference and registers it with Seq to keep the native object alive with
     * this proxy.
     */
    public TransferOwnerParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Allocates a new native object with __New and tracks the reference it returns.
     */
    public TransferOwnerParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    private static native int __New();
    
    /**
     * Checks UserId before GroupId, with null equal only to null; the first difference ends the
     * comparison with false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferOwnerParams)) {
            return false;
        }
        TransferOwnerParams that = (TransferOwnerParams)o;
        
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
     * Built from the fields equals compares, in the same order, so the hash agrees with equality.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getUserId(), this.getGroupId()});
    }
    
    /**
     * For example, UserId u5 and GroupId g5 print as TransferOwnerParams{UserId:u5,GroupId:g5,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransferOwnerParams").append("{");
        b.append("UserId:").append(this.getUserId()).append(",");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        return b.append("}").toString();
    }
}
