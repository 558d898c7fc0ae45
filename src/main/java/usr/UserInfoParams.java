/*
 * UserInfoParams carries a nickname and an avatar, and Manager.updateUserInfo accepts it. Both
 * values are stored natively behind the reference number. equals, hashCode and toString read both
 * fields on each call.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class UserInfoParams implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Creates a fresh native object; the int constructor wraps an existing reference number.
     */
    public UserInfoParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public UserInfoParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UserInfoParams)) {
            return false;
        }
        UserInfoParams that = (UserInfoParams)o;
        // The nickname and avatar are each compared null-safely; a null nickname equals only
        // another null nickname.
        return (this.getUserNick()==null ? that.getUserNick()==null : this.getUserNick().equals(that.getUserNick())) && (this.getAvatar()==null ? that.getAvatar()==null : this.getAvatar().equals(that.getAvatar()));
    }

    @Override public int hashCode() {
        // Hashes the two fields in the same order equals checks them.
        return Arrays.hashCode(new Object[] {this.getUserNick(), this.getAvatar()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserInfoParams").append("{");
        b.append("UserNick:").append(this.getUserNick()).append(",");
        b.append("Avatar:").append(this.getAvatar()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();

    public final native String getUserNick();
    public final native void setUserNick(String v);

    public final native String getAvatar();
    public final native void setAvatar(String v);
}
