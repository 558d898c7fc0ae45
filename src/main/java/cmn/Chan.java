/*
 * Handle onto a Go-side object reached only through its reference number and two native
 * operations, done and waitDone. It exposes no fields, so any two Chan instances compare equal,
 * hashCode always returns 1 (Arrays.hashCode of an empty array) and toString always returns
 * Chan{}.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class Chan implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Chan(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Chan() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Chan)) {
            return false;
        }
        Chan that = (Chan)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Chan").append("{");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
    public native void done();
    
    public native void waitDone();
    
}
