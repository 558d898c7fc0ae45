/*
 * Java handle for a tips message element held on the Go side of a gomobile Seq bridge; refnum
 * names that object, and the native getters and setters read and write its meta, text and ext.
 */
package msg;

import go.Seq;

public final class TipsElem implements Seq.Proxy {
	static { Msg.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	public TipsElem(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public TipsElem() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native ElemMeta getMeta();
	public final native void setMeta(ElemMeta v);

	public final native String getText();
	public final native void setText(String v);

	public final native String getExt();
	public final native void setExt(String v);
}
