/*
 * Group id and the user's own nickname in that group, kept in a Go-side object; this proxy holds
 * only its reference number and reaches each field through a native call.
 */
package grp;

import go.Seq;

public final class UpdateMyGroupMemberParams implements Seq.Proxy {
	static { Grp.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	public UpdateMyGroupMemberParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public UpdateMyGroupMemberParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native String getGroupId();
	public final native void setGroupId(String v);

	public final native String getUserNick();
	public final native void setUserNick(String v);
}
