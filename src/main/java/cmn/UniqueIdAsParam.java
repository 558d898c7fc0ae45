/*
 * Wraps a single id string held in a native object through go.Seq. equals, hashCode and toString
 * are based on that one field only.
 */
package cmn;

import go.Seq;

// 唯一ID

public final class UniqueIdAsParam implements Seq.Proxy {
    static { Cmn.touch(); }

    
    /**
     * Allocates the native object and registers this proxy with Seq under its number.
     */
    public UniqueIdAsParam() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    public UniqueIdAsParam(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof UniqueIdAsParam)) {
            return false;
        }
        UniqueIdAsParam that = (UniqueIdAsParam)o;
        
        String thisUniqueId = this.getUniqueId();
        String thatUniqueId = that.getUniqueId();
        // A null id equals only another null id.
        if (thisUniqueId == null) {
            if (thatUniqueId != null) {
                return false;
            }
         } else if (!thisUniqueId.equals(thatUniqueId)) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // With one element the hash is 31 plus the id's hash, so a null id gives 31.
        return java.util.Arrays.hashCode(new Object[] {getUniqueId() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UniqueIdAsParam").append("{");
        
        // Example output: UniqueIdAsParam{UniqueId:abc,}.
        b.append("UniqueId:").append(getUniqueId()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native String getUniqueId();
    public final native void setUniqueId(String v);
    // getUniqueId 唯一id
}
