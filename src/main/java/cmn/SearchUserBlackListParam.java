/*
 * Describes one page of a user blacklist search: organization id, query text, page number and page
 * size. The values are stored on the Go side and reached through native accessors, and the proxy
 * keeps just a reference number tracked with Seq. The equals method compares the two strings with
 * null matching only null, then the two ints, and hashCode uses the same four values.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchUserBlackListParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Allocates a Go value through __New and registers the returned reference number.
     */
    public SearchUserBlackListParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchUserBlackListParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Increments the Go reference count for this proxy before returning the number for use across
     * the bridge.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        // Page ints are boxed to Integer, so page 2 with size 20 adds 2 and 20 at their places in
        // the array.
        return Arrays.hashCode(new Object[] {getOrgId(), getQuery(), getPageNum(), getPageSize()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchUserBlackListParam)) {
            return false;
        }
        SearchUserBlackListParam that = (SearchUserBlackListParam)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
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
        b.append("SearchUserBlackListParam").append("{");
        // Organization "o", a null query, page 1 and size 10 print as
        // SearchUserBlackListParam{OrgId:o,Query:null,PageNum:1,PageSize:10,}.
        b.append("OrgId:").append(getOrgId()).append(",");b.append("Query:").append(getQuery()).append(",");b.append("PageNum:").append(getPageNum()).append(",");b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getQuery();
    public final native void setQuery(String v);
    
    public final native int getPageNum();
    public final native void setPageNum(int v);
    
    public final native int getPageSize();
    public final native void setPageSize(int v);
    
}
