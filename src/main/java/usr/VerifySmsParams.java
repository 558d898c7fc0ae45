/*
 * A Java handle to a Go-side value holding area code, phone number, SMS code and session id, each
 * read and written natively.
 */
package usr;

import go.Seq;

public final class VerifySmsParams implements Seq.Proxy {
	static { Usr.touch(); }

	/**
	 * The number of the Go object; Seq counts the Java references to it.
	 */
	private final int refnum;

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps an object the Go side already made, instead of creating a new one.
	 */
	public VerifySmsParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public VerifySmsParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native String getAreaCode();
	public final native void setAreaCode(String v);

	public final native String getPhoneNo();
	public final native void setPhoneNo(String v);

	public final native String getSmsCode();
	public final native void setSmsCode(String v);

	public final native String getSessionId();
	public final native void setSessionId(String v);
}
