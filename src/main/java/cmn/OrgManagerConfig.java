/*
 * Wraps a backing record of one count and eight permission flags, reached only through native
 * getters and setters keyed by a reference number. Each constructor either receives that number or
 * gets it from __New, then registers it with Seq. toString, hashCode and equals read every field
 * through those natives, so two objects are equal when all nine values match, whichever backing
 * objects they refer to.
 */
package cmn;

import go.Seq;

// Manager's configuration permissions.
public final class OrgManagerConfig implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * The only Java-side state, fixed for the life of the proxy.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Adopts an existing reference number and registers it with Seq without creating a new backing
     * object.
     */
    public OrgManagerConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public OrgManagerConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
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
    
    // Can share organization invitation code
    public final native boolean getIsShareFriendCode();
    public final native void setIsShareFriendCode(boolean isShareFriendCode);
    
    // Manageable member
    public final native boolean getIsManageMember();
    public final native void setIsManageMember(boolean isManageMember);
    
    // Member can share organization invitation code
    public final native boolean getIsMemberShareFriendCode();
    public final native void setIsMemberShareFriendCode(boolean isMemberShareFriendCode);
    
    // Can manage groups
    public final native boolean getIsManageGroup();
    public final native void setIsManageGroup(boolean isManageGroup);
    
    // Whether to allow automatic reply
    public final native boolean getIsRobotReply();
    public final native void setIsRobotReply(boolean isRobotReply);
    
    // Whether smart robots are manageable
    public final native boolean getIsManageRobot();
    public final native void setIsManageRobot(boolean isManageRobot);
    
    /**
     * Produces text such as OrgManagerConfig{Count:0,IsEdit:false,...,IsManageRobot:false,} with a
     * comma after every entry, the last one included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgManagerConfig").append("{");
        b.append("Count:").append(getCount()).append(",");
        b.append("IsEdit:").append(getIsEdit()).append(",");
        b.append("IsCreateGroup:").append(getIsCreateGroup()).append(",");
        b.append("IsShareFriendCode:").append(getIsShareFriendCode()).append(",");
        b.append("IsManageMember:").append(getIsManageMember()).append(",");
        b.append("IsMemberShareFriendCode:").append(getIsMemberShareFriendCode()).append(",");
        b.append("IsManageGroup:").append(getIsManageGroup()).append(",");
        b.append("IsRobotReply:").append(getIsRobotReply()).append(",");
        b.append("IsManageRobot:").append(getIsManageRobot()).append(",");
        b.append("}");
        return b.toString();
    }
    
    @Override public int hashCode() {
        // Count is boxed to Integer, whose hash is the value itself, and each flag to Boolean,
        // which hashes to 1231 or 1237. Arrays.hashCode folds the nine values in declaration
        // order, so moving a true from one flag to another usually changes the result.
        return java.util.Arrays.hashCode(new Object[] {getCount(), getIsEdit(), getIsCreateGroup(), getIsShareFriendCode(), getIsManageMember(), getIsMemberShareFriendCode(), getIsManageGroup(), getIsRobotReply(), getIsManageRobot()});
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgManagerConfig)) {
            return false;
        }
        OrgManagerConfig that = (OrgManagerConfig)o;
        // Every field is primitive, so each check is a plain != with no null cases, and the first
        // mismatch returns false.
        if (getCount() != that.getCount())
                return false;
        if (getIsEdit() != that.getIsEdit())
                return false;
        if (getIsCreateGroup() != that.getIsCreateGroup())
                return false;
        if (getIsShareFriendCode() != that.getIsShareFriendCode())
                return false;
        if (getIsManageMember() != that.getIsManageMember())
                return false;
        if (getIsMemberShareFriendCode() != that.getIsMemberShareFriendCode())
                return false;
        if (getIsManageGroup() != that.getIsManageGroup())
                return false;
        if (getIsRobotReply() != that.getIsRobotReply())
                return false;
        if (getIsManageRobot() != that.getIsManageRobot())
                return false;
        // All nine values matched.
        return true;
    }
    
}
