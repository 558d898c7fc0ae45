/*
 * Java proxy for a native group-management record with ten fields, reached through the go.Seq
 * bridge by an integer handle. Construction either wraps a given handle or allocates a new native
 * object, and registers it with Seq.trackGoRef in both cases. Value equality, hashing and text
 * output all read the fields live through native getters, so their results follow later setter
 * calls.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupManageInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Integer handle that names the native object. It is the only state held on the Java side.
     */
    private final int refnum;

    /**
     * Records an extra reference with Seq.incGoRef, then returns the same handle for the caller to
     * pass across the bridge.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GroupManageInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Checks the ten fields in declaration order and stops at the first mismatch. A null string
     * equals only another null. CreateTime is a long and is compared with != just like the ints.
     * The handle is never compared, so distinct native objects holding identical values are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupManageInfo)) {
            return false;
        }
        GroupManageInfo that = (GroupManageInfo)o;
        String thisGroupAvatar = getGroupAvatar();
        String thatGroupAvatar = that.getGroupAvatar();
        if (thisGroupAvatar == null) {
            if (thatGroupAvatar != null) {
                return false;
            }
        } else if (!thisGroupAvatar.equals(thatGroupAvatar)) {
            return false;
        }
        String thisGroupId = getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        String thisGroupName = getGroupName();
        String thatGroupName = that.getGroupName();
        if (thisGroupName == null) {
            if (thatGroupName != null) {
                return false;
            }
        } else if (!thisGroupName.equals(thatGroupName)) {
            return false;
        }
        if (getGroupType() != that.getGroupType()) {
            return false;
        }
        if (getGroupStatus() != that.getGroupStatus()) {
            return false;
        }
        String thisGroupNo = getGroupNo();
        String thatGroupNo = that.getGroupNo();
        if (thisGroupNo == null) {
            if (thatGroupNo != null) {
                return false;
            }
        } else if (!thisGroupNo.equals(thatGroupNo)) {
            return false;
        }
        if (getMemberNum() != that.getMemberNum()) {
            return false;
        }
        String thisOwner = getOwner();
        String thatOwner = that.getOwner();
        if (thisOwner == null) {
            if (thatOwner != null) {
                return false;
            }
        } else if (!thisOwner.equals(thatOwner)) {
            return false;
        }
        String thisOwnerName = getOwnerName();
        String thatOwnerName = that.getOwnerName();
        if (thisOwnerName == null) {
            if (thatOwnerName != null) {
                return false;
            }
        } else if (!thisOwnerName.equals(thatOwnerName)) {
            return false;
        }
        if (getCreateTime() != that.getCreateTime()) {
            return false;
        }
        return true;
    }

    /**
     * Uses Arrays.hashCode over the same ten values that equals checks, with CreateTime boxed as a
     * Long, so objects that are equal give the same hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getGroupAvatar(), getGroupId(), getGroupName(), getGroupType(), getGroupStatus(), getGroupNo(), getMemberNum(), getOwner(), getOwnerName(), getCreateTime()});
    }

    /**
     * Output ends with a comma before the closing brace, for example
     * GroupManageInfo{GroupAvatar:null,...,CreateTime:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupManageInfo").append("{");
        b.append("GroupAvatar:").append(getGroupAvatar()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("GroupType:").append(getGroupType()).append(",");
        b.append("GroupStatus:").append(getGroupStatus()).append(",");
        b.append("GroupNo:").append(getGroupNo()).append(",");
        b.append("MemberNum:").append(getMemberNum()).append(",");
        b.append("Owner:").append(getOwner()).append(",");
        b.append("OwnerName:").append(getOwnerName()).append(",");
        b.append("CreateTime:").append(getCreateTime()).append(",");
        return b.append("}").toString();
    }

    /**
     * __New creates the native object and returns its handle, which is tracked here.
     */
    public GroupManageInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * Native accessors. A setter changes the value that every later equals, hashCode and toString
     * call sees.
     */
    public native String getGroupAvatar();
    public native void setGroupAvatar(String v);
    
    public native String getGroupId();
    public native void setGroupId(String v);
    
    public native String getGroupName();
    public native void setGroupName(String v);
    
    public native int getGroupType();
    public native void setGroupType(int v);
    
    public native int getGroupStatus();
    public native void setGroupStatus(int v);
    
    public native String getGroupNo();
    public native void setGroupNo(String v);
    
    public native int getMemberNum();
    public native void setMemberNum(int v);
    
    public native String getOwner();
    public native void setOwner(String v);
    
    public native String getOwnerName();
    public native void setOwnerName(String v);
    
    public native long getCreateTime();
    public native void setCreateTime(long v);
    
}
