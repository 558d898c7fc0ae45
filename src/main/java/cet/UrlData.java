/*
 * Handle for a native UrlData value, kept only as a reference number. The number is either passed
 * in or created by __New. No fields are exposed, so all instances are equal, share one hash and
 * print as UrlData{}.
 */
package cet;

import go.Seq;

public final class UrlData implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public UrlData(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public UrlData() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UrlData)) {
            return false;
        }
        UrlData that = (UrlData)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UrlData").append("{");
        return b.append("}").toString();
    }
}
