/*
 * Names one destination for a forwarded message: organisation id, scene, conversation id and group
 * id, all stored in the Go object behind this proxy. Equality and hashing use those four values,
 * not the refnum.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class ForWardTarget implements Seq.Proxy {
	private final int refnum;
	
	static {
		Msg.touch();
	}
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing Go object by number; trackGoRef registers this proxy with Seq for that
	 * number.
	 */
	public ForWardTarget(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public ForWardTarget() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	public final native String getOrgId();
	public final native void setOrgId(String v);

	public final native int getScene();
	public final native void setScene(int v);

	public final native String getConversationID();
	public final native void setConversationID(String v);

	public final native String getGroupID();
	public final native void setGroupID(String v);

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ForWardTarget)) {
			return false;
		}
		ForWardTarget that = (ForWardTarget)o;
		// orgId is checked before scene here, whereas the option classes check scene first. The
		// order only decides which mismatch ends the check.
		if (!((this.getOrgId() == null) ? (that.getOrgId() == null) : this.getOrgId().equals(that.getOrgId()))) {
			return false;
		}
		else if (this.getScene() != that.getScene()) {
			return false;
		}
		else if (!((this.getConversationID() == null) ? (that.getConversationID() == null) : this.getConversationID().equals(that.getConversationID()))) {
			return false;
		}
		else if (!((this.getGroupID() == null) ? (that.getGroupID() == null) : this.getGroupID().equals(that.getGroupID()))) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Hashes the same four fields as equals, with scene boxed to Integer.
		return Arrays.hashCode(new Object[] {getOrgId(), getScene(), getConversationID(), getGroupID()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		// Output looks like ForWardTarget{OrgId:o,Scene:1,ConversationID:c,GroupID:null,}, with a
		// comma after the last field.
		b.append("ForWardTarget").append("{");
		b.append("OrgId:").append(getOrgId()).append(",");
		b.append("Scene:").append(getScene()).append(",");
		b.append("ConversationID:").append(getConversationID()).append(",");
		b.append("GroupID:").append(getGroupID()).append(",");
		return b.append("}").toString();
	}
}
