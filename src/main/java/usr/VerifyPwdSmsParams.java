/*
 * A Java handle to a Go-side object, tracked by reference number through the go.Seq bridge; it
 * exposes only construction.
 */
package usr;

import go.Seq;

public final class VerifyPwdSmsParams implements Seq.Proxy {
	static { Usr.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	public VerifyPwdSmsParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public VerifyPwdSmsParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();
}
