/*
 * Describes one page of a group blacklist search: organization id, group id, query text, page
 * number and page size. All five values live on the Go side behind native accessors, and the Java
 * proxy holds only a reference number tracked through Seq. The equals method compares the three
 * strings first, then the two ints, and stops at the first difference. The hashCode method uses
 * the same five values in the same order, so objects that are equal by equals also share a hash.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchGroupBlackListParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Allocates a new Go value through __New and registers the returned reference, so the proxy
     * can be used at once.
     */
    public SearchGroupBlackListParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchGroupBlackListParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        // The two int page values are boxed to Integer here, so their hashes are simply their
        // values.
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getQuery(), getPageNum(), getPageSize()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchGroupBlackListParam)) {
            return false;
        }
        SearchGroupBlackListParam that = (SearchGroupBlackListParam)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }String thisQuery = this.getQuery();
        String thatQuery = that.getQuery();
        if (thisQuery == null) {
            if (thatQuery != null) {
                return false;
            }
        } else if (!thisQuery.equals(thatQuery)) {
            return false;
        }if (this.getPageNum() != that.getPageNum()) {
            return false;
        }if (this.getPageSize() != that.getPageSize()) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchGroupBlackListParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");b.append("GroupId:").append(getGroupId()).append(",");b.append("Query:").append(getQuery()).append(",");b.append("PageNum:").append(getPageNum()).append(",");b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getQuery();
    public final native void setQuery(String v);
    
    public final native int getPageNum();
    public final native void setPageNum(int v);
    
    public final native int getPageSize();
    public final native void setPageSize(int v);
    
}
