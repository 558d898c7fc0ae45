/*
 * Holds four URL head strings, one each for dev, stable, pre and release, all stored natively
 * behind getters and setters. equals compares the four strings in that order and stops at the
 * first difference. hashCode combines the same four values, so equal objects get equal hashes.
 */
package cet;

import go.Seq;

/**
 * 商城的url头
 */
public final class UrlMall implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public UrlMall(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public UrlMall() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getDevUrlHead();
    public final native void setDevUrlHead(String v);

    public final native String getStableUrlHead();
    public final native void setStableUrlHead(String v);

    public final native String getPreUrlHead();
    public final native void setPreUrlHead(String v);

    public final native String getReleaseUrlHead();
    public final native void setReleaseUrlHead(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UrlMall)) {
            return false;
        }
        UrlMall that = (UrlMall)o;
        // Null-safe comparison: two nulls match, a null and a non-null differ, and otherwise
        // String.equals decides. The same pattern repeats for each head below.
        if (this.getDevUrlHead() == null) {
            if (that.getDevUrlHead() != null) {
                return false;
            }
        } else if (!this.getDevUrlHead().equals(that.getDevUrlHead())) {
            return false;
        }
        if (this.getStableUrlHead() == null) {
            if (that.getStableUrlHead() != null) {
                return false;
            }
        } else if (!this.getStableUrlHead().equals(that.getStableUrlHead())) {
            return false;
        }
        if (this.getPreUrlHead() == null) {
            if (that.getPreUrlHead() != null) {
                return false;
            }
        } else if (!this.getPreUrlHead().equals(that.getPreUrlHead())) {
            return false;
        }
        if (this.getReleaseUrlHead() == null) {
            if (that.getReleaseUrlHead() != null) {
                return false;
            }
        } else if (!this.getReleaseUrlHead().equals(that.getReleaseUrlHead())) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode accepts null elements and counts each as 0, so an unset head does not
        // throw.
        return java.util.Arrays.hashCode(new Object[] {getDevUrlHead(), getStableUrlHead(), getPreUrlHead(), getReleaseUrlHead()});
    }

    /**
     * With only DevUrlHead set to d, the output is
     * UrlMall{DevUrlHead:d,StableUrlHead:null,PreUrlHead:null,ReleaseUrlHead:null,}, because
     * StringBuilder prints a null string as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UrlMall").append("{");
        b.append("DevUrlHead:").append(getDevUrlHead()).append(",");
        b.append("StableUrlHead:").append(getStableUrlHead()).append(",");
        b.append("PreUrlHead:").append(getPreUrlHead()).append(",");
        b.append("ReleaseUrlHead:").append(getReleaseUrlHead()).append(",");
        return b.append("}").toString();
    }
}
