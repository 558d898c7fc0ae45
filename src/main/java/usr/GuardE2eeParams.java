/*
 * Proxy for a single-field Go object holding a password, addressed by refnum, with a native getter
 * and setter. equals, hashCode and toString read the field through the getter, and the static
 * block calls Usr.touch() on load.
 */
package usr;

import go.Seq;

/**
 *  密码守护参数
 */
public final class GuardE2eeParams implements Seq.Proxy {
    static {
        Usr.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     *  启动密码保护
     */
    public final native java.lang.String getPassword();
    public final native void setPassword(java.lang.String v);

    @Override
    public boolean equals(Object o) {
        // Equal when both passwords match or both are null; refnum is not compared.
        if (o == null || !(o instanceof GuardE2eeParams)) {
            return false;
        }
        GuardE2eeParams proxy = (GuardE2eeParams) o;
        
        String p0 = getPassword();
        String p0_ = proxy.getPassword();
        if (p0 == null) {
            if (p0_ != null) return false;
        } else if (!p0.equals(p0_)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getPassword(),});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GuardE2eeParams").append("{");
        b.append("Password:").append(getPassword()).append(",");
        return b.append("}").toString();
    }

    /**
     * Gets a new Go object from __New; the int constructor wraps an existing refnum, and both
     * register it with Seq.
     */
    public GuardE2eeParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public GuardE2eeParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();
}
