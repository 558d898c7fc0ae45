/*
 * Java handle for a native JumpOuterUrl value, which exposes no fields. Its only state is a
 * reference number, either adopted or obtained from __New. As a result, any two instances compare
 * equal, hash alike and print as JumpOuterUrl{}.
 */
package cet;

import go.Seq;

public final class JumpOuterUrl implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public JumpOuterUrl(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public JumpOuterUrl() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof JumpOuterUrl)) {
            return false;
        }
        JumpOuterUrl that = (JumpOuterUrl)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("JumpOuterUrl").append("{");
        return b.append("}").toString();
    }
}
