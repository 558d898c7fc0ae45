/*
 * Holds an OrgId and GroupId pair stored natively behind refnum. The getters and setters forward
 * to native code, and equals, hashCode and toString are derived from both fields in that order.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GetFriendStructureListOption implements Seq.Proxy {
    static {
        Cmn.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        // Increments the Seq reference count for this handle and returns it.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GetFriendStructureListOption(int refnum)  {
        // Wraps a handle that already exists instead of allocating.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public GetFriendStructureListOption() {
        // Allocates the native value through __New and registers it with Seq.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);

    public final native String getGroupId();
    public final native void setGroupId(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetFriendStructureListOption)) {
            return false;
        }
        GetFriendStructureListOption that = (GetFriendStructureListOption)o;
        boolean eq = true;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        // Both ids are compared with Objects.equals, so null matches only null, and the GroupId
        // check is skipped once the OrgIds differ.
        eq = java.util.Objects.equals(thisOrgId, thatOrgId);
        if (!eq) { return false; }
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        eq = java.util.Objects.equals(thisGroupId, thatGroupId);
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // With both ids null, the hash is 31 and then 961.
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetFriendStructureListOption").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        // Renders as GetFriendStructureListOption{OrgId:a,GroupId:b,}.
        b.append("GroupId:").append(getGroupId()).append(",");
        return b.append("}").toString();
    }
}
