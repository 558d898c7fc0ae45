/*
 * Java proxy for a Go-side link record with seven fields: a URL string, a name, three long values
 * (jump type, tail type, index) and two booleans (is-tail, not-auto-login). Every accessor is
 * native, so values live only in the Go object named by refnum. The constructors either wrap an
 * existing handle or allocate through __New, and both register the proxy with Seq. equals,
 * hashCode and toString read all seven fields through the native getters on each call.
 */
package cet;

import go.Seq;

import java.util.Arrays;

public final class Urls implements Seq.Proxy {
    static {
        // Initializes Cet before any Urls instance is created.
        Cet.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Adds a Go reference for this handle and returns it, so the object can be passed to Go.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a Go object that already exists.
     */
    public Urls(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    public Urls() {
        // Builds a new Go object and tracks the returned handle.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    public final native String getUrl();
    public final native void setUrl(String v);
    public final native long getJumpType();
    public final native void setJumpType(long v);
    public final native boolean getIsTail();
    public final native void setIsTail(boolean v);
    public final native long getTailType();
    public final native void setTailType(long v);
    public final native long getIndex();
    public final native void setIndex(long v);
    public final native String getName();
    public final native void setName(String v);
    public final native boolean getNotAutoLogin();
    public final native void setNotAutoLogin(boolean v);

    /**
     * String fields are compared null-safely, and the long and boolean fields are compared with
     * !=. The first mismatch returns false, so later native getters are skipped.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Urls)) {
            return false;
        }
        Urls that = (Urls)o;
                String thisUrl = this.getUrl();
                String thatUrl = that.getUrl();
                if (thisUrl == null) {
                    if (thatUrl != null) {
                        return false;
                    }
                } else if (!thisUrl.equals(thatUrl)) {
                    return false;
                }
                if (this.getJumpType() != that.getJumpType()) {
                    return false;
                }
                if (this.getIsTail() != that.getIsTail()) {
                    return false;
                }
                if (this.getTailType() != that.getTailType()) {
                    return false;
                }
                if (this.getIndex() != that.getIndex()) {
                    return false;
                }
                String thisName = this.getName();
                String thatName = that.getName();
                if (thisName == null) {
                    if (thatName != null) {
                        return false;
                    }
                } else if (!thisName.equals(thatName)) {
                    return false;
                }
                if (this.getNotAutoLogin() != that.getNotAutoLogin()) {
                    return false;
                }
        return true;
    }

    @Override public int hashCode() {
        // The long and boolean values are autoboxed into the array, so, for example, index 3
        // contributes Long.valueOf(3).hashCode() in its position.
        return java.util.Arrays.hashCode(new Object[] {getUrl(),getJumpType(),getIsTail(),getTailType(),getIndex(),getName(),getNotAutoLogin() });
    }

    /**
     * Fields appear in declaration order, each followed by a comma, including the last one before
     * the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Urls").append("{");
        b.append("Url:").append(getUrl()).append(",");
        b.append("JumpType:").append(getJumpType()).append(",");
        b.append("IsTail:").append(getIsTail()).append(",");
        b.append("TailType:").append(getTailType()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("NotAutoLogin:").append(getNotAutoLogin()).append(",");
        return b.append("}").toString();
    }
}
