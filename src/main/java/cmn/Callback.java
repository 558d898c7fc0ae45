/*
 * Handle onto a Go-side object that implements ICallback, so calling onError or onSuccess here
 * runs the Go implementation. It exposes no fields, so any two Callback instances are equal, and
 * hashCode always returns 1, the value Arrays.hashCode gives for an empty array.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class Callback implements Seq.Proxy, ICallback {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Callback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Callback() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Callback)) {
            return false;
        }
        Callback that = (Callback)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Callback").append("{");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
    @Override public native void onError(int errCode, String errMsg);
    
    @Override public native void onSuccess();
    
}
