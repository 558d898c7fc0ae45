/*
 * Binds a Go message package into Java. The static initializer readies the dependent bound
 * packages and then runs native setup. Each nested proxy class wraps a Go-side interface value,
 * identified by an int reference number, and every one of its methods is native. Proxies register
 * that number with Seq when built and bump its count in incRefnum when handed back to Go. IMessage
 * is the main entry point: its create* methods return a Message directly, while sending, fetching,
 * deleting and downloading report back through callback interfaces.
 */
package msg;

import cmn.Cmn;
import cmn.FileModel;
import cmn.ICallback;
import cmn.IDownloadCallback;
import cmn.IValueCallback;
import cmn.SearchParam;
import cmn.UploadLogRange;

import evmetix.CleanParam;
import evmetix.Evmetix;
import evmetix.GroupMsgReadListParam;
import evmetix.ListGetOption;

import go.Seq;

import tracklog.Tracklog;

public abstract class Msg {
	static {
		// Seq, Cmn, Evmetix and Tracklog are touched first so their static initializers have
		// finished before _init runs; cmn and evmetix types appear in the method signatures below.
		Seq.touch();
		Cmn.touch();
		Evmetix.touch();
		Tracklog.touch();
		_init();
	}
	
	private Msg() {} // uninstantiable
	
	// touch is called from other bound packages.
	public static void touch() {}
	
	/**
	 * Called once from the static initializer, after the four touch calls; Java runs a class's
	 * static block at most once per class loader.
	 */
	private static native void _init();
	
	/**
	 * Java face of an ISendCallback implemented in Go: progress, encryption progress, error and
	 * success reports all go straight through native methods to the Go value named by refnum.
	 */
	public static final class proxyISendCallback implements Seq.Proxy, ISendCallback {
		/**
		 * Final, so a proxy stands for the same Go value for its whole life.
		 */
		private final int refnum;
		
		/**
		 * Raises the Go-side reference count before the number crosses back into Go, so the Go
		 * value stays alive while Go holds it; the refnum itself is returned unchanged.
		 */
		@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
	    /**
	     * trackGoRef ties the Go reference to this Java object, so it can be released once the
	     * proxy is collected.
	     */
	    public proxyISendCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	    @Override public native void onEncryptProgress(long progress);
	    @Override public native void onError(int code, String txt);
	    @Override public native void onProgress(long progress);
	    @Override public native void onSuccess(Message res);
	}
	
	public static final class proxyIMsgValueCallback implements Seq.Proxy, IMsgValueCallback {
		private final int refnum;
		
		@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
	    public proxyIMsgValueCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	    @Override public native void onError(int code, String txt);
	    @Override public native void onSuccess(Message res);
	}
	/**
	 * Proxy for the Go message service. Builder methods such as createTextMessage return a Message
	 * at once. Storage and network operations take a callback and report later. sendMessage does
	 * both: it returns a String immediately while ISendCallback receives progress and the outcome.
	 */
	public static final class proxyIMessage implements Seq.Proxy, IMessage {
		private final int refnum;
		
