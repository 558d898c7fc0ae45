/*
 * Wraps the Go-side meta record that every IElem returns from getElemMeta: an element type, a
 * current index, and a native nextElem step. CustomElem and FileElem compare and hash their meta
 * through the methods here.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class ElemMeta implements Seq.Proxy {
	private final int refnum;
	
	static {
		Msg.touch();
	}
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public ElemMeta(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public ElemMeta() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	public final native short getElemType();
	public final native void setElemType(short v);

	public final native long getCurrentIndex();
	public final native void setCurrentIndex(long v);

	/**
	 * Native; returns the following element as an IElem and plays no part in equals or hashCode.
	 */
	public native IElem nextElem();

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ElemMeta)) {
			return false;
		}
		ElemMeta that = (ElemMeta)o;
		// Only elemType and currentIndex decide equality.
		if (this.getElemType() != that.getElemType()) {
			return false;
		}
		else if (this.getCurrentIndex() != that.getCurrentIndex()) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Boxes the short and the long to Short and Long before passing them to Arrays.hashCode.
		return Arrays.hashCode(new Object[] {getElemType(), getCurrentIndex()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ElemMeta").append("{");
		b.append("ElemType:").append(getElemType()).append(",");
		b.append("CurrentIndex:").append(getCurrentIndex()).append(",");
		return b.append("}").toString();
	}
}
