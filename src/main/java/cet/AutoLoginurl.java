/*
 * Java handle for one native AutoLoginurl value. The object stores only an integer reference
 * number. One constructor adopts an existing number and the other gets a fresh one from __New. It
 * exposes no fields, so equals, hashCode and toString carry no data.
 */
package cet;

import go.Seq;

public final class AutoLoginurl implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public AutoLoginurl(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AutoLoginurl() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AutoLoginurl)) {
            return false;
        }
        AutoLoginurl that = (AutoLoginurl)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AutoLoginurl").append("{");
        return b.append("}").toString();
    }
}
