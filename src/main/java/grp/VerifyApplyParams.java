/*
 * Fields for verifying an application: group id, join type, agree flag, user id and a rejection
 * message, kept in a Go-side object that this proxy reaches through its reference number with
 * native getters and setters.
 */
package grp;

import go.Seq;

public final class VerifyApplyParams implements Seq.Proxy {
	static { Grp.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps an existing Go object by its number, where the no-argument constructor creates a new
	 * one.
	 */
	public VerifyApplyParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public VerifyApplyParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native String getGroupId();
	public final native void setGroupId(String v);

	public final native long getJoinType();
	public final native void setJoinType(long v);

	public final native boolean getAgree();
	public final native void setAgree(boolean v);

	public final native String getUserId();
	public final native void setUserId(String v);

	public final native String getRejectMsg();
	public final native void setRejectMsg(String v);
}
