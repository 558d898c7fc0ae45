/*
 * Carries page-based audit query parameters (org, group, query text, page number and page size) in
 * a native object addressed through go.Seq by an integer handle. The Java class stores only the
 * handle and reaches every field through native accessors.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GrpAuditParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Handle naming the native parameter object.
     */
    private final int refnum;

    /**
     * Registers another reference with Seq.incGoRef and returns the handle as it is.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GrpAuditParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Matches on OrgId, GroupId and Query with null-safe string equality, then on PageNum and
     * PageSize as ints. Handles are not compared.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrpAuditParams)) {
            return false;
        }
        GrpAuditParams that = (GrpAuditParams)o;
        String thisOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisGroupId = getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        String thisQuery = getQuery();
        String thatQuery = that.getQuery();
        if (thisQuery == null) {
            if (thatQuery != null) {
                return false;
            }
        } else if (!thisQuery.equals(thatQuery)) {
            return false;
        }
        if (getPageNum() != that.getPageNum()) {
            return false;
        }
        if (getPageSize() != that.getPageSize()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same five values that equals checks, in the same order, so equal objects hash
     * alike.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getQuery(), getPageNum(), getPageSize()});
    }

    /**
     * Emits each field with a trailing comma, for example
     * GrpAuditParams{OrgId:null,...,PageSize:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrpAuditParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Query:").append(getQuery()).append(",");
        b.append("PageNum:").append(getPageNum()).append(",");
        b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }

    /**
     * __New allocates the native object and its handle is registered here.
     */
    public GrpAuditParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    public native String getOrgId();
    public native void setOrgId(String v);
    
    public native String getGroupId();
    public native void setGroupId(String v);
    
    public native String getQuery();
    public native void setQuery(String v);
    
    public native int getPageNum();
    public native void setPageNum(int v);
    
    public native int getPageSize();
    public native void setPageSize(int v);
    
}
