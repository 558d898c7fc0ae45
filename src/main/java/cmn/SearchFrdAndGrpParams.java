/*
 * Holds a keyword, an organization id and a contains-store flag for one search request, with the
 * values kept on the Go side of a gomobile bridge and reached only through native getters and
 * setters. The Java object keeps nothing but a reference number, which each constructor registers
 * with Seq so the Go value is tracked for as long as this proxy lives. The equals, hashCode and
 * toString methods read all three values through those getters, so each call reflects the Go state
 * at that moment.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchFrdAndGrpParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Asks the Go side for a fresh value and tracks the number it returns; the int constructor
     * instead wraps a reference that already exists.
     */
    public SearchFrdAndGrpParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchFrdAndGrpParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Adds a Go-side reference for this proxy before the number is passed across the bridge, then
     * returns that same number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    /**
     * Built from live, mutable values, so a setter call after storing the object in a hash-based
     * collection leaves it filed under its old hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getKeyword(), getOrgId(), getContainsStore()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchFrdAndGrpParams)) {
            return false;
        }
        SearchFrdAndGrpParams that = (SearchFrdAndGrpParams)o;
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
        }if (this.getContainsStore() != that.getContainsStore()) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchFrdAndGrpParams").append("{");
        b.append("Keyword:").append(getKeyword()).append(",");b.append("OrgId:").append(getOrgId()).append(",");b.append("ContainsStore:").append(getContainsStore()).append(",");
        return b.append("}").toString();
    }

    public final native String getKeyword();
    public final native void setKeyword(String v);
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native boolean getContainsStore();
    public final native void setContainsStore(boolean v);
    
}
