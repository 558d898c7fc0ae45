/*
 * Java handle for a Go-side value describing a join request: group id, join message and inviting
 * user, each a native-backed string. Instances made with the no-arg constructor start a new Go
 * value; equals, hashCode and toString all go through the getters.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class ApplyJoinParams implements Seq.Proxy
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
	
	public ApplyJoinParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ApplyJoinParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	public final native String getJoinMsg();
	public final native void setJoinMsg(String v);
	
	public final native String getInviteUser();
	public final native void setInviteUser(String v);
	
	/**
	 * Equality is by field values, not by refnum: two distinct Go values with the same three
	 * strings compare equal. A null field equals only another null.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ApplyJoinParams)) {
			return false;
		}
		ApplyJoinParams that = (ApplyJoinParams)o;
		String thisGroupId = this.getGroupId();
		String thatGroupId = that.getGroupId();
		if (thisGroupId == null) {
			if (thatGroupId != null) {
				return false;
			}
		} else if (!thisGroupId.equals(thatGroupId)) {
			return false;
		}		String thisJoinMsg = this.getJoinMsg();
		String thatJoinMsg = that.getJoinMsg();
		if (thisJoinMsg == null) {
			if (thatJoinMsg != null) {
				return false;
			}
		} else if (!thisJoinMsg.equals(thatJoinMsg)) {
			return false;
		}		String thisInviteUser = this.getInviteUser();
		String thatInviteUser = that.getInviteUser();
		if (thisInviteUser == null) {
			if (thatInviteUser != null) {
				return false;
			}
		} else if (!thisInviteUser.equals(thatInviteUser)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getGroupId(), getJoinMsg(), getInviteUser()});
	}
	
	/**
	 * Each field is followed by a comma, so an unset inviter prints as
	 * "ApplyJoinParams{GroupId:g1,JoinMsg:hi,InviteUser:null,}".
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ApplyJoinParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		b.append("JoinMsg:").append(getJoinMsg()).append(",");
		b.append("InviteUser:").append(getInviteUser()).append(",");
		return b.append("}").toString();
	}
}
