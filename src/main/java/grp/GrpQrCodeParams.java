/*
 * Java handle for a Go-side value holding a group id, used for QR code requests within grp. It is
 * a separate class from cmn.GrpQrCodeParams, which proxyIManager.generateGrpQrCode takes.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class GrpQrCodeParams implements Seq.Proxy
{
	static
	{
		Grp.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum()
	{
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing Go value by refnum, and Seq tracks it from then on.
	 */
	public GrpQrCodeParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public GrpQrCodeParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof GrpQrCodeParams)) {
			return false;
		}
		GrpQrCodeParams that = (GrpQrCodeParams)o;
		String thisGroupId = this.getGroupId();
		String thatGroupId = that.getGroupId();
		if (thisGroupId == null) {
			if (thatGroupId != null) {
				return false;
			}
		} else if (!thisGroupId.equals(thatGroupId)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// A null id hashes to 31*1+0 = 31.
		return Arrays.hashCode(new Object[] {getGroupId()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("GrpQrCodeParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		return b.append("}").toString();
	}
}
