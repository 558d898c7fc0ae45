/*
 * Group id, name and avatar for an update, kept in a Go-side object; this proxy holds only its
 * reference number and reads or writes each field through a native call.
 */
package grp;

import go.Seq;

public final class UpdateGroupInfoParams implements Seq.Proxy {
	static { Grp.touch(); }

	private final int refnum;

	/**
	 * Counts one more Go reference for this object before handing its number out.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	public UpdateGroupInfoParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public UpdateGroupInfoParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native String getGroupId();
	public final native void setGroupId(String v);

	public final native String getGroupName();
	public final native void setGroupName(String v);

	public final native String getGroupAvatar();
	public final native void setGroupAvatar(String v);
}
