/*
 * Bundles the inputs for IMessage.copyMsgFile: scene, message, group and user IDs, element subtype
 * and destination path. Java keeps only a reference number, and every getter and setter is a
 * native call into the Go object behind it. As a result, equals, hashCode and toString read the
 * live values on each call.
 */
package msg;

import go.Seq;

import java.util.Arrays;

// CopyMsgFileOption 拷贝到自定义目录
public final class CopyMsgFileOption implements Seq.Proxy {
	/**
	 * Identifies the Go object behind this proxy; a constructor sets it once and it never changes.
	 */
	private final int refnum;
	
	static {
		// Runs Msg.touch() once at class load, before any constructor or native call in this
		// class.
		Msg.touch();
	}
	
	/**
	 * Each call adds one Go reference through Seq.incGoRef, then returns the same refnum.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps a Go object that already exists instead of creating one; the no-argument constructor
	 * gets a new one from __New.
	 */
	public CopyMsgFileOption(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public CopyMsgFileOption() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	public final native int getScene();
	public final native void setScene(int v);

	public final native String getMsgID();
	public final native void setMsgID(String v);

	public final native String getGroupID();
	public final native void setGroupID(String v);

	public final native String getUserID();
	public final native void setUserID(String v);

	public final native short getElemSubType();
	public final native void setElemSubType(short v);

	public final native String getDestPath();
	public final native void setDestPath(String v);

	/**
	 * Checks fields in declaration order and stops at the first mismatch. Two strings count as
	 * equal when both are null, and refnum is never compared.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof CopyMsgFileOption)) {
			return false;
		}
		CopyMsgFileOption that = (CopyMsgFileOption)o;
		if (this.getScene() != that.getScene()) {
			return false;
		}
		else if (!((this.getMsgID() == null) ? (that.getMsgID() == null) : this.getMsgID().equals(that.getMsgID()))) {
			return false;
		}
		else if (!((this.getGroupID() == null) ? (that.getGroupID() == null) : this.getGroupID().equals(that.getGroupID()))) {
			return false;
		}
		else if (!((this.getUserID() == null) ? (that.getUserID() == null) : this.getUserID().equals(that.getUserID()))) {
			return false;
		}
		else if (this.getElemSubType() != that.getElemSubType()) {
			return false;
		}
		else if (!((this.getDestPath() == null) ? (that.getDestPath() == null) : this.getDestPath().equals(that.getDestPath()))) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getScene(), getMsgID(), getGroupID(), getUserID(), getElemSubType(), getDestPath()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		// Every field keeps a trailing comma, e.g.
		// CopyMsgFileOption{Scene:1,MsgID:m,GroupID:null,UserID:u,ElemSubType:3,DestPath:/d,}.
		b.append("CopyMsgFileOption").append("{");
		b.append("Scene:").append(getScene()).append(",");
		b.append("MsgID:").append(getMsgID()).append(",");
		b.append("GroupID:").append(getGroupID()).append(",");
		b.append("UserID:").append(getUserID()).append(",");
		b.append("ElemSubType:").append(getElemSubType()).append(",");
		b.append("DestPath:").append(getDestPath()).append(",");
		return b.append("}").toString();
	}
}
