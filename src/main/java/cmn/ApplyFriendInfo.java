/*
 * Proxy for a Go-side record of fifteen fields: org and group ids, group name and avatar, the
 * other user's id, name and avatar, a message, a status, apply and old-friend flags, a unique id
 * and three long values. The Java object stores only refnum, and every field is read and written
 * through native accessors, so each call crosses into Go. equals, hashCode and toString walk the
 * fields in one fixed order, and equals and hashCode use the same fifteen values, so equal objects
 * share a hash.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ApplyFriendInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates a new Go value through __New and ties its refnum to this proxy with Seq.trackGoRef.
     */
    public ApplyFriendInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Adopts an existing refnum, for a Go value made elsewhere, and registers this proxy for it in
     * the same way.
     */
    public ApplyFriendInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native long getExpiredTime();
    public final native void setExpiredTime(long v);
    
    public final native String getGroupAvatar();
    public final native void setGroupAvatar(String v);
    
    public final native String getGroupName();
    public final native void setGroupName(String v);
    
    public final native String getMsg();
    public final native void setMsg(String v);
    
    public final native int getStatus();
    public final native void setStatus(int v);
    
    public final native String getUserFriendAvatar();
    public final native void setUserFriendAvatar(String v);
    
    public final native String getUserFriendId();
    public final native void setUserFriendId(String v);
    
    public final native String getUserFriendName();
    public final native void setUserFriendName(String v);
    
    public final native boolean getApply();
    public final native void setApply(boolean v);
    
    public final native String getUniqueId();
    public final native void setUniqueId(String v);
    
    public final native long getReadVersion();
    public final native void setReadVersion(long v);
    
    public final native long getGmtModify();
    public final native void setGmtModify(long v);
    
    public final native boolean getOldFriend();
    public final native void setOldFriend(boolean v);
    
    /**
     * Builds text of the form ApplyFriendInfo{OrgId:...,GroupId:...,...,OldFriend:false,} with a
     * comma after every field, the last one included; a null string field prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyFriendInfo").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("ExpiredTime:").append(getExpiredTime()).append(",");
        b.append("GroupAvatar:").append(getGroupAvatar()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("Msg:").append(getMsg()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        b.append("UserFriendAvatar:").append(getUserFriendAvatar()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        b.append("UserFriendName:").append(getUserFriendName()).append(",");
        b.append("Apply:").append(getApply()).append(",");
        b.append("UniqueId:").append(getUniqueId()).append(",");
        b.append("ReadVersion:").append(getReadVersion()).append(",");
        b.append("GmtModify:").append(getGmtModify()).append(",");
        b.append("OldFriend:").append(getOldFriend()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so at
     * most thirty native getter calls are made, two per field.
     */
    @Override public boolean equals(Object o) {
        // The class is final, so instanceof here accepts only ApplyFriendInfo itself.
        if (o == null || !(o instanceof ApplyFriendInfo)) {
            return false;
        }
        ApplyFriendInfo that = (ApplyFriendInfo)o;
        String thiOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        // Two null ids count as equal; a null on one side only is a mismatch, and a non-null id is
        // compared with String.equals.
        if (thiOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thiOrgId.equals(thatOrgId)) {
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
        // Long, int and boolean fields are primitives and compare with != directly, with no null
        // case.
        long thiExpiredTime = getExpiredTime();
        long thatExpiredTime = that.getExpiredTime();
        if (thiExpiredTime != thatExpiredTime) {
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
        String thiGroupName = getGroupName();
        String thatGroupName = that.getGroupName();
        if (thiGroupName == null) {
            if (thatGroupName != null) {
                return false;
            }
        } else if (!thiGroupName.equals(thatGroupName)) {
            return false;
        }
        String thiMsg = getMsg();
        String thatMsg = that.getMsg();
        if (thiMsg == null) {
            if (thatMsg != null) {
                return false;
            }
        } else if (!thiMsg.equals(thatMsg)) {
            return false;
        }
        // Status is an int compared by value; no range is checked here.
        int thiStatus = getStatus();
        int thatStatus = that.getStatus();
        if (thiStatus != thatStatus) {
            return false;
        }
        String thiUserFriendAvatar = getUserFriendAvatar();
        String thatUserFriendAvatar = that.getUserFriendAvatar();
        if (thiUserFriendAvatar == null) {
            if (thatUserFriendAvatar != null) {
                return false;
            }
        } else if (!thiUserFriendAvatar.equals(thatUserFriendAvatar)) {
            return false;
        }
        String thiUserFriendId = getUserFriendId();
        String thatUserFriendId = that.getUserFriendId();
        if (thiUserFriendId == null) {
            if (thatUserFriendId != null) {
                return false;
            }
        } else if (!thiUserFriendId.equals(thatUserFriendId)) {
            return false;
        }
        String thiUserFriendName = getUserFriendName();
        String thatUserFriendName = that.getUserFriendName();
        if (thiUserFriendName == null) {
            if (thatUserFriendName != null) {
                return false;
            }
        } else if (!thiUserFriendName.equals(thatUserFriendName)) {
            return false;
        }
        boolean thiApply = getApply();
        boolean thatApply = that.getApply();
        if (thiApply != thatApply) {
            return false;
        }
        String thiUniqueId = getUniqueId();
        String thatUniqueId = that.getUniqueId();
        if (thiUniqueId == null) {
            if (thatUniqueId != null) {
                return false;
            }
        } else if (!thiUniqueId.equals(thatUniqueId)) {
            return false;
        }
        long thiReadVersion = getReadVersion();
        long thatReadVersion = that.getReadVersion();
        if (thiReadVersion != thatReadVersion) {
            return false;
        }
        long thiGmtModify = getGmtModify();
        long thatGmtModify = that.getGmtModify();
        if (thiGmtModify != thatGmtModify) {
            return false;
        }
        boolean thiOldFriend = getOldFriend();
        boolean thatOldFriend = that.getOldFriend();
        if (thiOldFriend != thatOldFriend) {
            return false;
        }
        // Reached only when all fifteen fields match; the refnums of the two proxies are never
        // compared.
        return true;
    }
    
    /**
     * Boxes the primitives so Arrays.hashCode can combine all fifteen values in the same order as
     * equals; at each step a null string adds 0 and a Boolean adds 1231 for true or 1237 for
     * false.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), Long.valueOf(getExpiredTime()), getGroupAvatar(), getGroupName(), getMsg(), Integer.valueOf(getStatus()), getUserFriendAvatar(), getUserFriendId(), getUserFriendName(), Boolean.valueOf(getApply()), getUniqueId(), Long.valueOf(getReadVersion()), Long.valueOf(getGmtModify()), Boolean.valueOf(getOldFriend())});
    }
    
    /**
     * Increments Seq's count for this refnum and returns it unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Set once by a constructor and never changed; it is the only per-object state kept on the
     * Java side.
     */
    private final int refnum;
}
