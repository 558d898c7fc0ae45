/*
 * Java handle for a Go-side value describing a member removal: group id, user id and a boolean
 * blacklist flag. Fields are read and written natively; equals, hashCode and toString compare or
 * print all three.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class EjectGroupMemberParams implements Seq.Proxy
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
	 * Takes an existing refnum; the no-arg constructor below instead asks native code for a new
	 * one.
	 */
	public EjectGroupMemberParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public EjectGroupMemberParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	public final native String getUserId();
	public final native void setUserId(String v);
	
	public final native boolean getJoinBlackList();
	public final native void setJoinBlackList(boolean v);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof EjectGroupMemberParams)) {
			return false;
		}
		EjectGroupMemberParams that = (EjectGroupMemberParams)o;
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
		}		if (this.getJoinBlackList() != that.getJoinBlackList()) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// The flag boxes to a Boolean that hashes to 1231 for true and 1237 for false, so two
		// values differing only in the flag hash differently.
		return Arrays.hashCode(new Object[] {getGroupId(), getUserId(), getJoinBlackList()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("EjectGroupMemberParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		b.append("UserId:").append(getUserId()).append(",");
		// A boolean prints as true or false, e.g. "JoinBlackList:true,".
		b.append("JoinBlackList:").append(getJoinBlackList()).append(",");
		return b.append("}").toString();
	}
}
