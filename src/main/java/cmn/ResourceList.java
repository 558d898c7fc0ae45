/*
 * Wraps a Go object that exposes no fields to Java, held only as a refnum handle registered with
 * Seq.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ResourceList implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ResourceList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ResourceList() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * With no fields, any two instances are equal and each hashes to Arrays.hashCode of an empty
     * array, 1, which keeps equals and hashCode consistent.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ResourceList)) {
            return false;
        }
        ResourceList that = (ResourceList)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ResourceList").append("{");
        return b.append("}").toString();
    }
    
}
