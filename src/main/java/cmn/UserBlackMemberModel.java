/*
 * Holds an org id, a user id, an avatar, a user name and a creation time, all kept natively
 * through go.Seq. equals compares all five fields, the four strings null-safely and the time as a
 * long; hashCode and toString read the same fields in the same order. Equality covers display
 * fields such as name and avatar, so the same user id with a changed name or avatar is a different
 * value.
 */
package cmn;

import go.Seq;

// 用户黑名单成员结构

public final class UserBlackMemberModel implements Seq.Proxy {
    static { Cmn.touch(); }

    
    /**
     * Allocates the native object and registers this proxy with Seq under its number.
     */
    public UserBlackMemberModel() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    public UserBlackMemberModel(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof UserBlackMemberModel)) {
            return false;
        }
        UserBlackMemberModel that = (UserBlackMemberModel)o;
        
        // The org id is checked first, so entries from different organisations never compare equal
        // even when the user id matches.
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
        
        // The creation time must match exactly, so the same user re-added at another time is
        // unequal.
        if (this.getCreateTime() != that.getCreateTime()) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // Hashes the same five fields that equals compares; the time is boxed to Long and folded
        // to 32 bits by XOR of its halves.
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), getUserId(), getUserAvatar(), getUserName(), getCreateTime() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserBlackMemberModel").append("{");
        
        b.append("OrgId:").append(getOrgId()).append(",");
        
        b.append("UserId:").append(getUserId()).append(",");
        
        b.append("UserAvatar:").append(getUserAvatar()).append(",");
        
        b.append("UserName:").append(getUserName()).append(",");
        
        // The creation time prints as a raw long.
        b.append("CreateTime:").append(getCreateTime()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    /**
     * Increments the Seq reference count for this number before returning it.
     */
    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native String getOrgId();
    public final native void setOrgId(String v);
    // getOrgId 单位id
    public final native String getUserId();
    public final native void setUserId(String v);
    // getUserId 用户id
    public final native String getUserAvatar();
    public final native void setUserAvatar(String v);
    // getUserAvatar 用户头像
    public final native String getUserName();
    public final native void setUserName(String v);
    // getUserName 用户名称
    public final native long getCreateTime();
    public final native void setCreateTime(long v);
    // getCreateTime 创建时间
}
