/*
 * Wraps a Go-side custom message element that holds a meta record, raw bytes, a description and an
 * extension string. It is one of the IElem types, alongside FileElem. All fields are native
 * accessors, and the value methods compare and hash those four fields.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class CustomElem implements Seq.Proxy, IElem {
	private final int refnum;
	
	static {
		Msg.touch();
	}
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public CustomElem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
	
	private static native int __New();
	
	public CustomElem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	public final native ElemMeta getMeta();
	public final native void setMeta(ElemMeta v);

	public final native byte[] getData();
	public final native void setData(byte[] v);

	public final native String getDesc();
	public final native void setDesc(String v);

	public final native String getExtension();
	public final native void setExtension(String v);

	/**
	 * A native call separate from getMeta; equals, hashCode and toString use only getMeta.
	 */
	@Override public native ElemMeta getElemMeta();

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof CustomElem)) {
			return false;
		}
		CustomElem that = (CustomElem)o;
		// Meta equality goes through ElemMeta.equals, which compares element type and current
		// index.
		if (!((this.getMeta() == null) ? (that.getMeta() == null) : this.getMeta().equals(that.getMeta()))) {
			return false;
		}
		else if (!Arrays.equals(this.getData(), that.getData())) {
			return false;
		}
		else if (!((this.getDesc() == null) ? (that.getDesc() == null) : this.getDesc().equals(that.getDesc()))) {
			return false;
		}
		else if (!((this.getExtension() == null) ? (that.getExtension() == null) : this.getExtension().equals(that.getExtension()))) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// deepHashCode hashes the byte array by content, which matches Arrays.equals above.
		// Arrays.hashCode would use the array's identity hash instead.
		return Arrays.deepHashCode(new Object[] {getMeta(), getData(), getDesc(), getExtension()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("CustomElem").append("{");
		b.append("Meta:").append(getMeta()).append(",");
		b.append("Data:").append(getData()).append(",");
		b.append("Desc:").append(getDesc()).append(",");
		b.append("Extension:").append(getExtension()).append(",");
		return b.append("}").toString();
	}
}
