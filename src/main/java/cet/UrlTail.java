/*
 * Java proxy for a Go-side object with a single string field, NoPasswordUrlTail, reached through
 * go.Seq. The getter and setter are native, and the refnum handle ties this proxy to the Go
 * object. Value methods read through the native getter on each call.
 */
package cet;

import go.Seq;

import java.util.Arrays;

public final class UrlTail implements Seq.Proxy {
    static {
        // Forces Cet to initialize before this class is used.
        Cet.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public UrlTail(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    public UrlTail() {
        // Allocates a new Go object natively and registers it with Seq.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    public final native String getNoPasswordUrlTail();
    public final native void setNoPasswordUrlTail(String v);

    /**
     * Two proxies are equal when both tails are null or when the strings are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UrlTail)) {
            return false;
        }
        UrlTail that = (UrlTail)o;
                String thisNoPasswordUrlTail = this.getNoPasswordUrlTail();
                String thatNoPasswordUrlTail = that.getNoPasswordUrlTail();
                if (thisNoPasswordUrlTail == null) {
                    if (thatNoPasswordUrlTail != null) {
                        return false;
                    }
                } else if (!thisNoPasswordUrlTail.equals(thatNoPasswordUrlTail)) {
                    return false;
                }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getNoPasswordUrlTail() });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UrlTail").append("{");
        // Output looks like "UrlTail{NoPasswordUrlTail:x,}".
        b.append("NoPasswordUrlTail:").append(getNoPasswordUrlTail()).append(",");
        return b.append("}").toString();
    }
}
