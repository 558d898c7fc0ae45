/*
 * Holds a keyword and an organization id for a group search, stored on the Go side and reached
 * through native accessors. Equality and hashing use just those two strings, with null matching
 * only null.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchGrpParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates a fresh Go value and tracks its reference, while the int constructor adopts one that
     * already exists.
     */
    public SearchGrpParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchGrpParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Increments the Go-side count before the number is handed over, keeping the value alive
     * across the bridge.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getKeyword(), getOrgId()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchGrpParams)) {
            return false;
        }
        SearchGrpParams that = (SearchGrpParams)o;
        String thisKeyword = this.getKeyword();
        String thatKeyword = that.getKeyword();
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
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchGrpParams").append("{");
        // A keyword "x" with a null organization id prints as
        // SearchGrpParams{Keyword:x,OrgId:null,}.
        b.append("Keyword:").append(getKeyword()).append(",");b.append("OrgId:").append(getOrgId()).append(",");
        return b.append("}").toString();
    }

    public final native String getKeyword();
    public final native void setKeyword(String v);
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
}
