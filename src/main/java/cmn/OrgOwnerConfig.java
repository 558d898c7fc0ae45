/*
 * Java handle to a Go-side record holding an integer count and eight boolean flags. Every value
 * lives in Go memory and is read or written through native getters and setters, with the Go object
 * identified by refnum. An instance either wraps an existing Go object by its refnum or creates a
 * new one through __New, and both paths register the proxy with Seq. equals, hashCode and toString
 * use only the nine getter results, so proxies for two different Go objects compare equal when
 * their values match.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgOwnerConfig implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Number that identifies the Go object; it is the only Java-side state and is fixed at
     * construction.
     */
    private final int refnum;
    
    /**
     * Used when this proxy is handed to Go: it raises the Go-side reference count for refnum
     * first, then returns the same number for the native side to use.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an object that already exists in Go; the caller supplies its refnum, and Seq tracks it
     * from here on.
     */
    public OrgOwnerConfig(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Has Go allocate a new object and return its refnum, then tracks it the same way as the
     * wrapping constructor.
     */
    public OrgOwnerConfig() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native int getCount();
    public final native void setCount(int v);
    
    public final native boolean getIsCreateGroup();
    public final native boolean getIsEdit();
    public final native boolean getIsManageGroup();
    public final native boolean getIsManageMember();
    public final native boolean getIsManageRobot();
    public final native boolean getIsMemberShareFriendCode();
    public final native boolean getIsRobotReply();
    public final native boolean getIsVisitOrgStatistic();
    
    public final native void setIsCreateGroup(boolean v);
    public final native void setIsEdit(boolean v);
    public final native void setIsManageGroup(boolean v);
    public final native void setIsManageMember(boolean v);
    public final native void setIsManageRobot(boolean v);
    public final native void setIsMemberShareFriendCode(boolean v);
    public final native void setIsRobotReply(boolean v);
    public final native void setIsVisitOrgStatistic(boolean v);
    
    @Override
    public boolean equals(Object o) {
        // instanceof already yields false for null, so the null test only makes that case
        // explicit.
        if (o == null || !(o instanceof OrgOwnerConfig)) {
            return false;
        }
        OrgOwnerConfig that = (OrgOwnerConfig)o;
        
        
        // Each comparison is a native call, and the first mismatch returns false. hashCode lists
        // the fields in this same order, so equal objects always hash alike.
        if (this.getCount() != that.getCount()) {
            return false;
        }
        
        if (this.getIsEdit() != that.getIsEdit()) {
            return false;
        }
        
        if (this.getIsCreateGroup() != that.getIsCreateGroup()) {
            return false;
        }
        
        if (this.getIsVisitOrgStatistic() != that.getIsVisitOrgStatistic()) {
            return false;
        }
        
        if (this.getIsManageMember() != that.getIsManageMember()) {
            return false;
        }
        
        if (this.getIsManageGroup() != that.getIsManageGroup()) {
            return false;
        }
        
        if (this.getIsRobotReply() != that.getIsRobotReply()) {
            return false;
        }
        
        if (this.getIsManageRobot() != that.getIsManageRobot()) {
            return false;
        }
        
        if (this.getIsMemberShareFriendCode() != that.getIsMemberShareFriendCode()) {
            return false;
        }
        
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Values are boxed and folded as 31*h+hash(element), starting from 1. Booleans hash to
        // 1231 for true and 1237 for false, so a Count of 2 gives 31*1+2=33 before the eight flags
        // are mixed in.
        return Arrays.hashCode(new Object[] {
                this.getCount(),
                this.getIsEdit(),
                this.getIsCreateGroup(),
                this.getIsVisitOrgStatistic(),
                this.getIsManageMember(),
                this.getIsManageGroup(),
                this.getIsRobotReply(),
                this.getIsManageRobot(),
                this.getIsMemberShareFriendCode(),
        });
    }
    
    @Override
    public String toString() {
        // The output keeps a comma after the last field, e.g.
        // OrgOwnerConfig{Count:3,IsEdit:true,IsCreateGroup:false,...,IsMemberShareFriendCode:false,}.
        StringBuilder b = new StringBuilder();
        b.append("OrgOwnerConfig").append("{");
        b.append("Count:").append(this.getCount()).append(",");
        b.append("IsEdit:").append(this.getIsEdit()).append(",");
        b.append("IsCreateGroup:").append(this.getIsCreateGroup()).append(",");
        b.append("IsVisitOrgStatistic:").append(this.getIsVisitOrgStatistic()).append(",");
        b.append("IsManageMember:").append(this.getIsManageMember()).append(",");
        b.append("IsManageGroup:").append(this.getIsManageGroup()).append(",");
        b.append("IsRobotReply:").append(this.getIsRobotReply()).append(",");
        b.append("IsManageRobot:").append(this.getIsManageRobot()).append(",");
        b.append("IsMemberShareFriendCode:").append(this.getIsMemberShareFriendCode()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Creates the object on the Go side and returns the refnum the constructor then tracks.
     */
    private static native int __New();
}
