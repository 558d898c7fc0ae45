/*
 * Holds a group profile as a Java handle on an object that lives on the Go side. The class keeps
 * only a reference number, and every getter and setter is a native call that reads or writes the
 * Go object directly; Cmn.touch() runs once at class initialization, before any of these calls.
 * The nested tab settings come back as a GrpProfileTabList handle. equals, hashCode and toString
 * read all sixteen fields live through the getters, so their results follow whatever the Go object
 * holds at the moment of the call.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class GrpProfileInfo implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    /**
     * Number that identifies the Go object in go.Seq's reference table and the only state kept on
     * the Java side; it is final, so a proxy never switches to another Go object, and it takes no
     * part in equals or hashCode.
     */
    private final int refnum;
    /**
     * Used when this proxy is handed to Go: it raises the Go-side reference count for refnum
     * through go.Seq.incGoRef, then returns the number for the Go side to use.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Creates a new Go object through the native __New, then registers this proxy with
     * go.Seq.trackGoRef; the registration has to come second because refnum is unknown until __New
     * returns.
     */
    public GrpProfileInfo() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    /**
     * Wraps a Go object that already exists under the given refnum instead of creating one, and
     * registers it with go.Seq.trackGoRef in the same way.
     */
    public GrpProfileInfo(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    /**
     * Each accessor pair maps to one field of the Go object, and nothing is cached in Java, so
     * every get and set is a native round trip.
     */
    public final native String getOrgId();
    public final native void setOrgId(String p0);

    public final native String getOrgNo();
    public final native void setOrgNo(String p0);

    public final native String getGroupId();
    public final native void setGroupId(String p0);

    public final native String getGroupNo();
    public final native void setGroupNo(String p0);

    public final native String getGroupName();
    public final native void setGroupName(String p0);

    public final native String getGroupDesc();
    public final native void setGroupDesc(String p0);

    public final native String getGroupAvatar();
    public final native void setGroupAvatar(String p0);

    public final native String getGroupOwnerNick();
    public final native void setGroupOwnerNick(String p0);

    public final native String getGroupOwnerAvatar();
    public final native void setGroupOwnerAvatar(String p0);

    public final native boolean getOldMember();
    public final native void setOldMember(boolean p0);

    public final native int getProfileGroupStatus();
    public final native void setProfileGroupStatus(int p0);

    public final native int getRelationStatus();
    public final native void setRelationStatus(int p0);

    public final native int getOperateType();
    public final native void setOperateType(int p0);

    public final native String getOperateDesc();
    public final native void setOperateDesc(String p0);

    public final native boolean getGroupJoinApproval();
    public final native void setGroupJoinApproval(boolean p0);

    /**
     * The tab list is itself a proxy; profiles compare their lists with GrpProfileTabList.equals,
     * so two lists with the same two flags match even when they wrap different Go objects.
     */
    public final native GrpProfileTabList getTabList();
    public final native void setTabList(GrpProfileTabList p0);

    /**
     * Native call taking one boolean and returning nothing; any field it changes on the Go side
     * shows up in the getters and in equals and hashCode.
     */
    public native void calcProfile(boolean p0);

    /**
     * Compares the sixteen fields in declaration order and returns false at the first difference.
     * Strings and the tab list are compared null-safely: null matches only null. refnum is never
     * compared, so two separate Go objects holding the same values are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrpProfileInfo)) {
            return false;
        }
        GrpProfileInfo that = (GrpProfileInfo)o;
        Object this_OrgId = this.getOrgId();
        Object that_OrgId = that.getOrgId();
        if (this_OrgId == null) {
            if (that_OrgId != null) {
                return false;
            }
        } else if (!this_OrgId.equals(that_OrgId)) {
            return false;
        }
        Object this_OrgNo = this.getOrgNo();
        Object that_OrgNo = that.getOrgNo();
        if (this_OrgNo == null) {
            if (that_OrgNo != null) {
                return false;
            }
        } else if (!this_OrgNo.equals(that_OrgNo)) {
            return false;
        }
        Object this_GroupId = this.getGroupId();
        Object that_GroupId = that.getGroupId();
        if (this_GroupId == null) {
            if (that_GroupId != null) {
                return false;
            }
        } else if (!this_GroupId.equals(that_GroupId)) {
            return false;
        }
        Object this_GroupNo = this.getGroupNo();
        Object that_GroupNo = that.getGroupNo();
        if (this_GroupNo == null) {
            if (that_GroupNo != null) {
                return false;
            }
        } else if (!this_GroupNo.equals(that_GroupNo)) {
            return false;
        }
        Object this_GroupName = this.getGroupName();
        Object that_GroupName = that.getGroupName();
        if (this_GroupName == null) {
            if (that_GroupName != null) {
                return false;
            }
        } else if (!this_GroupName.equals(that_GroupName)) {
            return false;
        }
        Object this_GroupDesc = this.getGroupDesc();
        Object that_GroupDesc = that.getGroupDesc();
        if (this_GroupDesc == null) {
            if (that_GroupDesc != null) {
                return false;
            }
        } else if (!this_GroupDesc.equals(that_GroupDesc)) {
            return false;
        }
        Object this_GroupAvatar = this.getGroupAvatar();
        Object that_GroupAvatar = that.getGroupAvatar();
        if (this_GroupAvatar == null) {
            if (that_GroupAvatar != null) {
                return false;
            }
        } else if (!this_GroupAvatar.equals(that_GroupAvatar)) {
            return false;
        }
        Object this_GroupOwnerNick = this.getGroupOwnerNick();
        Object that_GroupOwnerNick = that.getGroupOwnerNick();
        if (this_GroupOwnerNick == null) {
            if (that_GroupOwnerNick != null) {
                return false;
            }
        } else if (!this_GroupOwnerNick.equals(that_GroupOwnerNick)) {
            return false;
        }
        Object this_GroupOwnerAvatar = this.getGroupOwnerAvatar();
        Object that_GroupOwnerAvatar = that.getGroupOwnerAvatar();
        if (this_GroupOwnerAvatar == null) {
            if (that_GroupOwnerAvatar != null) {
                return false;
            }
        } else if (!this_GroupOwnerAvatar.equals(that_GroupOwnerAvatar)) {
            return false;
        }
        // Boolean and int fields are compared with ==, and primitives need no null check.
        if (!(this.getOldMember() == that.getOldMember())) {
            return false;
        }
        if (!(this.getProfileGroupStatus() == that.getProfileGroupStatus())) {
            return false;
        }
        if (!(this.getRelationStatus() == that.getRelationStatus())) {
            return false;
        }
        if (!(this.getOperateType() == that.getOperateType())) {
            return false;
        }
        Object this_OperateDesc = this.getOperateDesc();
        Object that_OperateDesc = that.getOperateDesc();
        if (this_OperateDesc == null) {
            if (that_OperateDesc != null) {
                return false;
            }
        } else if (!this_OperateDesc.equals(that_OperateDesc)) {
            return false;
        }
        if (!(this.getGroupJoinApproval() == that.getGroupJoinApproval())) {
            return false;
        }
        Object this_TabList = this.getTabList();
        Object that_TabList = that.getTabList();
        if (this_TabList == null) {
            if (that_TabList != null) {
                return false;
            }
        } else if (!this_TabList.equals(that_TabList)) {
            return false;
        }
        return true;
    }

    /**
     * Boxes the same sixteen fields that equals checks and hashes them with Arrays.hashCode, so
     * equal profiles give equal codes; a null string adds 0 to the 31-based sum. The values are
     * read live, so a setter call changes the hash, and a profile must not be changed while it is
     * a key in a hash-based collection.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getOrgId());
        tmpHash.add(getOrgNo());
        tmpHash.add(getGroupId());
        tmpHash.add(getGroupNo());
        tmpHash.add(getGroupName());
        tmpHash.add(getGroupDesc());
        tmpHash.add(getGroupAvatar());
        tmpHash.add(getGroupOwnerNick());
        tmpHash.add(getGroupOwnerAvatar());
        tmpHash.add(getOldMember());
        tmpHash.add(getProfileGroupStatus());
        tmpHash.add(getRelationStatus());
        tmpHash.add(getOperateType());
        tmpHash.add(getOperateDesc());
        tmpHash.add(getGroupJoinApproval());
        tmpHash.add(getTabList());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * Produces text such as GrpProfileInfo{OrgId:o1,...,TabList:GrpProfileTabList{...},}, with a
     * comma after every entry including the last; a null string prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrpProfileInfo").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("OrgNo:").append(getOrgNo()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("GroupNo:").append(getGroupNo()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("GroupDesc:").append(getGroupDesc()).append(",");
        b.append("GroupAvatar:").append(getGroupAvatar()).append(",");
        b.append("GroupOwnerNick:").append(getGroupOwnerNick()).append(",");
        b.append("GroupOwnerAvatar:").append(getGroupOwnerAvatar()).append(",");
        b.append("OldMember:").append(getOldMember()).append(",");
        b.append("ProfileGroupStatus:").append(getProfileGroupStatus()).append(",");
        b.append("RelationStatus:").append(getRelationStatus()).append(",");
        b.append("OperateType:").append(getOperateType()).append(",");
        b.append("OperateDesc:").append(getOperateDesc()).append(",");
        b.append("GroupJoinApproval:").append(getGroupJoinApproval()).append(",");
        b.append("TabList:").append(getTabList()).append(",");
        return b.append("}").toString();
    }
}
