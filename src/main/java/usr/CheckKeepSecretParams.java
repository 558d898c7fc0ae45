/*
 * Proxy to a Go object with three string fields, account, session id and keep-secret code,
 * addressed by refnum. Each property is a native getter and setter pair, so every read, including
 * those inside equals, hashCode and toString, crosses into native code. Loading the class first
 * runs Usr.touch().
 */
package usr;

import go.Seq;

/**
 *  检查设备保密是否通过参数
 */
public final class CheckKeepSecretParams implements Seq.Proxy {
    static {
        Usr.touch();
    }

    private final int refnum;

    /**
     * Registers one more Go-side reference for refnum through Seq before handing the number out.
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
     *  登录会话id
     */
    public final native java.lang.String getSessionId();
    public final native void setSessionId(java.lang.String v);

    /**
     *  验证码
     */
    public final native java.lang.String getKeepSecret();
    public final native void setKeepSecret(java.lang.String v);

    @Override
    public boolean equals(Object o) {
        // Two proxies match when all three fields match in turn, nulls matching nulls, even if
        // they wrap different Go objects.
        if (o == null || !(o instanceof CheckKeepSecretParams)) {
            return false;
        }
        CheckKeepSecretParams proxy = (CheckKeepSecretParams) o;
        
        String p0 = getAccount();
        String p0_ = proxy.getAccount();
        if (p0 == null) {
            if (p0_ != null) return false;
        } else if (!p0.equals(p0_)) return false;

        
        String p1 = getSessionId();
        String p1_ = proxy.getSessionId();
        if (p1 == null) {
            if (p1_ != null) return false;
        } else if (!p1.equals(p1_)) return false;

        
        String p2 = getKeepSecret();
        String p2_ = proxy.getKeepSecret();
        if (p2 == null) {
            if (p2_ != null) return false;
        } else if (!p2.equals(p2_)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three getter values as equals, so equal proxies hash alike.
        return java.util.Arrays.hashCode(new Object[]{getAccount(),getSessionId(),getKeepSecret(),});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CheckKeepSecretParams").append("{");
        b.append("Account:").append(getAccount()).append(",");
        b.append("SessionId:").append(getSessionId()).append(",");
        b.append("KeepSecret:").append(getKeepSecret()).append(",");
        return b.append("}").toString();
    }

    /**
     * The no-arg form asks Go for a new object via __New; the int form adopts a handle already
     * held, and both track it through Seq.
     */
    public CheckKeepSecretParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public CheckKeepSecretParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();
}
