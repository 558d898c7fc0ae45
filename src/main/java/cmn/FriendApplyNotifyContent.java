/*
 * Holds a payload of three strings, OrgId, UserFriendId and UniqueId, plus a long
 * LastUpdateVersion, all stored natively behind refnum and reached through native accessors. Two
 * instances are equal only when all four values match. Payloads that differ only in
 * LastUpdateVersion are therefore distinct for equals and usually for hashCode too.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class FriendApplyNotifyContent implements Seq.Proxy {
    static {
        Cmn.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        // Increments the Seq reference count for this handle and returns it.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public FriendApplyNotifyContent(int refnum)  {
        // Adopts an existing native value by its handle.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public FriendApplyNotifyContent() {
        // Allocates a new native value through __New and tracks it with Seq.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);

    public final native String getUserFriendId();
    public final native void setUserFriendId(String v);

    public final native String getUniqueId();
    public final native void setUniqueId(String v);

    /**
     * A long that equals compares with ==; hashCode boxes it to Long, whose hash is the low 32
     * bits XOR the high 32 bits.
     */
    public final native long getLastUpdateVersion();
    public final native void setLastUpdateVersion(long v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FriendApplyNotifyContent)) {
            return false;
        }
        FriendApplyNotifyContent that = (FriendApplyNotifyContent)o;
        boolean eq = true;
        // Compared in declaration order, and the method returns at the first field that differs.
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        eq = java.util.Objects.equals(thisOrgId, thatOrgId);
        if (!eq) { return false; }
        String thisUserFriendId = this.getUserFriendId();
        String thatUserFriendId = that.getUserFriendId();
        eq = java.util.Objects.equals(thisUserFriendId, thatUserFriendId);
        if (!eq) { return false; }
        String thisUniqueId = this.getUniqueId();
        String thatUniqueId = that.getUniqueId();
        eq = java.util.Objects.equals(thisUniqueId, thatUniqueId);
        if (!eq) { return false; }
        long thisLastUpdateVersion = this.getLastUpdateVersion();
        long thatLastUpdateVersion = that.getLastUpdateVersion();
        eq = thisLastUpdateVersion == thatLastUpdateVersion;
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example with every string null and LastUpdateVersion 1: 31, 961, 29791, then
        // 29791*31+1 = 923522.
        return Arrays.hashCode(new Object[] {getOrgId(), getUserFriendId(), getUniqueId(), getLastUpdateVersion()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FriendApplyNotifyContent").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        b.append("UniqueId:").append(getUniqueId()).append(",");
        // LastUpdateVersion prints as a decimal long, followed by a trailing comma before the
        // closing brace.
        b.append("LastUpdateVersion:").append(getLastUpdateVersion()).append(",");
        return b.append("}").toString();
    }
}
