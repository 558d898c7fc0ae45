/*
 * Java proxy for a Go value that implements cmn.IValueCallback. Java code can hold it as that
 * interface, while onError and onSuccess run natively against the Go object behind the reference
 * number.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ValueCallback implements Seq.Proxy, cmn.IValueCallback {
    static {
        cmn.Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ValueCallback(final int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    public ValueCallback() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Both callbacks are native; the Java side does nothing with the arguments itself.
     */
    @Override public native void onError(final int errCode, final String errMsg);
    
    @Override public native void onSuccess(final byte[] data);
    
    /**
     * With no fields to hash, Arrays.hashCode of an empty array returns 1 for every instance.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ValueCallback").append("{");
        return b.append("}").toString();
    }
    
    /**
     * Any two ValueCallback proxies compare equal, even for different Go objects, because there
     * are no fields to compare.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ValueCallback)) {
            return false;
        }
        ValueCallback that = (ValueCallback)o;
        return true;
    }
    
}
