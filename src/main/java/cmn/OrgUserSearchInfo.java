/*
 * Mirrors one organisation user record held in a Go object, with avatar, name, number, role, id,
 * friend status, inviter nickname and join time. Java keeps no field values; its only state is
 * refnum, a handle to the Go object, and every getter and setter is a native call that reads or
 * writes that object. An instance either adopts an existing handle or gets a new one from the
 * native __New, then registers with Seq so the Go reference is tied to this proxy's lifetime.
 * equals, hashCode and toString all go through the getters, so they reflect the Go-side values at
 * the moment they are called.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgUserSearchInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Handle naming the Go object; final, so a proxy never switches to another Go value.
     */
    private final int refnum; 
    
    /**
     * Raises the Go-side reference count for this handle before returning it, so the Go object
     * stays alive while the number is handed to Go code.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a handle that already exists in Go; trackGoRef ties that reference to this Java object
     * so it can be dropped once the proxy is garbage collected.
     */
    public OrgUserSearchInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Builds a new Go object through the native __New and tracks it in the same way as an adopted
     * handle.
     */
    public OrgUserSearchInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Compares all eight fields in declaration order and returns at the first difference; each
     * string check treats null as matching only null, and each field costs two native calls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgUserSearchInfo)) {
            return false;
        }
        OrgUserSearchInfo that = (OrgUserSearchInfo)o;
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
        String thisUserNo = this.getUserNo();
        String thatUserNo = that.getUserNo();
        if (thisUserNo == null) {
            if (thatUserNo != null) {
                return false;
            }
        } else if (!thisUserNo.equals(thatUserNo)) {
            return false;
        }
        // Role and friend status are primitive ints, so they are compared by value.
        if (this.getRole() != that.getRole()) {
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
        if (this.getUserFriendStatus() != that.getUserFriendStatus()) {
            return false;
        }
        String thisInviteUserNick = this.getInviteUserNick();
        String thatInviteUserNick = that.getInviteUserNick();
        if (thisInviteUserNick == null) {
            if (thatInviteUserNick != null) {
                return false;
            }
        } else if (!thisInviteUserNick.equals(thatInviteUserNick)) {
            return false;
        }
        // JoinTime is a long, so a difference only in its high 32 bits still makes the objects
        // unequal.
        if (this.getJoinTime() != that.getJoinTime()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes the same eight values that equals compares, boxing the primitives, so equal
        // objects hash alike; setters change those values, so changing an instance while it is a
        // hash key breaks later lookups.
        return Arrays.hashCode(new Object[] {this.getUserAvatar(), this.getUserName(), this.getUserNo(), this.getRole(), this.getUserId(), this.getUserFriendStatus(), this.getInviteUserNick(), this.getJoinTime()});
    }
    
    /**
     * Produces OrgUserSearchInfo{UserAvatar:...,JoinTime:...,} with a comma after every field, the
     * last one included, and the text null for an absent string.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgUserSearchInfo").append("{");
        b.append("UserAvatar:").append(getUserAvatar()).append(",");
        b.append("UserName:").append(getUserName()).append(",");
        b.append("UserNo:").append(getUserNo()).append(",");
        b.append("Role:").append(getRole()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserFriendStatus:").append(getUserFriendStatus()).append(",");
        b.append("InviteUserNick:").append(getInviteUserNick()).append(",");
        b.append("JoinTime:").append(getJoinTime()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * No accessor caches anything in Java, so each read crosses into Go again.
     */
    public final native String getUserAvatar();
    public final native void setUserAvatar(String v);
    public final native String getUserName();
    public final native void setUserName(String v);
    public final native String getUserNo();
    public final native void setUserNo(String v);
    public final native int getRole();
    public final native void setRole(int v);
    public final native String getUserId();
    public final native void setUserId(String v);
    public final native int getUserFriendStatus();
    public final native void setUserFriendStatus(int v);
    public final native String getInviteUserNick();
    public final native void setInviteUserNick(String v);
    public final native long getJoinTime();
    public final native void setJoinTime(long v);
}
