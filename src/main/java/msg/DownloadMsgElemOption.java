/*
 * Carries one download request: scene, message, group and user IDs, element subtype, save
 * directory and new file name. IMessage.downloadMessageElem and isExistDownloadMessageElem take
 * it, and each IDownloadMsgElemCallback method gets it back with its result. All state sits in a
 * Go object reached through native accessors; this class holds only its reference number.
 */
package msg;

import go.Seq;

import java.util.Arrays;

// 下载消息文件/图片/视频/语音包
public final class DownloadMsgElemOption implements Seq.Proxy {
	/**
	 * Go object number, fixed for the life of this proxy.
	 */
	private final int refnum;
	
	static {
		Msg.touch();
	}
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Adopts an existing Go object by number; the no-argument constructor creates one with __New
	 * instead.
	 */
	public DownloadMsgElemOption(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public DownloadMsgElemOption() {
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

	public final native String getSaveDir();
	public final native void setSaveDir(String v);

	public final native String getNewFileName();
	public final native void setNewFileName(String v);

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof DownloadMsgElemOption)) {
			return false;
		}
		DownloadMsgElemOption that = (DownloadMsgElemOption)o;
		// Fields are checked in accessor order and the first unequal field ends the check. A null
		// string matches only null.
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
		else if (!((this.getSaveDir() == null) ? (that.getSaveDir() == null) : this.getSaveDir().equals(that.getSaveDir()))) {
			return false;
		}
		else if (!((this.getNewFileName() == null) ? (that.getNewFileName() == null) : this.getNewFileName().equals(that.getNewFileName()))) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Covers the same seven fields as equals, with scene and subtype boxed to Integer and
		// Short.
		return Arrays.hashCode(new Object[] {getScene(), getMsgID(), getGroupID(), getUserID(), getElemSubType(), getSaveDir(), getNewFileName()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		// Output ends each field with a comma, e.g.
		// DownloadMsgElemOption{Scene:2,MsgID:m,GroupID:null,UserID:u,ElemSubType:1,SaveDir:/s,NewFileName:null,}.
		b.append("DownloadMsgElemOption").append("{");
		b.append("Scene:").append(getScene()).append(",");
		b.append("MsgID:").append(getMsgID()).append(",");
		b.append("GroupID:").append(getGroupID()).append(",");
		b.append("UserID:").append(getUserID()).append(",");
		b.append("ElemSubType:").append(getElemSubType()).append(",");
		b.append("SaveDir:").append(getSaveDir()).append(",");
		b.append("NewFileName:").append(getNewFileName()).append(",");
		return b.append("}").toString();
	}
}
