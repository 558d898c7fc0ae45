/*
 * Java handle for a Go-side value holding an org id and a resource id, both native-backed strings.
 * Value-based equals and hashCode let two handles to different Go values compare equal when both
 * ids match.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class CreateParams implements Seq.Proxy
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
	 * Used when the Go side already owns the value; the refnum must name a live Go object.
	 */
	public CreateParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public CreateParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getOrgId();
	public final native void setOrgId(String v);
	
	public final native String getResourceId();
	public final native void setResourceId(String v);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof CreateParams)) {
			return false;
		}
		CreateParams that = (CreateParams)o;
		String thisOrgId = this.getOrgId();
		String thatOrgId = that.getOrgId();
		if (thisOrgId == null) {
			if (thatOrgId != null) {
				return false;
			}
		} else if (!thisOrgId.equals(thatOrgId)) {
			return false;
		}		String thisResourceId = this.getResourceId();
		String thatResourceId = that.getResourceId();
		if (thisResourceId == null) {
			if (thatResourceId != null) {
				return false;
			}
		} else if (!thisResourceId.equals(thatResourceId)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// With both ids null the result is 31*(31*1+0)+0 = 961; each non-null id adds its String
		// hash at its position.
		return Arrays.hashCode(new Object[] {getOrgId(), getResourceId()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("CreateParams").append("{");
		b.append("OrgId:").append(getOrgId()).append(",");
		b.append("ResourceId:").append(getResourceId()).append(",");
		return b.append("}").toString();
	}
}
