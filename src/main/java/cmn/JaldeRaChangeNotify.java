/*
 * Holds a notice that an organisation identity changed, as a Java proxy for a Go value reached
 * through the go.Seq bridge. Each getter and setter is a native call that reads or writes the Go
 * side, so no field data is kept in Java. equals, hashCode and toString fetch all five values
 * again on every call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

// JaldeRaChangeNotify 组织身份变更通知
public final class JaldeRaChangeNotify implements Seq.Proxy {
	static {
		// Calling a static method of Cmn makes that class initialise before any constructor or
		// native method here can run.
		Cmn.touch();
	}

	/**
	 * Handle of the Go value, fixed at construction, so this proxy always speaks for the same Go
	 * object.
	 */
	private final int refnum;

	/**
	 * Counts one more Go-side reference before the handle is handed out, so the Go value stays
	 * alive while Go holds it.
	 */
	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps a Go value that already exists under this refnum; nothing new is allocated.
	 */
	public JaldeRaChangeNotify(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Has Go create a new zero-valued struct through __New and adopts its handle.
	 */
	public JaldeRaChangeNotify() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	// public cmn.JaldeRaChangeNotify{}
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof JaldeRaChangeNotify)) {
			return false;
		}
		JaldeRaChangeNotify that = (JaldeRaChangeNotify)o;
					// Two null strings count as equal; a null on one side only makes the objects
					// differ.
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
        if (getIsEdit() !=  that.getIsEdit())
			return false;
        if (getIsSwitch() !=  that.getIsSwitch())
			return false;
        return true;
	}
	
	@Override public int hashCode() {
		// Hashes exactly the five values equals compares, so equal objects hash alike.
		return Arrays.hashCode(new Object[] {getNickId(), getNickName(), getAvatar(), getIsEdit(), getIsSwitch()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		// The output has a trailing comma, e.g.
		// "JaldeRaChangeNotify{NickId:n,...,IsSwitch:true,}".
		b.append("JaldeRaChangeNotify").append("{");
				b.append("NickId:").append(getNickId()).append(",");
				b.append("NickName:").append(getNickName()).append(",");
				b.append("Avatar:").append(getAvatar()).append(",");
				b.append("IsEdit:").append(getIsEdit()).append(",");
				b.append("IsSwitch:").append(getIsSwitch()).append(",");
		return b.append("}").toString();
	}

	// 专属号ID
	public final native String getNickId();public final native void setNickId(String v);

	// 专属号名
	public final native String getNickName();public final native void setNickName(String v);

	// 头像
	public final native String getAvatar();public final native void setAvatar(String v);

	// 是否修改
	public final native boolean getIsEdit();public final native void setIsEdit(boolean v);

	// 是否切换
	public final native boolean getIsSwitch();public final native void setIsSwitch(boolean v);

}
