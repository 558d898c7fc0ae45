/*
 * Holds paging parameters OrgId, GroupId, Content, Page and PageSize in a Go object reached
 * through the refnum handle. Setters write straight into that object, so Go code holding the same
 * handle sees the change at once. incRefnum keeps the Go object alive while the handle is passed
 * across, and trackGoRef links the reference to the proxy's lifetime. equals and hashCode compare
 * the live Go values, not object identity.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 分页查询团队数据成员参数表
 */

public final class PageGrpMemberParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public PageGrpMemberParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PageGrpMemberParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * The three strings come first, each null-safe, then the two int paging values; the first
     * mismatch returns false, so later getters are not called.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PageGrpMemberParam)) {
            return false;
        }
        PageGrpMemberParam that = (PageGrpMemberParam)o;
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
        String thisContent = this.getContent();
        String thatContent = that.getContent();
        if (thisContent == null) {
            if (thatContent != null) {
                return false;
            }
        } else if (!thisContent.equals(thatContent)) {
            return false;
        }
        // Page and PageSize are compared as raw ints; nothing here checks that they are positive
        // or in any range.
        if (this.getPage() != that.getPage()) {
            return false;
        }
        if (this.getPageSize() != that.getPageSize()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Example: OrgId o1, a null GroupId, Content x, Page 2 and PageSize 20 feed
        // Arrays.hashCode in that order, the null adds 0, and the boxed 2 and 20 hash to their own
        // values.
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getGroupId(), this.getContent(), this.getPage(), this.getPageSize()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PageGrpMemberParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Content:").append(getContent()).append(",");
        b.append("Page:").append(getPage()).append(",");
        b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Each accessor is a native call on the Go object behind refnum.
     */
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native String getGroupId();
    public final native void setGroupId(String v);
    public final native String getContent();
    public final native void setContent(String v);
    public final native int getPage();
    public final native void setPage(int v);
    public final native int getPageSize();
    public final native void setPageSize(int v);
}
