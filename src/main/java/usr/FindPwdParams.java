/*
 * Proxy for a Go value carrying an account and a validation code, tied to the handle refnum. Both
 * properties are native getter and setter pairs that equals, hashCode and toString rely on.
 * Usr.touch() runs in the static block when the class loads.
 */
package usr;

import go.Seq;

/**
 *  找回密码参数
 */
public final class FindPwdParams implements Seq.Proxy {
    static {
        Usr.touch();
    }

    private final int refnum;

    /**
     * Increments the Go-side reference for refnum through Seq and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     *  账号
     */
    public final native java.lang.String getAccount();
    public final native void setAccount(java.lang.String v);

    /**
     *  校验码
     */
    public final native java.lang.String getValidate();
    public final native void setValidate(java.lang.String v);

    @Override
    public boolean equals(Object o) {
        // Matches on account and validation code by value, treating two nulls as equal; the handle
        // is ignored.
        if (o == null || !(o instanceof FindPwdParams)) {
            return false;
        }
        FindPwdParams proxy = (FindPwdParams) o;
        
        String p0 = getAccount();
        String p0_ = proxy.getAccount();
        if (p0 == null) {
            if (p0_ != null) return false;
        } else if (!p0.equals(p0_)) return false;

        
        String p1 = getValidate();
        String p1_ = proxy.getValidate();
        if (p1 == null) {
            if (p1_ != null) return false;
        } else if (!p1.equals(p1_)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getAccount(),getValidate(),});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindPwdParams").append("{");
        b.append("Account:").append(getAccount()).append(",");
        b.append("Validate:").append(getValidate()).append(",");
        return b.append("}").toString();
    }

    /**
     * Creates its Go object through __New, whereas the int constructor wraps one given by refnum;
     * Seq tracks both.
     */
    public FindPwdParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public FindPwdParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();
}
