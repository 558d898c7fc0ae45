/*
 * Bundles a user id and a group id for IManager.removeGroupAdmin. The Java object keeps only the
 * refnum; the two strings live in native storage behind native accessors. Because equals, hashCode
 * and toString call those accessors each time, their answers track the current native values.
 */
package grp;

import go.Seq;

public final class RemoveGroupAdminParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Reference to the native object; being final, the proxy never switches to another object.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Used when a reference already exists; Seq.trackGoRef ties the native object's lifetime to
     * this proxy.
     */
    public RemoveGroupAdminParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Creates a fresh native object with __New, then tracks it like the other constructor.
     */
    public RemoveGroupAdminParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    private static native int __New();
    
    /**
     * Compares UserId and then GroupId, treating two nulls as equal; any other mismatch returns
     * false at once.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RemoveGroupAdminParams)) {
            return false;
        }
        RemoveGroupAdminParams that = (RemoveGroupAdminParams)o;
        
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
     * Covers exactly the fields equals compares, in the same order, so equal objects always share
     * a hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getUserId(), this.getGroupId()});
    }
    
    /**
     * For example, UserId u2 and GroupId g2 print as
     * RemoveGroupAdminParams{UserId:u2,GroupId:g2,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RemoveGroupAdminParams").append("{");
        b.append("UserId:").append(this.getUserId()).append(",");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        return b.append("}").toString();
    }
}
