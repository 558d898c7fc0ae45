/*
 * Proxy for a Go-side implementation of IDownloadMsgElemCallback, passed as the callback to
 * IMessage.downloadMessageElem. The error, download-progress, decrypt-progress and success methods
 * are all native. Each one receives the DownloadMsgElemOption of the request it reports on.
 */
package msg;

import cmn.FileModel;

import go.Seq;

import java.util.Arrays;

public final class DownloadMsgElemCallback implements Seq.Proxy, IDownloadMsgElemCallback {
	private final int refnum;
	
	static {
		Msg.touch();
	}
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public DownloadMsgElemCallback(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public DownloadMsgElemCallback() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	@Override public native void onError(int code, String desc, DownloadMsgElemOption option);

	@Override public native void onDownloadProgress(long current, long length, DownloadMsgElemOption option);

	@Override public native void onDecryptProgress(long current, long length, DownloadMsgElemOption option);

	@Override public native void onSuccess(FileModel filePath, DownloadMsgElemOption option);

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof DownloadMsgElemCallback)) {
			return false;
		}
		DownloadMsgElemCallback that = (DownloadMsgElemCallback)o;
		// No fields are exposed, so any two instances are equal whatever their refnum.
		return true;
	}
	
	@Override public int hashCode() {
		// Hashing an empty array always yields 1, so every instance shares that hash, which stays
		// consistent with equals.
		return Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DownloadMsgElemCallback").append("{");
		return b.append("}").toString();
	}
}
