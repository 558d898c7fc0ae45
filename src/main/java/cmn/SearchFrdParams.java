/*
 * Carries a keyword, an organization id and an ignore-group string for a friend search, stored on
 * the Go side and read or written only through native accessors. Because all three values are
 * strings, equals and hashCode treat two nulls as a match, and each accessor call crosses the
 * bridge.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchFrdParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates a new Go value and registers its reference number with Seq, so the Java proxy and
     * the Go value are tracked together.
     */
    public SearchFrdParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchFrdParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Increments the Go reference count before returning the number, so the value stays alive
     * while the other side holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getKeyword(), getOrgId(), getIgnoreGroup()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchFrdParams)) {
            return false;
        }
        SearchFrdParams that = (SearchFrdParams)o;
        String thisKeyword = this.getKeyword();
        String thatKeyword = that.getKeyword();
        // A null keyword matches only another null; otherwise String.equals decides, so an empty
        // string and null are not equal.
        if (thisKeyword == null) {
            if (thatKeyword != null) {
                return false;
            }
        } else if (!thisKeyword.equals(thatKeyword)) {
            return false;
        }String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }String thisIgnoreGroup = this.getIgnoreGroup();
        String thatIgnoreGroup = that.getIgnoreGroup();
        if (thisIgnoreGroup == null) {
            if (thatIgnoreGroup != null) {
                return false;
            }
        } else if (!thisIgnoreGroup.equals(thatIgnoreGroup)) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchFrdParams").append("{");
        // With keyword "a" and the other two values null, the result is
        // SearchFrdParams{Keyword:a,OrgId:null,IgnoreGroup:null,} because the comma after the last
        // entry is kept.
        b.append("Keyword:").append(getKeyword()).append(",");b.append("OrgId:").append(getOrgId()).append(",");b.append("IgnoreGroup:").append(getIgnoreGroup()).append(",");
        return b.append("}").toString();
    }

    public final native String getKeyword();
    public final native void setKeyword(String v);
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getIgnoreGroup();
    public final native void setIgnoreGroup(String v);
    
}
