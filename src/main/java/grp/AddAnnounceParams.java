/*
 * Java handle for a Go-side value holding a group id and an announcement's content. Every getter
 * and setter is native and keyed by refnum, so the Java object keeps no field values of its own.
 * equals, hashCode and toString read the current values through those getters on each call.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class AddAnnounceParams implements Seq.Proxy
{
	static
	{
		// Forces Grp's static initializer to run before any native method of this class is used.
		Grp.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum()
	{
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public AddAnnounceParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New creates a fresh value on the Go side and returns its reference number, which
	 * trackGoRef then ties to this Java object.
	 */
	public AddAnnounceParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	public final native String getContent();
	public final native void setContent(String v);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AddAnnounceParams)) {
			return false;
		}
		AddAnnounceParams that = (AddAnnounceParams)o;
		String thisGroupId = this.getGroupId();
		String thatGroupId = that.getGroupId();
		if (thisGroupId == null) {
			if (thatGroupId != null) {
				return false;
			}
		} else if (!thisGroupId.equals(thatGroupId)) {
			return false;
		}		String thisContent = this.getContent();
		String thatContent = that.getContent();
		if (thisContent == null) {
			if (thatContent != null) {
				return false;
			}
		} else if (!thisContent.equals(thatContent)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getGroupId(), getContent()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AddAnnounceParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		b.append("Content:").append(getContent()).append(",");
		return b.append("}").toString();
	}
}
