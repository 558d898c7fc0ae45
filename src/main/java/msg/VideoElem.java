/*
 * Java handle for a video message element held on the Go side of a gomobile Seq bridge, named by
 * refnum. All of its getters and setters are native calls on that object, covering the video and
 * its snapshot: local path, URL, UUID, size, file key, plus snapshot width and height, duration,
 * type and md5.
 */
package msg;

import go.Seq;

public final class VideoElem implements Seq.Proxy {
	static { Msg.touch(); }

	private final int refnum;

	/**
	 * Adds a Go-side reference for this refnum and returns the number, as Seq.Proxy requires.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps a Go object that already exists and registers this proxy for it with Seq.
	 */
	public VideoElem(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	/**
	 * Asks the native side for a new element and registers this proxy for its refnum.
	 */
	public VideoElem() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native ElemMeta getMeta();
	public final native void setMeta(ElemMeta v);

	public final native String getVideoPath();
	public final native void setVideoPath(String v);

	public final native String getVideoUrl();
	public final native void setVideoUrl(String v);

	public final native String getSnapshotPath();
	public final native void setSnapshotPath(String v);

	public final native String getSnapshotUrl();
	public final native void setSnapshotUrl(String v);

	public final native String getVideoUUID();
	public final native void setVideoUUID(String v);

	public final native long getVideoSize();
	public final native void setVideoSize(long v);

	public final native String getVideoType();
	public final native void setVideoType(String v);

	public final native long getDuration();
	public final native void setDuration(long v);

	public final native String getSnapshotUUID();
	public final native void setSnapshotUUID(String v);

	public final native long getSnapshotSize();
	public final native void setSnapshotSize(long v);

	public final native long getSnapshotWidth();
	public final native void setSnapshotWidth(long v);

	public final native long getSnapshotHeight();
	public final native void setSnapshotHeight(long v);

	/**
	 * There is no matching setter, so the file type is read-only from Java.
	 */
	public final native String getFileType();

	public final native String getVideoFileKey();
	public final native void setVideoFileKey(String v);

	public final native String getSnapshotFileKey();
	public final native void setSnapshotFileKey(String v);

	public final native String getMd5();
	public final native void setMd5(String v);
}
