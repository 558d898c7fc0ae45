/*
 * Holds four paging parameters, OrgId, Content, Page and PageSize, in a Go object reached through
 * refnum; unlike PageGrpMemberParam there is no GroupId. Setters write to Go and getters read back
 * from it, and equals, hashCode and toString all use the same four values in the same order.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 分页查询我管理的团队参数表
 */

public final class PageManageGrpParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public PageManageGrpParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PageManageGrpParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * The two strings are compared null-safely, then the two ints by value, stopping at the first
     * difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PageManageGrpParam)) {
            return false;
        }
        PageManageGrpParam that = (PageManageGrpParam)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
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
        if (this.getPage() != that.getPage()) {
            return false;
        }
        if (this.getPageSize() != that.getPageSize()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes the four values equals checks, so equal parameter sets hash alike.
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getContent(), this.getPage(), this.getPageSize()});
    }
    
    /**
     * OrgId o1, Content x, Page 1 and PageSize 10 print as
     * PageManageGrpParam{OrgId:o1,Content:x,Page:1,PageSize:10,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PageManageGrpParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Content:").append(getContent()).append(",");
        b.append("Page:").append(getPage()).append(",");
        b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Accessors are native; nothing is cached on the Java side.
     */
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native String getContent();
    public final native void setContent(String v);
    public final native int getPage();
    public final native void setPage(int v);
    public final native int getPageSize();
    public final native void setPageSize(int v);
}
