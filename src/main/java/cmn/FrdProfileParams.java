/*
 * Groups three string parameters, OrgId, GroupId and UserId, that are held natively behind refnum.
 * equals, hashCode and toString read them through the native getters in that order.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class FrdProfileParams implements Seq.Proxy {
    static {
        Cmn.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public FrdProfileParams(int refnum)  {
        this.refnum = refnum;
        // Adopts an existing native handle rather than creating one.
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public FrdProfileParams() {
        // Creates a new native value through __New and registers it with Seq.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);

    public final native String getGroupId();
    public final native void setGroupId(String v);

    public final native String getUserId();
    public final native void setUserId(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FrdProfileParams)) {
            return false;
        }
        FrdProfileParams that = (FrdProfileParams)o;
        boolean eq = true;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        // Null ids match only null ids through Objects.equals, and comparison stops at the first
        // id that differs.
        eq = java.util.Objects.equals(thisOrgId, thatOrgId);
        if (!eq) { return false; }
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        eq = java.util.Objects.equals(thisGroupId, thatGroupId);
        if (!eq) { return false; }
        String thisUserId = this.getUserId();
        String thatUserId = that.getUserId();
        eq = java.util.Objects.equals(thisUserId, thatUserId);
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example with all three ids null: 31, then 961, then 29791.
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getUserId()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FrdProfileParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        // Every field is followed by a comma, for example
        // FrdProfileParams{OrgId:a,GroupId:b,UserId:c,}.
        b.append("UserId:").append(getUserId()).append(",");
        return b.append("}").toString();
    }
}
