/*
 * Carries OrgId, GroupId and an int Type in a Go object reached through refnum; setters write to
 * Go and getters read back, and equals, hashCode and toString each use all three values.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 去除黑名单参数表
 */

public final class RemoveBlackMemberParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public RemoveBlackMemberParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RemoveBlackMemberParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Equal when both ids are null or equal strings and Type is the same int; the comparison stops
     * at the first mismatch.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RemoveBlackMemberParam)) {
            return false;
        }
        RemoveBlackMemberParam that = (RemoveBlackMemberParam)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        if (this.getType() != that.getType()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes exactly the values equals checks; two null ids with Type 0 give 1 to 31, then
        // 961, then 31*961+0 = 29791.
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getGroupId(), this.getType()});
    }
    
    /**
     * OrgId o1, GroupId g1 and Type 2 print as
     * RemoveBlackMemberParam{OrgId:o1,GroupId:g1,Type:2,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RemoveBlackMemberParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Type:").append(getType()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Native accessors on the Go object; nothing is cached in Java.
     */
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native String getGroupId();
    public final native void setGroupId(String v);
    public final native int getType();
    public final native void setType(int v);
}
