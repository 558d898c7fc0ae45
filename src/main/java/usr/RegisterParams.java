/*
 * RegisterParams carries a session id, nickname, avatar, user number and confirm flag, and
 * Manager.regist accepts it. Each field is stored on the native side. equals, hashCode and
 * toString use every field except the user number, so that field is set and read only through its
 * own accessors.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class RegisterParams implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Allocates a fresh native object; the int constructor wraps an existing reference number.
     */
    public RegisterParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public RegisterParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RegisterParams)) {
            return false;
        }
        RegisterParams that = (RegisterParams)o;
        // UserNo is left out, so two objects that differ only in user number are equal. The three
        // strings are compared null-safely and ConfirmRegister with ==.
        return (this.getSessionId()==null ? that.getSessionId()==null : this.getSessionId().equals(that.getSessionId())) && (this.getUserNick()==null ? that.getUserNick()==null : this.getUserNick().equals(that.getUserNick())) && (this.getAvatar()==null ? that.getAvatar()==null : this.getAvatar().equals(that.getAvatar())) && this.getConfirmRegister()==that.getConfirmRegister();
    }

    @Override public int hashCode() {
        // The hash also leaves out UserNo, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[] {this.getSessionId(), this.getUserNick(), this.getAvatar(), this.getConfirmRegister()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RegisterParams").append("{");
        b.append("SessionId:").append(this.getSessionId()).append(",");
        b.append("UserNick:").append(this.getUserNick()).append(",");
        b.append("Avatar:").append(this.getAvatar()).append(",");
        // The text stops after ConfirmRegister, so it never shows the user number.
        b.append("ConfirmRegister:").append(this.getConfirmRegister()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();

    public final native String getSessionId();
    public final native void setSessionId(String v);

    public final native String getUserNick();
    public final native void setUserNick(String v);

    public final native String getAvatar();
    public final native void setAvatar(String v);

    /**
     * This field has accessors but stays outside equals, hashCode and toString.
     */
    public final native String getUserNo();
    public final native void setUserNo(String v);

    public final native boolean getConfirmRegister();
    public final native void setConfirmRegister(boolean v);
}
