/*
 * Names a group id and a filter-admin value, both strings held in a native object through go.Seq.
 * equals, hashCode and toString all use exactly these two fields.
 */
package cmn;

import go.Seq;

public final class TransferGroupManageMemberListParams implements Seq.Proxy {
    static { Cmn.touch(); }

    /**
     * Allocates a new native object through __New and registers this proxy with Seq under its
     * number.
     */
    public TransferGroupManageMemberListParams() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    public TransferGroupManageMemberListParams(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof TransferGroupManageMemberListParams)) {
            return false;
        }
        TransferGroupManageMemberListParams that = (TransferGroupManageMemberListParams)o;
        
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
         } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
         }
        
        // FilterAdmin is a string compared with String.equals, so "true" and "TRUE" count as
        // different values here.
        String thisFilterAdmin = this.getFilterAdmin();
        String thatFilterAdmin = that.getFilterAdmin();
        if (thisFilterAdmin == null) {
            if (thatFilterAdmin != null) {
                return false;
            }
         } else if (!thisFilterAdmin.equals(thatFilterAdmin)) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // With both fields null the hash is 31 * 31 = 961, since each null adds 0.
        return java.util.Arrays.hashCode(new Object[] {getGroupId(), getFilterAdmin() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransferGroupManageMemberListParams").append("{");
        
        b.append("GroupId:").append(getGroupId()).append(",");
        
        // Output looks like TransferGroupManageMemberListParams{GroupId:g1,FilterAdmin:true,},
        // with the trailing comma included.
        b.append("FilterAdmin:").append(getFilterAdmin()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    /**
     * Increments the Seq reference count for this number before returning it.
     */
    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native String getGroupId();
    public final native void setGroupId(String v);
    public final native String getFilterAdmin();
    public final native void setFilterAdmin(String v);
    // getFilterAdmin is bool true= 过滤掉 admin owner false = 全部列表
}
