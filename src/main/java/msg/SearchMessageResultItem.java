/*
 * Go-backed handle whose only operation is setInnerArgs, which passes a cmn Meta into the Go
 * value; no field can be read back from Java.
 */
package msg;

import cmn.Meta;

import go.Seq;

import java.util.Arrays;

public final class SearchMessageResultItem implements Seq.Proxy {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public SearchMessageResultItem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public SearchMessageResultItem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    public native void setInnerArgs(Meta args);
    @Override public boolean equals(Object o) {
        // With nothing to compare, every instance equals every other, and all hash to 1, the value
        // Arrays.hashCode gives an empty array.
        return o != null && (o instanceof SearchMessageResultItem);
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchMessageResultItem").append("{");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }
    
}
