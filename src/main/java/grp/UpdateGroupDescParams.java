/*
 * Carries a group id and a new group description for IManager.updateGroupDesc. Both strings live
 * in native storage and are read and written through native accessors, with refnum as the only
 * Java state. Because equals, hashCode and toString read the values live, their results follow any
 * later setter call.
 */
package grp;

import go.Seq;

public final class UpdateGroupDescParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Reference to the native object holding GroupId and GroupDesc.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference and registers it with Seq so the native object stays reachable.
     */
    public UpdateGroupDescParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Allocates a new native object with __New, then tracks it.
     */
    public UpdateGroupDescParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getGroupDesc();
    public final native void setGroupDesc(String v);
    
    private static native int __New();
    
    /**
     * GroupId is compared first, then GroupDesc; descriptions must match exactly, including case
     * and whitespace.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpdateGroupDescParams)) {
            return false;
        }
        UpdateGroupDescParams that = (UpdateGroupDescParams)o;
        
        java.lang.String thisGroupId = this.getGroupId();
        java.lang.String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        java.lang.String thisGroupDesc = this.getGroupDesc();
        java.lang.String thatGroupDesc = that.getGroupDesc();
        if (thisGroupDesc == null) {
            if (thatGroupDesc != null) {
                return false;
            }
        } else if (!thisGroupDesc.equals(thatGroupDesc)) {
            return false;
        }
        return true;
    }
    
    /**
     * Arrays.hashCode over GroupId and GroupDesc, in line with equals.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getGroupId(), this.getGroupDesc()});
    }
    
    /**
     * For example, GroupId g6 and GroupDesc team print as
     * UpdateGroupDescParams{GroupId:g6,GroupDesc:team,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpdateGroupDescParams").append("{");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        b.append("GroupDesc:").append(this.getGroupDesc()).append(",");
        return b.append("}").toString();
    }
}
