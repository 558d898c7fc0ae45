/*
 * Wraps a single total count from a search, held on the Go side and read or written through native
 * accessors. Two results are equal exactly when their counts match, and the hash comes from that
 * count alone.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchResult implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Allocates a Go value and tracks its reference so the Java proxy and the Go value stay tied
     * together.
     */
    public SearchResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        // Arrays.hashCode starts at 1 and adds the count's hash, so a count of 5 gives 31*1 + 5 =
        // 36.
        return Arrays.hashCode(new Object[] {getTotalCount()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchResult)) {
            return false;
        }
        SearchResult that = (SearchResult)o;
        if (this.getTotalCount() != that.getTotalCount()) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchResult").append("{");
        // A count of 5 prints as SearchResult{TotalCount:5,}.
        b.append("TotalCount:").append(getTotalCount()).append(",");
        return b.append("}").toString();
    }

    public final native long getTotalCount();
    public final native void setTotalCount(long v);
    
}
