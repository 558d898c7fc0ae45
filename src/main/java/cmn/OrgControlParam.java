/*
 * Holds one organisation's control settings, a role number plus five permission flags, as a Java
 * proxy whose data lives in a Go value. Each constructor registers the proxy with Seq.trackGoRef,
 * and incRefnum is used when the handle goes back to Go. All getters and setters are native, so
 * equals, hashCode and toString always reflect the Go side at call time.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

// OrgControlParam 组织控制参数
public final class OrgControlParam implements Seq.Proxy {
	static {
		// Makes Cmn initialise before this class is used, since a static call triggers class
		// initialisation.
		Cmn.touch();
	}

	private final int refnum;

	/**
	 * Raises the Go reference count and returns the handle for passing into Go.
	 */
	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps a Go value that already exists; the refnum must name a live Go object.
	 */
	public OrgControlParam(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Starts from a zero-valued Go struct: OrgId empty, Role 0 and every permission flag false.
	 */
	public OrgControlParam() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	// public cmn.OrgControlParam{}
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof OrgControlParam)) {
			return false;
		}
		OrgControlParam that = (OrgControlParam)o;
					// OrgId is checked first; null on both sides matches, null on one side fails.
					String this_OrgId = getOrgId();
			String that_OrgId = that.getOrgId();
			if (this_OrgId == null) {
				if (that_OrgId != null) {
					return false;
				}
			} else if (!this_OrgId.equals(that_OrgId)) {
				return false;
			}
		// Role and the boolean flags compare by value, in declaration order, returning false at
		// the first mismatch.
		if (getRole() !=  that.getRole())
			return false;
        if (getIsCreateGroup() !=  that.getIsCreateGroup())
			return false;
        if (getIsManagerGroup() !=  that.getIsManagerGroup())
			return false;
        if (getIsManagerMember() !=  that.getIsManagerMember())
			return false;
        if (getIsMemberShareFriendCode() !=  that.getIsMemberShareFriendCode())
			return false;
                        if (getIsSetRobotReply() !=  that.getIsSetRobotReply())
			return false;
        return true;
	}
	
	@Override public int hashCode() {
		// Boxes Role and the flags into the array so the hash covers the same seven values as
		// equals.
		return Arrays.hashCode(new Object[] {getOrgId(), getRole(), getIsCreateGroup(), getIsManagerGroup(), getIsManagerMember(), getIsMemberShareFriendCode(), getIsSetRobotReply()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("OrgControlParam").append("{");
				b.append("OrgId:").append(getOrgId()).append(",");
				b.append("Role:").append(getRole()).append(",");
				b.append("IsCreateGroup:").append(getIsCreateGroup()).append(",");
				b.append("IsManagerGroup:").append(getIsManagerGroup()).append(",");
				b.append("IsManagerMember:").append(getIsManagerMember()).append(",");
				b.append("IsMemberShareFriendCode:").append(getIsMemberShareFriendCode()).append(",");
				b.append("IsSetRobotReply:").append(getIsSetRobotReply()).append(",");
		return b.append("}").toString();
	}

	/**
	 * Organisation ID, read and written directly on the Go value.
	 */
	public final native String getOrgId();public final native void setOrgId(String v);

	// 角色
	public final native int getRole();
	public final native void setRole(int v);

	// 是否允许创建群组
	public final native boolean getIsCreateGroup();
	public final native void setIsCreateGroup(boolean v);

	// 是否允许管理群组
	public final native boolean getIsManagerGroup();
	public final native void setIsManagerGroup(boolean v);

	// 是否允许群组邀请成员
	public final native boolean getIsManagerMember();
	public final native void setIsManagerMember(boolean v);

	// 是否允许群组成员分享联系人
	public final native boolean getIsMemberShareFriendCode();
	public final native void setIsMemberShareFriendCode(boolean v);

	// 是否允许设置机器人回复
	public final native boolean getIsSetRobotReply();
	public final native void setIsSetRobotReply(boolean v);

}
