/*
 * Java handle for a Go-side value holding just a group id, read and written natively. Equality and
 * hashing depend on that id alone.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class GroupIdAsParams implements Seq.Proxy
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
	 * Wraps an existing Go value by refnum; Seq tracks it for this object's lifetime.
	 */
	public GroupIdAsParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public GroupIdAsParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof GroupIdAsParams)) {
			return false;
		}
		GroupIdAsParams that = (GroupIdAsParams)o;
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
		// A null id gives 31*1+0 = 31; otherwise the result is 31 plus the id's String hash.
		return Arrays.hashCode(new Object[] {getGroupId()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("GroupIdAsParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		return b.append("}").toString();
	}
}
