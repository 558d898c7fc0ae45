/*
 * Wraps a Go-held pair of strings, phone number and area code, behind the handle refnum. Getters
 * and setters are native, and equals, hashCode and toString go through them. The static
 * initializer calls Usr.touch() on class load.
 */
package usr;

import go.Seq;

/**
 *  检查用户是否注册参数
 */
public final class CheckRegParams implements Seq.Proxy {
    static {
        Usr.touch();
    }

    private final int refnum;

    /**
     * Takes one more Go reference on refnum via Seq and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     *  手机号
     */
    public final native java.lang.String getPhoneNo();
    public final native void setPhoneNo(java.lang.String v);

    /**
     *  区号
     */
    public final native java.lang.String getAreaCode();
    public final native void setAreaCode(java.lang.String v);

    @Override
    public boolean equals(Object o) {
        // Compares phone number, then area code; a null only equals another null, and refnum plays
        // no part.
        if (o == null || !(o instanceof CheckRegParams)) {
            return false;
        }
        CheckRegParams proxy = (CheckRegParams) o;
        
        String p0 = getPhoneNo();
        String p0_ = proxy.getPhoneNo();
        if (p0 == null) {
            if (p0_ != null) return false;
        } else if (!p0.equals(p0_)) return false;

        
        String p1 = getAreaCode();
        String p1_ = proxy.getAreaCode();
        if (p1 == null) {
            if (p1_ != null) return false;
        } else if (!p1.equals(p1_)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the same two getters keeps it consistent with equals.
        return java.util.Arrays.hashCode(new Object[]{getPhoneNo(),getAreaCode(),});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CheckRegParams").append("{");
        b.append("PhoneNo:").append(getPhoneNo()).append(",");
        b.append("AreaCode:").append(getAreaCode()).append(",");
        return b.append("}").toString();
    }

    /**
     * New Go object from __New here; the int overload adopts an existing refnum, and
     * Seq.trackGoRef registers either.
     */
    public CheckRegParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public CheckRegParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();
}
