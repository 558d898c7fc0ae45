/*
 * Java handle to a Go object that exposes no fields to Java: it can be created, wrapped by refnum,
 * tracked and handed back to Go, but carries no data Java can read.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgResourceList implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public OrgResourceList(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public OrgResourceList() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    

    
    @Override
    public boolean equals(Object o) {
        // With no fields to compare, any two instances are equal, whatever their refnum.
        if (o == null || !(o instanceof OrgResourceList)) {
            return false;
        }
        OrgResourceList that = (OrgResourceList)o;
        
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance hashes to 1, consistent with
        // equals.
        return Arrays.hashCode(new Object[] {
        });
    }
    
    @Override
    public String toString() {
        // This always produces OrgResourceList{}.
        StringBuilder b = new StringBuilder();
        b.append("OrgResourceList").append("{");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
