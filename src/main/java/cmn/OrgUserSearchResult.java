/*
 * Wraps a Go object that exposes no fields to Java; it is only a refnum handle registered with
 * Seq, so it can be created here or received from Go.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 团队联系人搜索结果
 */

public final class OrgUserSearchResult implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public OrgUserSearchResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public OrgUserSearchResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * With nothing to compare, any two instances are equal, and each hash is Arrays.hashCode of an
     * empty array, which is 1, so hashCode stays consistent with equals.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgUserSearchResult)) {
            return false;
        }
        OrgUserSearchResult that = (OrgUserSearchResult)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgUserSearchResult").append("{");
        return b.append("}").toString();
    }
    
}
