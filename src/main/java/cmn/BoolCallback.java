package cmn;

import go.Seq;

public final class BoolCallback implements Seq.Proxy, IBoolCallback {
    static { Cmn.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public BoolCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public BoolCallback() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    /**
     * Error code and message go straight to the native side; no handling happens in Java.
     */
    @Override public native void onError(int code, String msg);

    @Override public native void onSuccess(boolean result);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BoolCallback)) {
            return false;
        }
        // There are no fields to compare, so any two BoolCallback instances are equal, and
        // hashCode of the empty array is always 1.
        BoolCallback that = (BoolCallback)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BoolCallback").append("{");
        return b.append("}").toString();
    }
}
