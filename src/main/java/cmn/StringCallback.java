/*
 * Exposes a string callback whose onError and onSuccess methods are native, so a call from Java
 * runs the Go-side implementation behind this proxy's reference number. The class holds no
 * readable values, which makes any two StringCallback objects equal.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class StringCallback implements Seq.Proxy, IStringCallback {
    static { Cmn.touch(); }
    
    /**
     * Creates a Go-side callback value and registers its reference; the int constructor adopts one
     * that already exists.
     */
    public StringCallback() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public StringCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance hashes to 1.
        return Arrays.hashCode(new Object[] {});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof StringCallback)) {
            return false;
        }
        StringCallback that = (StringCallback)o;
        // Any non-null StringCallback matches, whatever Go value it refers to.
        return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("StringCallback").append("{");
        
        return b.append("}").toString();
    }

    
    /**
     * Sends an error code and message to the Go implementation.
     */
    @Override public native void onError(int code, String msg);
    
    @Override public native void onSuccess(String v);
    
}
