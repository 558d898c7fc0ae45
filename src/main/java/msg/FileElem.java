/*
 * Wraps a Go-side file message element: its ElemMeta plus local path, uuid, md5, name, size, type,
 * key, URL and a range string. The fields live in Go and are read through native accessors, so the
 * value methods pull all ten fields across on every call. getElemMeta fulfils IElem, and
 * removeFile is a native action that can throw a checked Exception.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class FileElem implements Seq.Proxy, IElem {
	private final int refnum;
	
	static {
		Msg.touch();
	}
	
	@Override public final int incRefnum() {
		// Adds one Go reference on each call before returning refnum.
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public FileElem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public FileElem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	/**
	 * The meta record that equals checks first; equals accepts null here, matching only another
	 * null.
	 */
	public final native ElemMeta getMeta();
	public final native void setMeta(ElemMeta v);

	public final native String getPath();
	public final native void setPath(String v);

	public final native String getUuid();
	public final native void setUuid(String v);

	public final native String getMd5();
	public final native void setMd5(String v);

	public final native String getFilename();
	public final native void setFilename(String v);

	public final native long getFileSize();
	public final native void setFileSize(long v);

	public final native String getFileType();
	public final native void setFileType(String v);

	public final native String getFileKey();
	public final native void setFileKey(String v);

	public final native String getUrl();
	public final native void setUrl(String v);

	public final native String getRange();
	public final native void setRange(String v);

	/**
	 * A native call separate from getMeta; the value methods use only getMeta.
	 */
	@Override public native ElemMeta getElemMeta();

	/**
	 * Declared to throw Exception, so callers must catch or propagate a failure raised by the
	 * native side.
	 */
	public native void removeFile() throws Exception;

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof FileElem)) {
			return false;
		}
		FileElem that = (FileElem)o;
		// Meta comparison delegates to ElemMeta.equals, so two files whose metas share type and
		// index pass this step.
		if (!((this.getMeta() == null) ? (that.getMeta() == null) : this.getMeta().equals(that.getMeta()))) {
			return false;
		}
		else if (!((this.getPath() == null) ? (that.getPath() == null) : this.getPath().equals(that.getPath()))) {
			return false;
		}
		else if (!((this.getUuid() == null) ? (that.getUuid() == null) : this.getUuid().equals(that.getUuid()))) {
			return false;
		}
		else if (!((this.getMd5() == null) ? (that.getMd5() == null) : this.getMd5().equals(that.getMd5()))) {
			return false;
		}
		else if (!((this.getFilename() == null) ? (that.getFilename() == null) : this.getFilename().equals(that.getFilename()))) {
			return false;
		}
		else if (this.getFileSize() != that.getFileSize()) {
			return false;
		}
		else if (!((this.getFileType() == null) ? (that.getFileType() == null) : this.getFileType().equals(that.getFileType()))) {
			return false;
		}
		else if (!((this.getFileKey() == null) ? (that.getFileKey() == null) : this.getFileKey().equals(that.getFileKey()))) {
			return false;
		}
		else if (!((this.getUrl() == null) ? (that.getUrl() == null) : this.getUrl().equals(that.getUrl()))) {
			return false;
		}
		else if (!((this.getRange() == null) ? (that.getRange() == null) : this.getRange().equals(that.getRange()))) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// fileSize is boxed to Long and meta is hashed by ElemMeta.hashCode, so equal FileElems
		// always hash alike.
		return Arrays.hashCode(new Object[] {getMeta(), getPath(), getUuid(), getMd5(), getFilename(), getFileSize(), getFileType(), getFileKey(), getUrl(), getRange()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("FileElem").append("{");
		// Meta prints through ElemMeta.toString and nests its braces, e.g.
		// Meta:ElemMeta{ElemType:2,CurrentIndex:0,},.
		b.append("Meta:").append(getMeta()).append(",");
		b.append("Path:").append(getPath()).append(",");
		b.append("Uuid:").append(getUuid()).append(",");
		b.append("Md5:").append(getMd5()).append(",");
		b.append("Filename:").append(getFilename()).append(",");
		b.append("FileSize:").append(getFileSize()).append(",");
		b.append("FileType:").append(getFileType()).append(",");
		b.append("FileKey:").append(getFileKey()).append(",");
		b.append("Url:").append(getUrl()).append(",");
		b.append("Range:").append(getRange()).append(",");
		return b.append("}").toString();
	}
}
