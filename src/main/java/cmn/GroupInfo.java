/*
 * Wraps a group record that lives on the native side of the go.Seq bridge. The Java object holds
 * only an integer handle, and every field read or write goes through a native getter or setter.
 * Both constructors register the handle with Seq.trackGoRef, and incRefnum adds another reference
 * before the handle is passed on. equals, hashCode and toString are built from the eleven getters,
 * so they show the native values as they are at the moment of the call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Handle of the native object. It is final, so a wrapper stays bound to one native object for
     * its whole life and keeps no field data of its own.
     */
    private final int refnum;

    /**
     * Adds one reference through Seq.incGoRef and returns the unchanged handle, so each hand-off
     * of the number across the bridge is counted.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native object by its handle instead of allocating a new one.
     */
    public GroupInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Compares all eleven fields through the getters, not the handles, so two wrappers of
     * different native objects with the same values are equal. Two strings match when both are
     * null or both are equal: null against null passes, while null against "a" fails. Ints are
     * compared with !=, and the first difference returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupInfo)) {
            return false;
        }
        GroupInfo that = (GroupInfo)o;
        String thisOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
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
        String thisGroupNo = getGroupNo();
        String thatGroupNo = that.getGroupNo();
        if (thisGroupNo == null) {
            if (thatGroupNo != null) {
                return false;
            }
        } else if (!thisGroupNo.equals(thatGroupNo)) {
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
        String thisGroupAvatar = getGroupAvatar();
        String thatGroupAvatar = that.getGroupAvatar();
        if (thisGroupAvatar == null) {
            if (thatGroupAvatar != null) {
                return false;
            }
        } else if (!thisGroupAvatar.equals(thatGroupAvatar)) {
            return false;
        }
        String thisGroupDesc = getGroupDesc();
        String thatGroupDesc = that.getGroupDesc();
        if (thisGroupDesc == null) {
            if (thatGroupDesc != null) {
                return false;
            }
        } else if (!thisGroupDesc.equals(thatGroupDesc)) {
            return false;
        }
        if (getGroupType() != that.getGroupType()) {
            return false;
        }
        String thisAdminStr = getAdminStr();
        String thatAdminStr = that.getAdminStr();
        if (thisAdminStr == null) {
            if (thatAdminStr != null) {
                return false;
            }
        } else if (!thisAdminStr.equals(thatAdminStr)) {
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
        if (getMemberNum() != that.getMemberNum()) {
            return false;
        }
        if (getStatus() != that.getStatus()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields in the same order as equals, so equal objects hash alike. Ints are
     * boxed and a null string adds 0. The values live natively, so any setter call changes the
     * hash, and a wrapper must not be changed while it is a key in a hash map or set.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getGroupNo(), getGroupName(), getGroupAvatar(), getGroupDesc(), getGroupType(), getAdminStr(), getOwner(), getMemberNum(), getStatus()});
    }

    /**
     * Builds text such as GroupInfo{OrgId:null,...,Status:0,}. Every field is followed by a comma,
     * the last one included, and a null string prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupInfo").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("GroupNo:").append(getGroupNo()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("GroupAvatar:").append(getGroupAvatar()).append(",");
        b.append("GroupDesc:").append(getGroupDesc()).append(",");
        b.append("GroupType:").append(getGroupType()).append(",");
        b.append("AdminStr:").append(getAdminStr()).append(",");
        b.append("Owner:").append(getOwner()).append(",");
        b.append("MemberNum:").append(getMemberNum()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        return b.append("}").toString();
    }

    /**
     * Asks the native side for a fresh object through __New, then registers its handle the same
     * way the handle-taking constructor does.
     */
    public GroupInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * Each getter and setter reads or writes the native field directly, and no value is cached in
     * Java.
     */
    public native String getOrgId();
    public native void setOrgId(String v);
    
    public native String getGroupId();
    public native void setGroupId(String v);
    
    public native String getGroupNo();
    public native void setGroupNo(String v);
    
    public native String getGroupName();
    public native void setGroupName(String v);
    
    public native String getGroupAvatar();
    public native void setGroupAvatar(String v);
    
    public native String getGroupDesc();
    public native void setGroupDesc(String v);
    
    public native int getGroupType();
    public native void setGroupType(int v);
    
    public native String getAdminStr();
    public native void setAdminStr(String v);
    
    public native String getOwner();
    public native void setOwner(String v);
    
    public native int getMemberNum();
    public native void setMemberNum(int v);
    
    public native int getStatus();
    public native void setStatus(int v);
    
}
