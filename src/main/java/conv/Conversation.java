/*
 * Java proxy for a conversation object held on the Go side of a gomobile binding. The instance
 * keeps only a reference number, and each getter and setter is a native call that reads or writes
 * a field of that Go object. The static block initializes the conv package, and through it the Go
 * library, before any native method runs. Both constructors register the reference with Seq so the
 * Go object's lifetime follows this proxy.
 */
package conv;

import go.Seq;

public final class Conversation implements Seq.Proxy {
	static { Conv.touch(); }

	/**
	 * Number identifying the Go object; set once in a constructor.
	 */
	private final int refnum;

	/**
	 * Called when this proxy is handed back to Go: Seq records an extra Go reference held for this
	 * proxy, and the returned number lets Go find its object.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps an existing Go object, as when a native call returns a conversation.
	 */
	public Conversation(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	/**
	 * Asks Go to create a fresh conversation through __New and wraps the returned number.
	 */
	public Conversation() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();

	/**
	 * Each accessor is a native call into Go; no value is cached on the Java side.
	 */
	public final native String getUniqueId();
	public final native void setUniqueId(String v);

	public final native String getOrgId();
	public final native void setOrgId(String v);

	public final native int getScene();
	public final native void setScene(int v);

	public final native String getConversationID();
	public final native void setConversationID(String v);

	public final native String getGroupID();
	public final native void setGroupID(String v);

	public final native String getGroupName();
	public final native void setGroupName(String v);

	public final native int getGroupRole();
	public final native void setGroupRole(int v);

	public final native boolean getIsManager();
	public final native void setIsManager(boolean v);

	public final native String getShowName();
	public final native void setShowName(String v);

	public final native String getFaceUrl();
	public final native void setFaceUrl(String v);

	public final native int getUnreadCount();
	public final native void setUnreadCount(int v);

	public final native short getRecvOpt();
	public final native void setRecvOpt(short v);

	public final native String getDraftText();
	public final native void setDraftText(String v);

	public final native long getDraftTimestamp();
	public final native void setDraftTimestamp(long v);

	public final native long getLastUpdate();
	public final native void setLastUpdate(long v);

	public final native boolean getIsPinned();
	public final native void setIsPinned(boolean v);

	public final native long getOrderKey();
	public final native void setOrderKey(long v);

	/**
	 * The last message comes back as another proxy, from the msg package.
	 */
	public final native msg.Message getLastMsg();
	public final native void setLastMsg(msg.Message v);

	public final native long getLastMsgSeq();
	public final native void setLastMsgSeq(long v);

	public final native String getGroupAtInfoList();
	public final native void setGroupAtInfoList(String v);

	public final native boolean getIsWaitDelete();
	public final native void setIsWaitDelete(boolean v);

	public final native boolean getIsWaitDisband();
	public final native void setIsWaitDisband(boolean v);

	public final native boolean getIsForbidden();
	public final native void setIsForbidden(boolean v);

	public final native int getSecurityType();
	public final native void setSecurityType(int v);

	public final native boolean getScreenshot();
	public final native void setScreenshot(boolean v);

	public final native long getJoinSeq();
	public final native void setJoinSeq(long v);
}
