/*
 * Holds a member record natively: org id, user id, avatar, user name and a long create time,
 * reached through native accessors keyed by the refnum. All five values take part in equals and
 * hashCode, so records that differ in any one of them, even only in create time, are unequal. The
 * strings are compared null-safely and the time with ==.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupBlackMemberModel implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GroupBlackMemberModel.this);
        return refnum;
    }
    
    /**
     * Wraps an existing refnum rather than allocating one; the no-argument constructor below asks
     * __New for a new one.
     */
    public GroupBlackMemberModel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GroupBlackMemberModel() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    public final native String getUserAvatar();
    public final native void setUserAvatar(String v);
    
    public final native String getUserName();
    public final native void setUserName(String v);
    
    public final native long getCreateTime();
    public final native void setCreateTime(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupBlackMemberModel)) {
            return false;
        }
        GroupBlackMemberModel that = (GroupBlackMemberModel)o;
        // Each string pair is checked in declaration order, and the method returns at the first
        // mismatch.
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisUserId = this.getUserId();
        String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        String thisUserAvatar = this.getUserAvatar();
        String thatUserAvatar = that.getUserAvatar();
        if (thisUserAvatar == null) {
            if (thatUserAvatar != null) {
                return false;
            }
        } else if (!thisUserAvatar.equals(thatUserAvatar)) {
            return false;
        }
        String thisUserName = this.getUserName();
        String thatUserName = that.getUserName();
        if (thisUserName == null) {
            if (thatUserName != null) {
                return false;
            }
        } else if (!thisUserName.equals(thatUserName)) {
            return false;
        }
        // Create time is read last, so it is fetched natively only when all four strings already
        // match.
        if (this.getCreateTime() != that.getCreateTime()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes the same five values that equals compares, keeping equal objects on equal hashes.
        // The long is boxed to Long, and a null string contributes 0.
        return Arrays.hashCode(new Object[] {getOrgId(), getUserId(), getUserAvatar(), getUserName(), getCreateTime()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupBlackMemberModel").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserAvatar:").append(getUserAvatar()).append(",");
        b.append("UserName:").append(getUserName()).append(",");
        // The create time prints as a raw long number, with the closing comma added as for every
        // other field.
        b.append("CreateTime:").append(getCreateTime()).append(",");
        return b.append("}").toString();
    }
    
}
