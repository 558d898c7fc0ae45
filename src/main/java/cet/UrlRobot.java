/*
 * Java proxy for a Go-side object that holds four URL head strings (dev, pre, release, stable),
 * reached through the go.Seq bridge. Each getter and setter is native, so every read or write goes
 * to the Go object; nothing is cached on the Java side. The refnum identifies that Go object, and
 * the constructors register this proxy with Seq so the reference is tracked. equals, hashCode and
 * toString all read the four values through the native getters, in the order dev, stable, pre,
 * release.
 */
package cet;

import go.Seq;

import java.util.Arrays;

public final class UrlRobot implements Seq.Proxy {
    static {
        Cet.touch();
    }

    /**
     * Handle of the Go object this proxy stands for; it never changes after construction.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing Go object by its handle and registers this proxy with Seq tracking.
     */
    public UrlRobot(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    /**
     * Creates a fresh Go object through the native __New, then tracks it like the other
     * constructor.
     */
    public UrlRobot() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    public final native String getDevUrlHead();
    public final native void setDevUrlHead(String v);
    public final native String getPreUrlHead();
    public final native void setPreUrlHead(String v);
    public final native String getReleaseUrlHead();
    public final native void setReleaseUrlHead(String v);
    public final native String getStableUrlHead();
    public final native void setStableUrlHead(String v);

    /**
     * Compares the four heads one by one and returns false at the first difference. A null head
     * matches only another null head, and each step makes two native calls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UrlRobot)) {
            return false;
        }
        UrlRobot that = (UrlRobot)o;
                String thisDevUrlHead = this.getDevUrlHead();
                String thatDevUrlHead = that.getDevUrlHead();
                if (thisDevUrlHead == null) {
                    if (thatDevUrlHead != null) {
                        return false;
                    }
                } else if (!thisDevUrlHead.equals(thatDevUrlHead)) {
                    return false;
                }
                String thisStableUrlHead = this.getStableUrlHead();
                String thatStableUrlHead = that.getStableUrlHead();
                if (thisStableUrlHead == null) {
                    if (thatStableUrlHead != null) {
                        return false;
                    }
                } else if (!thisStableUrlHead.equals(thatStableUrlHead)) {
                    return false;
                }
                String thisPreUrlHead = this.getPreUrlHead();
                String thatPreUrlHead = that.getPreUrlHead();
                if (thisPreUrlHead == null) {
                    if (thatPreUrlHead != null) {
                        return false;
                    }
                } else if (!thisPreUrlHead.equals(thatPreUrlHead)) {
                    return false;
                }
                String thisReleaseUrlHead = this.getReleaseUrlHead();
                String thatReleaseUrlHead = that.getReleaseUrlHead();
                if (thisReleaseUrlHead == null) {
                    if (thatReleaseUrlHead != null) {
                        return false;
                    }
                } else if (!thisReleaseUrlHead.equals(thatReleaseUrlHead)) {
                    return false;
                }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same four fields in the same order that equals compares them, so equal
        // proxies get equal hashes.
        return java.util.Arrays.hashCode(new Object[] {getDevUrlHead(),getStableUrlHead(),getPreUrlHead(),getReleaseUrlHead() });
    }

    /**
     * Produces text like "UrlRobot{DevUrlHead:a,StableUrlHead:b,PreUrlHead:c,ReleaseUrlHead:d,}",
     * with a trailing comma before the brace and "null" for unset values.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UrlRobot").append("{");
        b.append("DevUrlHead:").append(getDevUrlHead()).append(",");
        b.append("StableUrlHead:").append(getStableUrlHead()).append(",");
        b.append("PreUrlHead:").append(getPreUrlHead()).append(",");
        b.append("ReleaseUrlHead:").append(getReleaseUrlHead()).append(",");
        return b.append("}").toString();
    }
}
