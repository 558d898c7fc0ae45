/*
 * Java handle for a Go-side value naming an announcement to delete, by group id and announcement
 * id. All state lives behind native accessors, and equality and hashing compare those two ids.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class DeleteAnnounceParams implements Seq.Proxy
{
	static
	{
		Grp.touch();
	}
	
	private final int refnum;
	
	/**
	 * Adds one Go-side reference through Seq and returns the number, so the value can be handed to
	 * native code without being released early.
	 */
	@Override public final int incRefnum()
	{
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public DeleteAnnounceParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public DeleteAnnounceParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	public final native String getAnnounceId();
	public final native void setAnnounceId(String v);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof DeleteAnnounceParams)) {
			return false;
		}
		DeleteAnnounceParams that = (DeleteAnnounceParams)o;
		String thisGroupId = this.getGroupId();
		String thatGroupId = that.getGroupId();
		if (thisGroupId == null) {
			if (thatGroupId != null) {
				return false;
			}
		} else if (!thisGroupId.equals(thatGroupId)) {
			return false;
		}		String thisAnnounceId = this.getAnnounceId();
		String thatAnnounceId = that.getAnnounceId();
		if (thisAnnounceId == null) {
			if (thatAnnounceId != null) {
				return false;
			}
		} else if (!thisAnnounceId.equals(thatAnnounceId)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// The hash is recomputed through the native getters on each call, so it changes after
		// setGroupId or setAnnounceId.
		return Arrays.hashCode(new Object[] {getGroupId(), getAnnounceId()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DeleteAnnounceParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		b.append("AnnounceId:").append(getAnnounceId()).append(",");
		return b.append("}").toString();
	}
}
