/*
 * Describes an organisation to be created (ID, name, avatar, cover, description, type and whether
 * to ignore the main node) as a Java proxy over a Go value. The handle comes either from Go or
 * from __New, and each constructor registers it with Seq.trackGoRef. Setters write straight into
 * Go, so callers fill the fields through them after construction. equals, hashCode and toString
 * compare or print all seven values by reading Go afresh.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

// OrgCreateOption 创建机构
public final class OrgCreateOption implements Seq.Proxy {
	static {
		// Calling Cmn.touch makes Cmn initialise before any native method of this class runs.
		Cmn.touch();
	}

	/**
	 * Go handle for this option set; final, so it stays bound to one Go value.
	 */
	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Reuses a Go value that already exists under this refnum.
	 */
	public OrgCreateOption(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Gets a new zero-valued Go struct: empty strings, Type 0, IgnoreMain false.
	 */
	public OrgCreateOption() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	// public cmn.OrgCreateOption{}
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof OrgCreateOption)) {
			return false;
		}
		OrgCreateOption that = (OrgCreateOption)o;
					// Each of the five strings is compared null-safely; null equals only null.
					String this_OrgId = getOrgId();
			String that_OrgId = that.getOrgId();
			if (this_OrgId == null) {
				if (that_OrgId != null) {
					return false;
				}
			} else if (!this_OrgId.equals(that_OrgId)) {
				return false;
			}
					String this_OrgName = getOrgName();
			String that_OrgName = that.getOrgName();
			if (this_OrgName == null) {
				if (that_OrgName != null) {
					return false;
				}
			} else if (!this_OrgName.equals(that_OrgName)) {
				return false;
			}
					String this_Avatar = getAvatar();
			String that_Avatar = that.getAvatar();
			if (this_Avatar == null) {
				if (that_Avatar != null) {
					return false;
				}
			} else if (!this_Avatar.equals(that_Avatar)) {
				return false;
			}
					String this_Cover = getCover();
			String that_Cover = that.getCover();
			if (this_Cover == null) {
				if (that_Cover != null) {
					return false;
				}
			} else if (!this_Cover.equals(that_Cover)) {
				return false;
			}
					String this_Desc = getDesc();
			String that_Desc = that.getDesc();
			if (this_Desc == null) {
				if (that_Desc != null) {
					return false;
				}
			} else if (!this_Desc.equals(that_Desc)) {
				return false;
			}
		// Type and IgnoreMain compare as primitives; the check stops at the first difference.
		if (getType() !=  that.getType())
			return false;
        if (getIgnoreMain() !=  that.getIgnoreMain())
			return false;
        return true;
	}
	
	@Override public int hashCode() {
		// Hashes the same seven values equals uses, with Type and IgnoreMain boxed.
		return Arrays.hashCode(new Object[] {getOrgId(), getOrgName(), getAvatar(), getCover(), getDesc(), getType(), getIgnoreMain()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("OrgCreateOption").append("{");
				// Each field is followed by a comma, including the last before the closing brace.
				b.append("OrgId:").append(getOrgId()).append(",");
				b.append("OrgName:").append(getOrgName()).append(",");
				b.append("Avatar:").append(getAvatar()).append(",");
				b.append("Cover:").append(getCover()).append(",");
				b.append("Desc:").append(getDesc()).append(",");
				b.append("Type:").append(getType()).append(",");
				b.append("IgnoreMain:").append(getIgnoreMain()).append(",");
		return b.append("}").toString();
	}

	// 组织ID
	public final native String getOrgId();public final native void setOrgId(String v);

	// 机构名
	public final native String getOrgName();public final native void setOrgName(String v);

	// 头像
	public final native String getAvatar();public final native void setAvatar(String v);

	// 封面
	public final native String getCover();public final native void setCover(String v);

	// 描述
	public final native String getDesc();public final native void setDesc(String v);

	// 类型
	public final native int getType();public final native void setType(int v);

	// 是否忽略主节点
	public final native boolean getIgnoreMain();public final native void setIgnoreMain(boolean v);

}
