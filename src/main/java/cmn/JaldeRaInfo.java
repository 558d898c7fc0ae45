/*
 * Carries one organisation identity entry (nick ID, name, avatar, init flag, count and whether it
 * is current) as a Java proxy over a Go value. The refnum picks the Go value, Seq.trackGoRef ties
 * this proxy to it in each constructor, and every accessor is a native call into Go. The
 * value-based equals and hashCode read the Go side on each use.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

// JaldeRaInfo 组织身份信息
public final class JaldeRaInfo implements Seq.Proxy {
	static {
		// Invoking Cmn.touch forces Cmn to initialise first, before any native call in this class.
		Cmn.touch();
	}

	/**
	 * Go handle; final, so the proxy cannot be pointed at another Go value.
	 */
	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Adopts an existing Go value, for example one Go has just returned, instead of making a new
	 * one.
	 */
	public JaldeRaInfo(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Allocates a fresh zero-valued Go struct; Init and Current start false and Count starts at 0.
	 */
	public JaldeRaInfo() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	// public cmn.JaldeRaInfo{}
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof JaldeRaInfo)) {
			return false;
		}
		JaldeRaInfo that = (JaldeRaInfo)o;
					// Strings compare null-safely: null equals only null.
					String this_NickId = getNickId();
			String that_NickId = that.getNickId();
			if (this_NickId == null) {
				if (that_NickId != null) {
					return false;
				}
			} else if (!this_NickId.equals(that_NickId)) {
				return false;
			}
					String this_NickName = getNickName();
			String that_NickName = that.getNickName();
			if (this_NickName == null) {
				if (that_NickName != null) {
					return false;
				}
			} else if (!this_NickName.equals(that_NickName)) {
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
        if (getInit() !=  that.getInit())
			return false;
		// Count is an int and compares by value, so 2 and 3 make the objects unequal.
		if (getCount() !=  that.getCount())
			return false;
        if (getCurrent() !=  that.getCurrent())
			return false;
        return true;
	}
	
	@Override public int hashCode() {
		// Uses the same six values as equals, keeping hashCode consistent with it.
		return Arrays.hashCode(new Object[] {getNickId(), getNickName(), getAvatar(), getInit(), getCount(), getCurrent()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		// Every field is followed by a comma, e.g.
		// "JaldeRaInfo{NickId:n,...,Count:2,Current:true,}".
		b.append("JaldeRaInfo").append("{");
				b.append("NickId:").append(getNickId()).append(",");
				b.append("NickName:").append(getNickName()).append(",");
				b.append("Avatar:").append(getAvatar()).append(",");
				b.append("Init:").append(getInit()).append(",");
				b.append("Count:").append(getCount()).append(",");
				b.append("Current:").append(getCurrent()).append(",");
		return b.append("}").toString();
	}

	// 专属号ID
	public final native String getNickId();public final native void setNickId(String v);

	// 专属号名
	public final native String getNickName();public final native void setNickName(String v);

	// 头像
	public final native String getAvatar();public final native void setAvatar(String v);

	// 是否初始化
	public final native boolean getInit();public final native void setInit(boolean v);

	// 数量
	public final native int getCount();public final native void setCount(int v);

	// 是否为当前专属号
	public final native boolean getCurrent();public final native void setCurrent(boolean v);

}
