/*
 * Java handle for a Go-side value pairing a group id with a user id, both native-backed. equals
 * and hashCode compare the pair by value, and toString prints it with each field followed by a
 * comma.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class GroupMemberParams implements Seq.Proxy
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
	
	public GroupMemberParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public GroupMemberParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	public final native String getUserId();
	public final native void setUserId(String v);
	
	/**
	 * Compares group id first and returns at the first mismatch, so the user id getter runs only
	 * when the group ids match; a null matches only null.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof GroupMemberParams)) {
			return false;
		}
		GroupMemberParams that = (GroupMemberParams)o;
		String thisGroupId = this.getGroupId();
		String thatGroupId = that.getGroupId();
		if (thisGroupId == null) {
			if (thatGroupId != null) {
				return false;
			}
		} else if (!thisGroupId.equals(thatGroupId)) {
			return false;
		}		String thisUserId = this.getUserId();
		String thatUserId = that.getUserId();
		if (thisUserId == null) {
			if (thatUserId != null) {
				return false;
			}
		} else if (!thisUserId.equals(thatUserId)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getGroupId(), getUserId()});
	}
	
	/**
	 * Example output: "GroupMemberParams{GroupId:g1,UserId:u1,}".
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("GroupMemberParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		b.append("UserId:").append(getUserId()).append(",");
		return b.append("}").toString();
	}
}
