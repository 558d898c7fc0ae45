/*
 * Java-side proxy for a Go object holding a password and a keep-secret value, reached through the
 * integer handle refnum. Its properties are native getters and setters, and equals, hashCode and
 * toString all read through them. The static block calls Usr.touch() as the class loads, before
 * any native method is used.
 */
package usr;

import go.Seq;

/**
 *  添加保密密码参数
 */
public final class AddPwdParams implements Seq.Proxy {
    static {
        Usr.touch();
    }

    private final int refnum;

    /**
     * Adds another Go reference for this handle through Seq and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     *  用户输入的密码
     */
    public final native java.lang.String getPassword();
    public final native void setPassword(java.lang.String v);

    /**
     *  验证码
     */
    public final native java.lang.String getKeepSecret();
    public final native void setKeepSecret(java.lang.String v);

    @Override
    public boolean equals(Object o) {
        // Equality compares field values, not refnum, with null matching only null.
        if (o == null || !(o instanceof AddPwdParams)) {
            return false;
        }
        AddPwdParams proxy = (AddPwdParams) o;
        
        String p0 = getPassword();
        String p0_ = proxy.getPassword();
        if (p0 == null) {
            if (p0_ != null) return false;
        } else if (!p0.equals(p0_)) return false;

        
        String p1 = getKeepSecret();
        String p1_ = proxy.getKeepSecret();
        if (p1 == null) {
            if (p1_ != null) return false;
        } else if (!p1.equals(p1_)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getPassword(),getKeepSecret(),});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AddPwdParams").append("{");
        b.append("Password:").append(getPassword()).append(",");
        b.append("KeepSecret:").append(getKeepSecret()).append(",");
        return b.append("}").toString();
    }

    /**
     * Allocates a fresh Go object; the int constructor instead wraps an existing handle, and both
     * register it with Seq.trackGoRef.
     */
    public AddPwdParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public AddPwdParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();
}
