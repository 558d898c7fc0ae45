/*
 * Stands for a callback implemented in Go: it satisfies IPullGroupCallback, so Java code expecting
 * that interface can be given this proxy, and both its methods forward to the Go object behind
 * refnum.
 */
package cmn;

import go.Seq;

import grp.IPullGroupCallback;

import java.util.Arrays;

public final class PullGroupCallback implements Seq.Proxy, IPullGroupCallback {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public PullGroupCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PullGroupCallback() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Having no fields, any two instances are equal and all hash to 1.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PullGroupCallback)) {
            return false;
        }
        PullGroupCallback that = (PullGroupCallback)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PullGroupCallback").append("{");
        return b.append("}").toString();
    }
    
    /**
     * The error code and message go to the Go implementation, while onSuccess passes a
     * PullGroupInfo proxy instead.
     */
    @Override public native void onError(int errCode, String errMsg);
    @Override public native void onSuccess(PullGroupInfo data);
}
