/*
 * Proxy for a Go-side record of twenty-one fields: org and group ids, group name, avatar and type,
 * ids, nicks and avatars for an inviting user and for a user, join and reject messages, status,
 * show and join types, a unique id, an old-member flag and three long values. Only refnum lives in
 * Java, and each field is read or written through a native accessor. equals, hashCode and toString
 * walk the fields in one fixed order, and equals and hashCode use the same twenty-one values, so
 * objects that are equal hash alike.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ApplyGroupInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Allocates a new Go value through __New and registers this proxy with Seq under the returned
     * refnum.
     */
    public ApplyGroupInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Adopts a refnum for a Go value that already exists; no new Go value is made.
     */
    public ApplyGroupInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Native factory returning the refnum of a freshly created Go value.
     */
    private static native int __New();
    
    /**
     * Every accessor pair below is native; setters write to the Go value and no field value is
     * cached in Java.
     */
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native long getExpiredTime();
    public final native void setExpiredTime(long v);
    
    public final native long getGmtModify();
    public final native void setGmtModify(long v);
    
    public final native String getGroupAvatar();
    public final native void setGroupAvatar(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getGroupName();
    public final native void setGroupName(String v);
    
    /**
     * GroupType is an int whose values this class neither checks nor interprets.
     */
    public final native int getGroupType();
    public final native void setGroupType(int v);
    
    public final native String getInviteUserId();
    public final native void setInviteUserId(String v);
    
    public final native String getInviteUserNick();
    public final native void setInviteUserNick(String v);
    
    public final native String getInviteUserAvatar();
    public final native void setInviteUserAvatar(String v);
    
    public final native String getJoinMsg();
    public final native void setJoinMsg(String v);
    
    public final native int getJoinType();
    public final native void setJoinType(int v);
    
    public final native long getReadVersion();
    public final native void setReadVersion(long v);
    
    public final native String getRejectMsg();
    public final native void setRejectMsg(String v);
    
    public final native int getStatus();
    public final native void setStatus(int v);
    
    public final native int getShowType();
    public final native void setShowType(int v);
    
    public final native String getUserAvatar();
    public final native void setUserAvatar(String v);
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    public final native String getUserNick();
    public final native void setUserNick(String v);
    
    public final native String getUniqueId();
    public final native void setUniqueId(String v);
    
    /**
     * OldMember is the only boolean field; it is hashed as a Boolean and printed as true or false.
     */
    public final native boolean getOldMember();
    public final native void setOldMember(boolean v);
    
    /**
     * Builds ApplyGroupInfo{OrgId:...,ExpiredTime:...,...,OldMember:...,} in declaration order,
     * with a comma after each field including the last; that takes twenty-one native getter calls.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyGroupInfo").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("ExpiredTime:").append(getExpiredTime()).append(",");
        b.append("GmtModify:").append(getGmtModify()).append(",");
        b.append("GroupAvatar:").append(getGroupAvatar()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("GroupType:").append(getGroupType()).append(",");
        b.append("InviteUserId:").append(getInviteUserId()).append(",");
        b.append("InviteUserNick:").append(getInviteUserNick()).append(",");
        b.append("InviteUserAvatar:").append(getInviteUserAvatar()).append(",");
        b.append("JoinMsg:").append(getJoinMsg()).append(",");
        b.append("JoinType:").append(getJoinType()).append(",");
        b.append("ReadVersion:").append(getReadVersion()).append(",");
        b.append("RejectMsg:").append(getRejectMsg()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        b.append("ShowType:").append(getShowType()).append(",");
        b.append("UserAvatar:").append(getUserAvatar()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserNick:").append(getUserNick()).append(",");
        b.append("UniqueId:").append(getUniqueId()).append(",");
        b.append("OldMember:").append(getOldMember()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Checks fields in declaration order and stops at the first difference, so the cost ranges
     * from two native calls up to forty-two when every field matches.
     */
    @Override public boolean equals(Object o) {
        // Because the class is final, instanceof admits only ApplyGroupInfo objects, and a null
        // argument is rejected.
        if (o == null || !(o instanceof ApplyGroupInfo)) {
            return false;
        }
        ApplyGroupInfo that = (ApplyGroupInfo)o;
        String thiOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        // String fields use a null-aware test: null on both sides matches, null on one side does
        // not, else String.equals decides.
        if (thiOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thiOrgId.equals(thatOrgId)) {
            return false;
        }
        // Long, int and boolean fields are primitive and are compared with != with no null case.
        long thiExpiredTime = getExpiredTime();
        long thatExpiredTime = that.getExpiredTime();
        if (thiExpiredTime != thatExpiredTime) {
            return false;
        }
        long thiGmtModify = getGmtModify();
        long thatGmtModify = that.getGmtModify();
        if (thiGmtModify != thatGmtModify) {
            return false;
        }
        String thiGroupAvatar = getGroupAvatar();
        String thatGroupAvatar = that.getGroupAvatar();
        if (thiGroupAvatar == null) {
            if (thatGroupAvatar != null) {
                return false;
            }
        } else if (!thiGroupAvatar.equals(thatGroupAvatar)) {
            return false;
        }
        String thiGroupId = getGroupId();
        String thatGroupId = that.getGroupId();
        if (thiGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thiGroupId.equals(thatGroupId)) {
            return false;
        }
        String thiGroupName = getGroupName();
        String thatGroupName = that.getGroupName();
        if (thiGroupName == null) {
            if (thatGroupName != null) {
                return false;
            }
        } else if (!thiGroupName.equals(thatGroupName)) {
            return false;
        }
        // GroupType, JoinType, Status and ShowType are plain ints; any value, negative included,
        // just has to be identical.
        int thiGroupType = getGroupType();
        int thatGroupType = that.getGroupType();
        if (thiGroupType != thatGroupType) {
            return false;
        }
        String thiInviteUserId = getInviteUserId();
        String thatInviteUserId = that.getInviteUserId();
        if (thiInviteUserId == null) {
            if (thatInviteUserId != null) {
                return false;
            }
        } else if (!thiInviteUserId.equals(thatInviteUserId)) {
            return false;
        }
        String thiInviteUserNick = getInviteUserNick();
        String thatInviteUserNick = that.getInviteUserNick();
        if (thiInviteUserNick == null) {
            if (thatInviteUserNick != null) {
                return false;
            }
        } else if (!thiInviteUserNick.equals(thatInviteUserNick)) {
            return false;
        }
        String thiInviteUserAvatar = getInviteUserAvatar();
        String thatInviteUserAvatar = that.getInviteUserAvatar();
        if (thiInviteUserAvatar == null) {
            if (thatInviteUserAvatar != null) {
                return false;
            }
        } else if (!thiInviteUserAvatar.equals(thatInviteUserAvatar)) {
            return false;
        }
        String thiJoinMsg = getJoinMsg();
        String thatJoinMsg = that.getJoinMsg();
        if (thiJoinMsg == null) {
            if (thatJoinMsg != null) {
                return false;
            }
        } else if (!thiJoinMsg.equals(thatJoinMsg)) {
            return false;
        }
        int thiJoinType = getJoinType();
        int thatJoinType = that.getJoinType();
        if (thiJoinType != thatJoinType) {
            return false;
        }
        // ReadVersion is compared exactly; a differing read version alone makes the two objects
        // unequal.
        long thiReadVersion = getReadVersion();
        long thatReadVersion = that.getReadVersion();
        if (thiReadVersion != thatReadVersion) {
            return false;
        }
        String thiRejectMsg = getRejectMsg();
        String thatRejectMsg = that.getRejectMsg();
        if (thiRejectMsg == null) {
            if (thatRejectMsg != null) {
                return false;
            }
        } else if (!thiRejectMsg.equals(thatRejectMsg)) {
            return false;
        }
        int thiStatus = getStatus();
        int thatStatus = that.getStatus();
        if (thiStatus != thatStatus) {
            return false;
        }
        int thiShowType = getShowType();
        int thatShowType = that.getShowType();
        if (thiShowType != thatShowType) {
            return false;
        }
        String thiUserAvatar = getUserAvatar();
        String thatUserAvatar = that.getUserAvatar();
        if (thiUserAvatar == null) {
            if (thatUserAvatar != null) {
                return false;
            }
        } else if (!thiUserAvatar.equals(thatUserAvatar)) {
            return false;
        }
        String thiUserId = getUserId();
        String thatUserId = that.getUserId();
        if (thiUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thiUserId.equals(thatUserId)) {
            return false;
        }
        String thiUserNick = getUserNick();
        String thatUserNick = that.getUserNick();
        if (thiUserNick == null) {
            if (thatUserNick != null) {
                return false;
            }
        } else if (!thiUserNick.equals(thatUserNick)) {
            return false;
        }
        // UniqueId takes part in equality like any other field; matching unique ids are not enough
        // on their own.
        String thiUniqueId = getUniqueId();
        String thatUniqueId = that.getUniqueId();
        if (thiUniqueId == null) {
            if (thatUniqueId != null) {
                return false;
            }
        } else if (!thiUniqueId.equals(thatUniqueId)) {
            return false;
        }
        // OldMember is the last check; reaching it means the twenty fields before it already
        // matched.
        boolean thiOldMember = getOldMember();
        boolean thatOldMember = that.getOldMember();
        if (thiOldMember != thatOldMember) {
            return false;
        }
        // All twenty-one fields matched; the refnum is never compared, so two proxies over
        // different Go values can still be equal.
        return true;
    }
    
    @Override public int hashCode() {
        // Boxes the primitive fields so one Arrays.hashCode call covers all twenty-one values in
        // equals order; each step multiplies by 31 and adds the element hash, with 0 for null,
        // 1231 or 1237 for a true or false Boolean, and a long's high and low halves XORed for a
        // Long.
        return Arrays.hashCode(new Object[] {getOrgId(), Long.valueOf(getExpiredTime()), Long.valueOf(getGmtModify()), getGroupAvatar(), getGroupId(), getGroupName(), Integer.valueOf(getGroupType()), getInviteUserId(), getInviteUserNick(), getInviteUserAvatar(), getJoinMsg(), Integer.valueOf(getJoinType()), Long.valueOf(getReadVersion()), getRejectMsg(), Integer.valueOf(getStatus()), Integer.valueOf(getShowType()), getUserAvatar(), getUserId(), getUserNick(), getUniqueId(), Boolean.valueOf(getOldMember())});
    }
    
    /**
     * Increments Seq's reference for refnum and returns the unchanged number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Assigned once by either constructor and never changed; it is the only per-object state kept
     * in Java.
     */
    private final int refnum;
}
