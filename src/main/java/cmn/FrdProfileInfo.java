/*
 * Holds a profile record of eighteen fields: ids and numbers, nicknames, a remark, an avatar, int
 * status and operation codes, friend flags, a JoinGroupWay value and a nested FrdProfileTabList.
 * All eighteen values live natively behind refnum. The Java side forwards the getters and setters
 * and builds equals, hashCode and toString from the same eighteen values in declaration order.
 * calcProfile is the one native call that is not a plain accessor.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class FrdProfileInfo implements Seq.Proxy {
    static {
        // Class loading calls Cmn.touch() before any of the native accessors below can run.
        Cmn.touch();
    }

    /**
     * The native handle stays fixed for the proxy's lifetime because the field is final.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        // Increments the Seq count for this handle and returns the handle itself.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native value by its handle and registers it with Seq.
     */
    public FrdProfileInfo(int refnum)  {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public FrdProfileInfo() {
        // Allocates a fresh native value through __New and registers the new handle with Seq.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getUserId();
    public final native void setUserId(String v);

    public final native String getUserNo();
    public final native void setUserNo(String v);

    public final native String getUserGroupNick();
    public final native void setUserGroupNick(String v);

    public final native String getUserOrgNick();
    public final native void setUserOrgNick(String v);

    public final native String getRemark();
    public final native void setRemark(String v);

    public final native String getUserOrgAvatar();
    public final native void setUserOrgAvatar(String v);

    public final native String getOrgId();
    public final native void setOrgId(String v);

    public final native String getOrgNo();
    public final native void setOrgNo(String v);

    public final native String getGroupId();
    public final native void setGroupId(String v);

    public final native String getGroupNo();
    public final native void setGroupNo(String v);

    /**
     * Status and operation codes are plain ints that equals compares numerically.
     */
    public final native int getProfileUserStatus();
    public final native void setProfileUserStatus(int v);

    public final native int getRelationStatus();
    public final native void setRelationStatus(int v);

    /**
     * Returns another proxy type; equals and hashCode defer to JoinGroupWay's own equals and
     * hashCode.
     */
    public final native JoinGroupWay getJoinGroupWay();
    public final native void setJoinGroupWay(JoinGroupWay v);

    public final native boolean getOldFriend();
    public final native void setOldFriend(boolean v);

    public final native int getOperateType();
    public final native void setOperateType(int v);

    public final native String getOperateDesc();
    public final native void setOperateDesc(String v);

    public final native boolean getFriendAddVerify();
    public final native void setFriendAddVerify(boolean v);

    /**
     * A nested proxy, compared through FrdProfileTabList.equals, which checks its six flags;
     * Objects.equals treats two null lists as equal.
     */
    public final native FrdProfileTabList getTabList();
    public final native void setTabList(FrdProfileTabList v);

    /**
     * Native operation taking one boolean argument; unlike the accessors, it is not final.
     */
    public native void calcProfile(boolean v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FrdProfileInfo)) {
            return false;
        }
        FrdProfileInfo that = (FrdProfileInfo)o;
        boolean eq = true;
        // Fields are compared in declaration order with an early return, so the nested
        // JoinGroupWay and TabList comparisons run only when every earlier field matches.
        String thisUserId = this.getUserId();
        String thatUserId = that.getUserId();
        eq = java.util.Objects.equals(thisUserId, thatUserId);
        if (!eq) { return false; }
        String thisUserNo = this.getUserNo();
        String thatUserNo = that.getUserNo();
        eq = java.util.Objects.equals(thisUserNo, thatUserNo);
        if (!eq) { return false; }
        String thisUserGroupNick = this.getUserGroupNick();
        String thatUserGroupNick = that.getUserGroupNick();
        eq = java.util.Objects.equals(thisUserGroupNick, thatUserGroupNick);
        if (!eq) { return false; }
        String thisUserOrgNick = this.getUserOrgNick();
        String thatUserOrgNick = that.getUserOrgNick();
        eq = java.util.Objects.equals(thisUserOrgNick, thatUserOrgNick);
        if (!eq) { return false; }
        String thisRemark = this.getRemark();
        String thatRemark = that.getRemark();
        eq = java.util.Objects.equals(thisRemark, thatRemark);
        if (!eq) { return false; }
        String thisUserOrgAvatar = this.getUserOrgAvatar();
        String thatUserOrgAvatar = that.getUserOrgAvatar();
        eq = java.util.Objects.equals(thisUserOrgAvatar, thatUserOrgAvatar);
        if (!eq) { return false; }
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        eq = java.util.Objects.equals(thisOrgId, thatOrgId);
        if (!eq) { return false; }
        String thisOrgNo = this.getOrgNo();
        String thatOrgNo = that.getOrgNo();
        eq = java.util.Objects.equals(thisOrgNo, thatOrgNo);
        if (!eq) { return false; }
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        eq = java.util.Objects.equals(thisGroupId, thatGroupId);
        if (!eq) { return false; }
        String thisGroupNo = this.getGroupNo();
        String thatGroupNo = that.getGroupNo();
        eq = java.util.Objects.equals(thisGroupNo, thatGroupNo);
        if (!eq) { return false; }
        int thisProfileUserStatus = this.getProfileUserStatus();
        int thatProfileUserStatus = that.getProfileUserStatus();
        eq = thisProfileUserStatus == thatProfileUserStatus;
        if (!eq) { return false; }
        int thisRelationStatus = this.getRelationStatus();
        int thatRelationStatus = that.getRelationStatus();
        eq = thisRelationStatus == thatRelationStatus;
        if (!eq) { return false; }
        // Compared with Objects.equals, so two null values match and a non-null value is tested
        // with its own equals.
        JoinGroupWay thisJoinGroupWay = this.getJoinGroupWay();
        JoinGroupWay thatJoinGroupWay = that.getJoinGroupWay();
        eq = java.util.Objects.equals(thisJoinGroupWay, thatJoinGroupWay);
        if (!eq) { return false; }
        boolean thisOldFriend = this.getOldFriend();
        boolean thatOldFriend = that.getOldFriend();
        eq = thisOldFriend == thatOldFriend;
        if (!eq) { return false; }
        int thisOperateType = this.getOperateType();
        int thatOperateType = that.getOperateType();
        eq = thisOperateType == thatOperateType;
        if (!eq) { return false; }
        String thisOperateDesc = this.getOperateDesc();
        String thatOperateDesc = that.getOperateDesc();
        eq = java.util.Objects.equals(thisOperateDesc, thatOperateDesc);
        if (!eq) { return false; }
        boolean thisFriendAddVerify = this.getFriendAddVerify();
        boolean thatFriendAddVerify = that.getFriendAddVerify();
        eq = thisFriendAddVerify == thatFriendAddVerify;
        if (!eq) { return false; }
        FrdProfileTabList thisTabList = this.getTabList();
        FrdProfileTabList thatTabList = that.getTabList();
        eq = java.util.Objects.equals(thisTabList, thatTabList);
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen values that equals uses. Ints and booleans are boxed, the
        // nested proxies contribute their own hashCode, and changing any field through a setter
        // changes the result.
        return Arrays.hashCode(new Object[] {getUserId(), getUserNo(), getUserGroupNick(), getUserOrgNick(), getRemark(), getUserOrgAvatar(), getOrgId(), getOrgNo(), getGroupId(), getGroupNo(), getProfileUserStatus(), getRelationStatus(), getJoinGroupWay(), getOldFriend(), getOperateType(), getOperateDesc(), getFriendAddVerify(), getTabList()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FrdProfileInfo").append("{");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserNo:").append(getUserNo()).append(",");
        b.append("UserGroupNick:").append(getUserGroupNick()).append(",");
        b.append("UserOrgNick:").append(getUserOrgNick()).append(",");
        b.append("Remark:").append(getRemark()).append(",");
        b.append("UserOrgAvatar:").append(getUserOrgAvatar()).append(",");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("OrgNo:").append(getOrgNo()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("GroupNo:").append(getGroupNo()).append(",");
        b.append("ProfileUserStatus:").append(getProfileUserStatus()).append(",");
        b.append("RelationStatus:").append(getRelationStatus()).append(",");
        b.append("JoinGroupWay:").append(getJoinGroupWay()).append(",");
        b.append("OldFriend:").append(getOldFriend()).append(",");
        b.append("OperateType:").append(getOperateType()).append(",");
        b.append("OperateDesc:").append(getOperateDesc()).append(",");
        b.append("FriendAddVerify:").append(getFriendAddVerify()).append(",");
        // TabList is appended through its own toString, so the output nests FrdProfileTabList{...}
        // inside this one.
        b.append("TabList:").append(getTabList()).append(",");
        return b.append("}").toString();
    }
}
