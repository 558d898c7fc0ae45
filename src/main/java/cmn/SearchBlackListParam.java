/*
 * Holds six search parameters in a Go object reached through refnum: OrgId, GroupId, an int Type,
 * Query, PageNum and PageSize. Setters write to Go and getters read back, so equals, hashCode and
 * toString see the current Go values each time. Unlike PageGrpMemberParam, the page index here is
 * called PageNum.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 搜索查看黑名单参数表
 */

public final class SearchBlackListParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public SearchBlackListParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public SearchBlackListParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Compares OrgId, GroupId, Type, Query, PageNum and PageSize in that order, with null-safe
     * strings and ints by value, and returns false at the first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SearchBlackListParam)) {
            return false;
        }
        SearchBlackListParam that = (SearchBlackListParam)o;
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
        // Type sits between the string ids and Query, so a Type mismatch skips the Query fetch.
        if (this.getType() != that.getType()) {
            return false;
        }
        String thisQuery = this.getQuery();
        String thatQuery = that.getQuery();
        if (thisQuery == null) {
            if (thatQuery != null) {
                return false;
            }
        } else if (!thisQuery.equals(thatQuery)) {
            return false;
        }
        // PageNum and PageSize are compared as raw ints; nothing here checks that they are
        // positive or in any range.
        if (this.getPageNum() != that.getPageNum()) {
            return false;
        }
        if (this.getPageSize() != that.getPageSize()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Field order counts: with prefix hash h, PageNum 1 and PageSize 20 give 961h+51, while
        // the swapped values give 961h+621.
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getGroupId(), this.getType(), this.getQuery(), this.getPageNum(), this.getPageSize()});
    }
    
    /**
     * Prints all six values in order, each followed by a comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchBlackListParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Query:").append(getQuery()).append(",");
        b.append("PageNum:").append(getPageNum()).append(",");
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
    public final native int getType();
    public final native void setType(int v);
    public final native String getQuery();
    public final native void setQuery(String v);
    public final native int getPageNum();
    public final native void setPageNum(int v);
    public final native int getPageSize();
    public final native void setPageSize(int v);
}
