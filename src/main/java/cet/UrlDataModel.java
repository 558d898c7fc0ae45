/*
 * Wraps a native UrlDataModel by reference number. The number comes either from the caller or from
 * __New. With no accessible fields, equals is true for any two UrlDataModel objects, hashCode is
 * constant and toString prints UrlDataModel{}.
 */
package cet;

import go.Seq;

public final class UrlDataModel implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public UrlDataModel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public UrlDataModel() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UrlDataModel)) {
            return false;
        }
        UrlDataModel that = (UrlDataModel)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UrlDataModel").append("{");
        return b.append("}").toString();
    }
}
