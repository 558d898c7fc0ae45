/*
 * Wraps a Go object with a single string field, PreventFraud, read and written through native
 * accessors on the refnum handle; equality, hashing and the text form all depend on that one value
 * alone.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 团队版本key
 */

public final class OrgVersionKey implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public OrgVersionKey(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public OrgVersionKey() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Equal exactly when both PreventFraud values are null or are equal strings, fetched from Go
     * on each call.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgVersionKey)) {
            return false;
        }
        OrgVersionKey that = (OrgVersionKey)o;
        String thisPreventFraud = this.getPreventFraud();
        String thatPreventFraud = that.getPreventFraud();
        if (thisPreventFraud == null) {
            if (thatPreventFraud != null) {
                return false;
            }
        } else if (!thisPreventFraud.equals(thatPreventFraud)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // A single element gives 31 plus the string's hash, or 31 when PreventFraud is null.
        return Arrays.hashCode(new Object[] {this.getPreventFraud()});
    }
    
    /**
     * With PreventFraud set to abc the result is OrgVersionKey{PreventFraud:abc,}, trailing comma
     * included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgVersionKey").append("{");
        b.append("PreventFraud:").append(getPreventFraud()).append(",");
        return b.append("}").toString();
    }
    
    public final native String getPreventFraud();
    public final native void setPreventFraud(String v);
}
