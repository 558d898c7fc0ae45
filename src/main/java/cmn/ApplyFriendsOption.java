/*
 * Proxy for a Go-side option record of five strings: org id, remark, message, friend user id and
 * group id. Values live on the Go side behind native accessors while the Java object holds only
 * refnum, and equals and hashCode compare the five current strings in the same order.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ApplyFriendsOption implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates a new Go value with __New and registers this proxy for its refnum; fields are then
     * filled through the setters.
     */
    public ApplyFriendsOption() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Wraps an existing refnum instead of creating a Go value.
     */
    public ApplyFriendsOption(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getRemark();
    public final native void setRemark(String v);
    
    public final native String getMsg();
    public final native void setMsg(String v);
    
    public final native String getUserFriendId();
    public final native void setUserFriendId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    /**
     * Each field is followed by a comma, the last one too; a null string prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyFriendsOption").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Remark:").append(getRemark()).append(",");
        b.append("Msg:").append(getMsg()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApplyFriendsOption)) {
            return false;
        }
        ApplyFriendsOption that = (ApplyFriendsOption)o;
        String thiOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        // Both null counts as a match, one null as a mismatch; otherwise String.equals decides, so
        // case or whitespace differences make the objects unequal.
        if (thiOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thiOrgId.equals(thatOrgId)) {
            return false;
        }
        String thiRemark = getRemark();
        String thatRemark = that.getRemark();
        if (thiRemark == null) {
            if (thatRemark != null) {
                return false;
            }
        } else if (!thiRemark.equals(thatRemark)) {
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
        String thiUserFriendId = getUserFriendId();
        String thatUserFriendId = that.getUserFriendId();
        if (thiUserFriendId == null) {
            if (thatUserFriendId != null) {
                return false;
            }
        } else if (!thiUserFriendId.equals(thatUserFriendId)) {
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
        // All five strings matched; which Go value each proxy points at plays no part.
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode folds the five strings with factor 31 from a start of 1, counting a null
        // as 0, so all five null gives 31^5 = 28629151.
        return Arrays.hashCode(new Object[] {getOrgId(), getRemark(), getMsg(), getUserFriendId(), getGroupId()});
    }
    
    /**
     * Increments Seq's count for refnum, then returns that number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
}
