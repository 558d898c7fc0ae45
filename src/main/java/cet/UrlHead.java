/*
 * Handle for a native UrlHead value, identified only by a reference number that is passed in or
 * created with __New. It has no accessors, so every instance equals every other, all hash the same
 * and each prints UrlHead{}.
 */
package cet;

import go.Seq;

public final class UrlHead implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public UrlHead(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public UrlHead() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UrlHead)) {
            return false;
        }
        UrlHead that = (UrlHead)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UrlHead").append("{");
        return b.append("}").toString();
    }
}
