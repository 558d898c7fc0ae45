/*
 * Holds thirteen string settings for an organisation. The values live in a native object reached
 * through the go.Seq binding, and the Java object keeps only that object's reference number. Each
 * field is read and written through a native getter and setter. equals, hashCode and toString all
 * read the same thirteen getters in the same order, so two proxies for different native objects
 * compare equal when every field matches. Setters change the hash, so an instance should not be
 * changed while it sits in a hash-based collection.
 */
package cmn;

import go.Seq;

// 单位配置信息

public final class SvcOrgConfig implements Seq.Proxy {
    static { Cmn.touch(); }

    
    /**
     * Creates a new native object through __New and registers this proxy with Seq under the
     * returned number. This ties the native object's reference to this Java object being
     * reachable.
     */
    public SvcOrgConfig() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    /**
     * Wraps a native object that already exists, using its reference number instead of allocating
     * a new one. The number is stored and registered as given, with no check that it refers to a
     * live object.
     */
    public SvcOrgConfig(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Compares field by field through the native getters and returns false at the first mismatch.
     * A field that is null on both sides counts as equal, and null on only one side as unequal.
     * There is no identity shortcut, so even comparing an object with itself makes thirteen native
     * reads per side.
     */
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SvcOrgConfig)) {
            return false;
        }
        SvcOrgConfig that = (SvcOrgConfig)o;
        
        // Each getter is called once per side and kept in a local, so the null test and the equals
        // call see the same value.
        String thisOwnerCreateGroup = this.getOwnerCreateGroup();
        String thatOwnerCreateGroup = that.getOwnerCreateGroup();
        if (thisOwnerCreateGroup == null) {
            if (thatOwnerCreateGroup != null) {
                return false;
            }
         } else if (!thisOwnerCreateGroup.equals(thatOwnerCreateGroup)) {
            return false;
         }
        
        String thisManagerCreateGroup = this.getManagerCreateGroup();
        String thatManagerCreateGroup = that.getManagerCreateGroup();
        if (thisManagerCreateGroup == null) {
            if (thatManagerCreateGroup != null) {
                return false;
            }
         } else if (!thisManagerCreateGroup.equals(thatManagerCreateGroup)) {
            return false;
         }
        
        String thisMemberCreateGroup = this.getMemberCreateGroup();
        String thatMemberCreateGroup = that.getMemberCreateGroup();
        if (thisMemberCreateGroup == null) {
            if (thatMemberCreateGroup != null) {
                return false;
            }
         } else if (!thisMemberCreateGroup.equals(thatMemberCreateGroup)) {
            return false;
         }
        
        String thisManagerAboutOrg = this.getManagerAboutOrg();
        String thatManagerAboutOrg = that.getManagerAboutOrg();
        if (thisManagerAboutOrg == null) {
            if (thatManagerAboutOrg != null) {
                return false;
            }
         } else if (!thisManagerAboutOrg.equals(thatManagerAboutOrg)) {
            return false;
         }
        
        String thisMemberAboutOrg = this.getMemberAboutOrg();
        String thatMemberAboutOrg = that.getMemberAboutOrg();
        if (thisMemberAboutOrg == null) {
            if (thatMemberAboutOrg != null) {
                return false;
            }
         } else if (!thisMemberAboutOrg.equals(thatMemberAboutOrg)) {
            return false;
         }
        
        String thisManagerManageMember = this.getManagerManageMember();
        String thatManagerManageMember = that.getManagerManageMember();
        if (thisManagerManageMember == null) {
            if (thatManagerManageMember != null) {
                return false;
            }
         } else if (!thisManagerManageMember.equals(thatManagerManageMember)) {
            return false;
         }
        
        String thisMemberManageMember = this.getMemberManageMember();
        String thatMemberManageMember = that.getMemberManageMember();
        if (thisMemberManageMember == null) {
            if (thatMemberManageMember != null) {
                return false;
            }
         } else if (!thisMemberManageMember.equals(thatMemberManageMember)) {
            return false;
         }
        
        String thisManagerManageGroup = this.getManagerManageGroup();
        String thatManagerManageGroup = that.getManagerManageGroup();
        if (thisManagerManageGroup == null) {
            if (thatManagerManageGroup != null) {
                return false;
            }
         } else if (!thisManagerManageGroup.equals(thatManagerManageGroup)) {
            return false;
         }
        
        String thisMemberManageGroup = this.getMemberManageGroup();
        String thatMemberManageGroup = that.getMemberManageGroup();
        if (thisMemberManageGroup == null) {
            if (thatMemberManageGroup != null) {
                return false;
            }
         } else if (!thisMemberManageGroup.equals(thatMemberManageGroup)) {
            return false;
         }
        
        String thisMemberShareFriendCode = this.getMemberShareFriendCode();
        String thatMemberShareFriendCode = that.getMemberShareFriendCode();
        if (thisMemberShareFriendCode == null) {
            if (thatMemberShareFriendCode != null) {
                return false;
            }
         } else if (!thisMemberShareFriendCode.equals(thatMemberShareFriendCode)) {
            return false;
         }
        
        String thisManagerRobotReply = this.getManagerRobotReply();
        String thatManagerRobotReply = that.getManagerRobotReply();
        if (thisManagerRobotReply == null) {
            if (thatManagerRobotReply != null) {
                return false;
            }
         } else if (!thisManagerRobotReply.equals(thatManagerRobotReply)) {
            return false;
         }
        
        String thisMemberRobotReply = this.getMemberRobotReply();
        String thatMemberRobotReply = that.getMemberRobotReply();
        if (thisMemberRobotReply == null) {
            if (thatMemberRobotReply != null) {
                return false;
            }
         } else if (!thisMemberRobotReply.equals(thatMemberRobotReply)) {
            return false;
         }
        
        // RobotEnable is compared as exact text like the other fields, so values that differ only
        // in case or spacing are unequal.
        String thisRobotEnable = this.getRobotEnable();
        String thatRobotEnable = that.getRobotEnable();
        if (thisRobotEnable == null) {
            if (thatRobotEnable != null) {
                return false;
            }
         } else if (!thisRobotEnable.equals(thatRobotEnable)) {
            return false;
         }
        

        // Reached only after all thirteen fields matched.
        return true;
    }

    /**
     * Hashes the same thirteen getters that equals compares, so equal objects always get equal
     * hashes. Arrays.hashCode starts at 1 and does result = 31 * result + h for each field, with a
     * null field giving h = 0.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getOwnerCreateGroup(), getManagerCreateGroup(), getMemberCreateGroup(), getManagerAboutOrg(), getMemberAboutOrg(), getManagerManageMember(), getMemberManageMember(), getManagerManageGroup(), getMemberManageGroup(), getMemberShareFriendCode(), getManagerRobotReply(), getMemberRobotReply(), getRobotEnable() });
    }

    /**
     * Produces SvcOrgConfig{OwnerCreateGroup:x,ManagerCreateGroup:y,...,RobotEnable:z,} with a
     * comma after every field, the last one included. A null field prints as null.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SvcOrgConfig").append("{");
        
        b.append("OwnerCreateGroup:").append(getOwnerCreateGroup()).append(",");
        
        b.append("ManagerCreateGroup:").append(getManagerCreateGroup()).append(",");
        
        b.append("MemberCreateGroup:").append(getMemberCreateGroup()).append(",");
        
        b.append("ManagerAboutOrg:").append(getManagerAboutOrg()).append(",");
        
        b.append("MemberAboutOrg:").append(getMemberAboutOrg()).append(",");
        
        b.append("ManagerManageMember:").append(getManagerManageMember()).append(",");
        
        b.append("MemberManageMember:").append(getMemberManageMember()).append(",");
        
        b.append("ManagerManageGroup:").append(getManagerManageGroup()).append(",");
        
        b.append("MemberManageGroup:").append(getMemberManageGroup()).append(",");
        
        b.append("MemberShareFriendCode:").append(getMemberShareFriendCode()).append(",");
        
        b.append("ManagerRobotReply:").append(getManagerRobotReply()).append(",");
        
        b.append("MemberRobotReply:").append(getMemberRobotReply()).append(",");
        
        b.append("RobotEnable:").append(getRobotEnable()).append(",");
        
        return b.append("}").toString();
    }

    /**
     * Reference number of the native object this proxy stands for. It is final, so a proxy never
     * switches to another object.
     */
    private final int __refnum;

    /**
     * Increments the Seq reference count for this number before returning it. This keeps the
     * native object referenced on the native side in addition to this proxy's own tracking.
     */
    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    /**
     * Allocates a fresh native object and returns its reference number. Only the no-argument
     * constructor calls it.
     */
    private static native int __New();

    /**
     * Each getter and setter below reads or writes one field of the native object directly.
     * Nothing is cached in Java, so a value set here shows up at once in equals, hashCode and
     * toString.
     */
    public final native String getOwnerCreateGroup();
    public final native void setOwnerCreateGroup(String v);
    // getOwnerCreateGroup 设置 , 创建群 , 只有群主和管理员允许去做
    public final native String getManagerCreateGroup();
    public final native void setManagerCreateGroup(String v);
    // getManagerCreateGroup 设置 , 管理创建群 , 都不允许设置或者都允许设置
    public final native String getMemberCreateGroup();
    public final native void setMemberCreateGroup(String v);
    // getMemberCreateGroup 设置 , 成员创建群 , 不允许设置或者允许设置
    public final native String getManagerAboutOrg();
    public final native void setManagerAboutOrg(String v);
    // getManagerAboutOrg 设置 , 管理修改单位信息 , 可修改的信息包括:单位的名称, 组织简介，备注，对外展示, 对外显示入退群
    public final native String getMemberAboutOrg();
    public final native void setMemberAboutOrg(String v);
    // getMemberAboutOrg 设置 , 成员修改单位信息 , 可修改的信息包括:单位的名称, 组织简介，备注，对外展示, 对外显示入退群（目前可修改名字、组织简介只和群相关，和群主相关的就这两个）
    public final native String getManagerManageMember();
    public final native void setManagerManageMember(String v);
    // getManagerManageMember 设置 , 管理邀请/删除群成员 , 需要管理员同意（现在都是需要群主同意），选择直接通过，邀请/删除成功；否则邀请/删除申请待群主同意
    public final native String getMemberManageMember();
    public final native void setMemberManageMember(String v);
    // getMemberManageMember 设置 , 成员邀请群成员 , 需要管理员同意（现在都是需要群主同意），选择直接通过，邀请成功；否则邀请待群主同意
    public final native String getManagerManageGroup();
    public final native void setManagerManageGroup(String v);
    // getManagerManageGroup 设置 , 管理管理群的群主 , 不允许设置或者允许设置
    public final native String getMemberManageGroup();
    public final native void setMemberManageGroup(String v);
    // getMemberManageGroup 设置 , 成员管理群 , 不允许设置或者允许设置
    public final native String getMemberShareFriendCode();
    public final native void setMemberShareFriendCode(String v);
    // getMemberShareFriendCode 设置 , 成员分享二维码 , 不允许或允许设置
    public final native String getManagerRobotReply();
    public final native void setManagerRobotReply(String v);
    // getManagerRobotReply 设置 , 管理设置机器人自动回复 , 不允许设置或者允许设置
    public final native String getMemberRobotReply();
    public final native void setMemberRobotReply(String v);
    // getMemberRobotReply 设置 , 用户设置机器人自动回复 , 不允许设置或者允许设置
    public final native String getRobotEnable();
    public final native void setRobotEnable(String v);
    // getRobotEnable 设置 , 设置机器人开关 , 关闭或开启,默认为关闭
}
