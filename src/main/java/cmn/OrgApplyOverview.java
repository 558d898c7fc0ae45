/*
 * Java handle for a ten-field record covering org and group IDs, name, avatar, friend ID, two int
 * codes, a reject message, a long update time and an inviting user, all stored behind the Seq
 * bridge. Both constructors end by tracking the refnum, and each getter or setter crosses the
 * bridge on every call. The equals, hashCode and toString methods walk the same ten fields in the
 * same order, so they always agree on which values make two instances alike.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgApplyOverview implements Seq.Proxy {
    /**
     * The only Java-side state; every field value is read through it, never cached.
     */
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Wraps an existing refnum and registers this object with Seq for it.
     */
    public OrgApplyOverview(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    /**
     * Creates a new backing object through __New and tracks the returned refnum at once.
     */
    public OrgApplyOverview() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native String getGroupId();
    public final native void setGroupId(String v);
    public final native String getName();
    public final native void setName(String v);
    public final native String getAvatar();
    public final native void setAvatar(String v);
    public final native String getFriendId();
    public final native void setFriendId(String v);
    /**
     * ApplyStatus and ApplyType are plain ints here, and their meanings are not checked on the
     * Java side; equals compares them by value only.
     */
    public final native int getApplyStatus();
    public final native void setApplyStatus(int v);
    public final native int getApplyType();
    public final native void setApplyType(int v);
    public final native String getRejectMsg();
    public final native void setRejectMsg(String v);
    /**
     * UpdateTime is a long, so it takes part in hashCode as a boxed Long.
     */
    public final native long getUpdateTime();
    public final native void setUpdateTime(long v);
    public final native String getInviteUser();
    public final native void setInviteUser(String v);
    
    /**
     * Checks the fields in declaration order and returns false at the first mismatch, so the
     * getters after that point are not called.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgApplyOverview)) {
            return false;
        }
        OrgApplyOverview that = (OrgApplyOverview)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        // For each String field, null equals only null and a non-null value uses String.equals;
        // for example, RejectMsg null against "" gives false.
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        String thisAvatar = this.getAvatar();
        String thatAvatar = that.getAvatar();
        if (thisAvatar == null) {
            if (thatAvatar != null) {
                return false;
            }
        } else if (!thisAvatar.equals(thatAvatar)) {
            return false;
        }
        String thisFriendId = this.getFriendId();
        String thatFriendId = that.getFriendId();
        if (thisFriendId == null) {
            if (thatFriendId != null) {
                return false;
            }
        } else if (!thisFriendId.equals(thatFriendId)) {
            return false;
        }
        // Numeric fields have no null case and are compared with != directly.
        if (this.getApplyStatus() != that.getApplyStatus()) {
            return false;
        }
        if (this.getApplyType() != that.getApplyType()) {
            return false;
        }
        String thisRejectMsg = this.getRejectMsg();
        String thatRejectMsg = that.getRejectMsg();
        if (thisRejectMsg == null) {
            if (thatRejectMsg != null) {
                return false;
            }
        } else if (!thisRejectMsg.equals(thatRejectMsg)) {
            return false;
        }
        // A difference in UpdateTime alone, such as 1000 against 1001, makes the two overviews
        // unequal even when every other field matches.
        if (this.getUpdateTime() != that.getUpdateTime()) {
            return false;
        }
        String thisInviteUser = this.getInviteUser();
        String thatInviteUser = that.getInviteUser();
        if (thisInviteUser == null) {
            if (thatInviteUser != null) {
                return false;
            }
        } else if (!thisInviteUser.equals(thatInviteUser)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Boxes the two ints and the long before hashing; the Long hash folds the high and low 32
        // bits with XOR, so both halves of UpdateTime affect the result.
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getGroupId(), this.getName(), this.getAvatar(), this.getFriendId(), this.getApplyStatus(), this.getApplyType(), this.getRejectMsg(), this.getUpdateTime(), this.getInviteUser()});
    }
    
    /**
     * Builds text such as OrgApplyOverview{OrgId:o1,GroupId:null,...,UpdateTime:0,InviteUser:u2,},
     * with a comma after every field including the last.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgApplyOverview").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Avatar:").append(getAvatar()).append(",");
        b.append("FriendId:").append(getFriendId()).append(",");
        b.append("ApplyStatus:").append(getApplyStatus()).append(",");
        b.append("ApplyType:").append(getApplyType()).append(",");
        b.append("RejectMsg:").append(getRejectMsg()).append(",");
        b.append("UpdateTime:").append(getUpdateTime()).append(",");
        b.append("InviteUser:").append(getInviteUser()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Records one more Seq reference for refnum and returns that same number for passing this
     * object across the bridge.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
