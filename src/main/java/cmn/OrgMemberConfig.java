/*
 * Same proxy structure as the manager configuration, but with six fields: a count and five flags,
 * without IsShareFriendCode, IsManageMember and IsManageGroup. Each accessor is a native call
 * keyed by refnum. The constructors either adopt a number or get one from __New, and equals and
 * hashCode compare all six values and ignore refnum.
 */
package cmn;

import go.Seq;

// Member's configuration permissions.
public final class OrgMemberConfig implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Reference number of the backing object; it never changes once set.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    public OrgMemberConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * __New creates the backing object, and its number is tracked the same way as in the wrapping
     * constructor.
     */
    public OrgMemberConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    // Number
    public final native int getCount();
    public final native void setCount(int count);
    
    // Editable
    public final native boolean getIsEdit();
    public final native void setIsEdit(boolean isEdit);
    
    // Can create group chat
    public final native boolean getIsCreateGroup();
    public final native void setIsCreateGroup(boolean isCreateGroup);
    
    // Member can share organization invitation code
    public final native boolean getIsMemberShareFriendCode();
    public final native void setIsMemberShareFriendCode(boolean isMemberShareFriendCode);
    
    // Whether to allow automatic reply
    public final native boolean getIsRobotReply();
    public final native void setIsRobotReply(boolean isRobotReply);
    
    // Whether smart robots are manageable
    public final native boolean getIsManageRobot();
    public final native void setIsManageRobot(boolean isManageRobot);
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgMemberConfig").append("{");
        b.append("Count:").append(getCount()).append(",");
        b.append("IsEdit:").append(getIsEdit()).append(",");
        b.append("IsCreateGroup:").append(getIsCreateGroup()).append(",");
        b.append("IsMemberShareFriendCode:").append(getIsMemberShareFriendCode()).append(",");
        b.append("IsRobotReply:").append(getIsRobotReply()).append(",");
        b.append("IsManageRobot:").append(getIsManageRobot()).append(",");
        b.append("}");
        return b.toString();
    }
    
    /**
     * Arrays.hashCode over the six boxed values in declaration order; an Integer count contributes
     * its own value and each flag contributes 1231 or 1237.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getCount(), getIsEdit(), getIsCreateGroup(), getIsMemberShareFriendCode(), getIsRobotReply(), getIsManageRobot()});
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgMemberConfig)) {
            return false;
        }
        OrgMemberConfig that = (OrgMemberConfig)o;
        // Only primitive fields, so each one is compared with != and the method returns at the
        // first mismatch.
        if (getCount() != that.getCount())
                return false;
        if (getIsEdit() != that.getIsEdit())
                return false;
        if (getIsCreateGroup() != that.getIsCreateGroup())
                return false;
        if (getIsMemberShareFriendCode() != that.getIsMemberShareFriendCode())
                return false;
        if (getIsRobotReply() != that.getIsRobotReply())
                return false;
        if (getIsManageRobot() != that.getIsManageRobot())
                return false;
        // All six values matched.
        return true;
    }
    
}
