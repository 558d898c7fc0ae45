/*
 * Java handle to a Go-side record of ten boolean permission flags, with no other data. The flags
 * are stored in Go and reached only through native getters and setters tied to refnum. A proxy is
 * built either around an existing refnum or around a new object from __New, and both constructors
 * register it with Seq. equals, hashCode and toString read all ten flags, so two proxies with
 * identical flags are equal even when they refer to separate Go objects.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgPermission implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Identifies the Go object behind this proxy; it is never reassigned, so every getter and
     * setter always targets the same object.
     */
    private final int refnum;
    
    /**
     * Invoked when the proxy is passed into Go: it increments the Go-side count for refnum and
     * then returns refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a Go object created elsewhere, identified by refnum.
     */
    public OrgPermission(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Allocates a fresh Go object through __New and registers it like the other constructor.
     */
    public OrgPermission() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native boolean getIsCreateGroup();
    public final native boolean getIsEditRole();
    public final native boolean getIsManageGroup();
    public final native boolean getIsManageMember();
    public final native boolean getIsManageOrg();
    public final native boolean getIsManageOrgBlackList();
    public final native boolean getIsManageRobot();
    public final native boolean getIsMemberShareFriendCode();
    public final native boolean getIsRobotReply();
    public final native boolean getIsVisitOrgStatistic();
    
    public final native void setIsCreateGroup(boolean v);
    public final native void setIsEditRole(boolean v);
    public final native void setIsManageGroup(boolean v);
    public final native void setIsManageMember(boolean v);
    public final native void setIsManageOrg(boolean v);
    public final native void setIsManageOrgBlackList(boolean v);
    public final native void setIsManageRobot(boolean v);
    public final native void setIsMemberShareFriendCode(boolean v);
    public final native void setIsRobotReply(boolean v);
    public final native void setIsVisitOrgStatistic(boolean v);
    
    @Override
    public boolean equals(Object o) {
        // A null or foreign object is never equal; instanceof alone would already reject null.
        if (o == null || !(o instanceof OrgPermission)) {
            return false;
        }
        OrgPermission that = (OrgPermission)o;
        
        
        // The fields are checked in a fixed order and the method stops at the first difference.
        // The order matches the array in hashCode, which keeps the two methods consistent.
        if (this.getIsCreateGroup() != that.getIsCreateGroup()) {
            return false;
        }
        
        if (this.getIsVisitOrgStatistic() != that.getIsVisitOrgStatistic()) {
            return false;
        }
        
        if (this.getIsManageOrg() != that.getIsManageOrg()) {
            return false;
        }
        
        if (this.getIsManageMember() != that.getIsManageMember()) {
            return false;
        }
        
        if (this.getIsManageGroup() != that.getIsManageGroup()) {
            return false;
        }
        
        if (this.getIsEditRole() != that.getIsEditRole()) {
            return false;
        }
        
        if (this.getIsMemberShareFriendCode() != that.getIsMemberShareFriendCode()) {
            return false;
        }
        
        if (this.getIsManageRobot() != that.getIsManageRobot()) {
            return false;
        }
        
        if (this.getIsManageOrgBlackList() != that.getIsManageOrgBlackList()) {
            return false;
        }
        
        if (this.getIsRobotReply() != that.getIsRobotReply()) {
            return false;
        }
        
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and applies 31*h plus 1231 for true or 1237 for false. With
        // IsCreateGroup true, the first step is 31*1+1231=1262, and the other nine flags follow in
        // order.
        return Arrays.hashCode(new Object[] {
                this.getIsCreateGroup(),
                this.getIsVisitOrgStatistic(),
                this.getIsManageOrg(),
                this.getIsManageMember(),
                this.getIsManageGroup(),
                this.getIsEditRole(),
                this.getIsMemberShareFriendCode(),
                this.getIsManageRobot(),
                this.getIsManageOrgBlackList(),
                this.getIsRobotReply(),
        });
    }
    
    @Override
    public String toString() {
        // Lists all ten flags in the order equals checks them and leaves a trailing comma, e.g.
        // OrgPermission{IsCreateGroup:true,...,IsRobotReply:false,}.
        StringBuilder b = new StringBuilder();
        b.append("OrgPermission").append("{");
        b.append("IsCreateGroup:").append(this.getIsCreateGroup()).append(",");
        b.append("IsVisitOrgStatistic:").append(this.getIsVisitOrgStatistic()).append(",");
        b.append("IsManageOrg:").append(this.getIsManageOrg()).append(",");
        b.append("IsManageMember:").append(this.getIsManageMember()).append(",");
        b.append("IsManageGroup:").append(this.getIsManageGroup()).append(",");
        b.append("IsEditRole:").append(this.getIsEditRole()).append(",");
        b.append("IsMemberShareFriendCode:").append(this.getIsMemberShareFriendCode()).append(",");
        b.append("IsManageRobot:").append(this.getIsManageRobot()).append(",");
        b.append("IsManageOrgBlackList:").append(this.getIsManageOrgBlackList()).append(",");
        b.append("IsRobotReply:").append(this.getIsRobotReply()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Go-side allocation; it returns the refnum that the no-argument constructor stores.
     */
    private static native int __New();
}