		@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
	    public proxyIMessage(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	    /**
	     * Declared to throw, so a Go-side failure while registering reaches the caller as an
	     * exception rather than through a callback.
	     */
	    @Override public native void addListener(IListener lis) throws Exception;
	    @Override public native void cleanLocalMessageOfConv(CleanParam param, ICallback cb);
	    @Override public native void collectMessage(Message msg, ISendCallback cb);
	    @Override public native void copyMsgFile(CopyMsgFileOption option, IValueCallback cb);
	    @Override public native Message createFileMessage(String filePath);
	    @Override public native Message createForwardMessage(Message m);
	    @Override public native Message createImageMessage(Image imageObj, Image thumbObj, Image hdObj) throws Exception;
	    @Override public native Message createLocationMessage(String desc, String lon, double lat, double alt);
	    @Override public native Message createReferenceMessage(String text, Message m, String msgID, String atUserLst);
	    @Override public native Message createSoundMessage(String audioPath, long duration);
	    @Override public native Message createTextMessage(String text, String atUserLst, String msgID);
	    @Override public native Message createVideoMessage(String videoPath, long duration, Image snapshotImage);
	    @Override public native void deleteMessagesFromLocalStorage(int convType, String convID, String msgIDlst, ICallback cb);
	    @Override public native void downloadMessageElem(DownloadMsgElemOption option, IDownloadMsgElemCallback dCb);
	    @Override public native void editTextMessage(Message m, ICallback cb);
	    @Override public native void forceReovkeMsgs(int chatType, String msgIDs, ICallback cb);
	    @Override public native void getGroupMsgReadList(GroupMsgReadListParam param, IValueCallback cb);
	    @Override public native void getHistoryMessageList(ListGetOption option, IValueCallback cb);
	    @Override public native void getLocalMessage(int convType, String convID, String msgID, IValueCallback cb);
	    @Override public native void getMessage(int convType, String convID, String msgID, IMsgValueCallback cb);
	    @Override public native boolean isExistDownloadMessageElem(DownloadMsgElemOption dmeOption);
	    @Override public native long mK_SaveUploadLogCtrlMsg(UploadLogRange uloR, long traceID);
	    /**
	     * Counterpart of unmarshalMessageBytes, which takes a byte array and returns a Message.
	     */
	    @Override public native byte[] marshalMessage(Message msg);
	    @Override public native void removeListener();
	    @Override public native void revokeMessage(Message m, ICallback cb);
	    @Override public native void searchLocalMessage(SearchParam sp, IValueCallback cb);
	    @Override public native void sendForWardMessage(SendForWardMessageParam sendForWardMessageParam, ICallback cb);
	    @Override public native String sendMessage(Message m, ISendCallback cb);
	    @Override public native void sendMessageReadReceipts(int convType, String convID, ICallback cb);
	    @Override public native Message setGroupMemberInfo(String userID, String groupID, String extensionname, Message m);
	    @Override public native Message unmarshalMessageBytes(byte[] data);
	    @Override public native void upLogWithMyFavSeq(long favSeq);
	}
	/**
	 * Listener proxy; revocations, read receipts and retried history arrive as byte arrays or
	 * strings rather than as Message objects, while received and changed messages come as Message.
	 */
	public static final class proxyIListener implements Seq.Proxy, IListener {
		private final int refnum;
		
		@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
	    public proxyIListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	    @Override public native void onChangedMessage(Message msg);
	    @Override public native void onRecvMessage(Message msg);
	    @Override public native void onRecvMessageForceRevoked(byte[] revokerJsonStr, String msgIDs, int conversationType);
	    @Override public native void onRecvMessageReadReceipts(byte[] jsonStr);
	    @Override public native void onRecvMessageRevoked(String jsonStr);
	    @Override public native void onRetriedHistoryMsg(byte[] msgListJsonStr);
	}
	public static final class proxyIElem implements Seq.Proxy, IElem {
		private final int refnum;
		
		@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
	    public proxyIElem(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	    @Override public native ElemMeta getElemMeta();
	}
	public static final class proxyIELemDownload implements Seq.Proxy, IELemDownload {
		private final int refnum;
		
		@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
	    public proxyIELemDownload(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	    @Override public native void download(String path, IDownloadCallback cb);
	}
	/**
	 * Every report carries its DownloadMsgElemOption, so the receiver can tell which request a
	 * progress, error or success call belongs to.
	 */
	public static final class proxyIDownloadMsgElemCallback implements Seq.Proxy, IDownloadMsgElemCallback {
		private final int refnum;
		
		@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
	    public proxyIDownloadMsgElemCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	    @Override public native void onDecryptProgress(long dRes, long total, DownloadMsgElemOption dmeOption);
	    @Override public native void onDownloadProgress(long dRes, long total, DownloadMsgElemOption dmeOption);
	    @Override public native void onError(int code, String txt, DownloadMsgElemOption dmeOption);
	    @Override public native void onSuccess(FileModel dRes, DownloadMsgElemOption dmeOption);
	}
	
	public static final long IMAGE_ELEM_IMAGE_LIST_LEN = 3;
	
	/**
	 * The six image and video codes here are distinct, running 0 through 5.
	 */
	public static final short IMAGE_TYPE_NONE = 0;
	
	public static final short IMAGE_TYPE_ORIGIN = 1;
	
	public static final short IMAGE_TYPE_LARGE = 2;
	
	public static final short IMAGE_TYPE_THUMB = 3;
	
	public static final short VIDEO_TYPE_SNAPSHOT_IMAGE = 4;
	
	public static final short VIDEO_TYPE_FILE = 5;
	
	/**
	 * Static entry point taking a path; failures surface as an exception.
	 */
	public static native Image readImage(String path) throws Exception;
}
