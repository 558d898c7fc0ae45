/*
 * Implements IIntCallback by forwarding onSuccess and onError to native code bound to a Go object,
 * with Java keeping only the reference number that go.Seq tracks. It exposes no fields, so its
 * equals, hashCode and toString carry no data.
 */
package cmn;

// Java proxy for a Go-side IIntCallback; the callbacks are implemented natively.

public final class IntCallback implements go.Seq.Proxy, cmn.IIntCallback
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public IntCallback() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public IntCallback(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    @Override public native void onSuccess(int p0);

    @Override public native void onError(int p0, String p1);

    /**
     * Any two IntCallback instances are equal, whatever Go objects they wrap, because there are no
     * fields to compare.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof IntCallback)) {
            return false;
        }
        IntCallback that = (IntCallback)o;
        return true;
    }

    /**
     * Hashes an empty list, and Arrays.hashCode of an empty array is 1, so every instance hashes
     * to 1.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * The result is always IntCallback{}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("IntCallback").append("{");
        return b.append("}").toString();
    }
}
