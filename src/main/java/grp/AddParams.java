/*
 * Java handle for a Go-side value carrying a group id, user id, integer role and public key, all
 * read and written through native accessors. Equality, hashing and the string form are computed
 * from those four values, fetched anew on every call.
 */
package grp;

import go.Seq;

import java.util.Arrays;

public final class AddParams implements Seq.Proxy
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
	 * Wraps a Go value that already exists, identified by refnum, instead of creating one;
	 * trackGoRef registers this Java object with Seq as its holder.
	 */
	public AddParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AddParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getGroupId();
	public final native void setGroupId(String v);
	
	public final native String getUserId();
	public final native void setUserId(String v);
	
	public final native int getRole();
	public final native void setRole(int v);
	
	public final native String getPublicKey();
	public final native void setPublicKey(String v);
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AddParams)) {
			return false;
		}
		AddParams that = (AddParams)o;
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
		}		if (this.getRole() != that.getRole()) {
			return false;
		}
		String thisPublicKey = this.getPublicKey();
		String thatPublicKey = that.getPublicKey();
		if (thisPublicKey == null) {
			if (thatPublicKey != null) {
				return false;
			}
		} else if (!thisPublicKey.equals(thatPublicKey)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Role is boxed to an Integer whose hash is its own value, so Role 2 contributes 2; a null
		// string contributes 0.
		return Arrays.hashCode(new Object[] {getGroupId(), getUserId(), getRole(), getPublicKey()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AddParams").append("{");
		b.append("GroupId:").append(getGroupId()).append(",");
		b.append("UserId:").append(getUserId()).append(",");
		b.append("Role:").append(getRole()).append(",");
		b.append("PublicKey:").append(getPublicKey()).append(",");
		return b.append("}").toString();
	}
}
