/*
 * Proxy for a Go-side object that implements both IDownloadCallback and IStringCallback from cmn.
 * Its progress, error and success methods are all native, and success reports a file path string.
 */
package msg;

import cmn.IDownloadCallback;
import cmn.IStringCallback;

import go.Seq;

import java.util.Arrays;

public final class FileDownloadCallback implements Seq.Proxy, IDownloadCallback, IStringCallback {
	private final int refnum;
	
	static {
		Msg.touch();
	}
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public FileDownloadCallback(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public FileDownloadCallback() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	@Override public native void onDecryptProgress(long current, long length);

	@Override public native void onDownloadProgress(long current, long length);

	@Override public native void onError(int code, String error);

	@Override public native void onSuccess(String filepath);

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof FileDownloadCallback)) {
			return false;
		}
		FileDownloadCallback that = (FileDownloadCallback)o;
		// No readable fields exist, so all instances are equal regardless of refnum.
		return true;
	}
	
	@Override public int hashCode() {
		// Always 1, the hash of an empty array, so equal instances share a hash.
		return Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("FileDownloadCallback").append("{");
		return b.append("}").toString();
	}
}
