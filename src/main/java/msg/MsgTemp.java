/*
 * Java handle for a Go value with a single short Type field; equals, hashCode and toString all
 * read that field through the native getter.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class MsgTemp implements Seq.Proxy {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public MsgTemp(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    /**
     * Allocates a fresh Go value via __New, whereas the int constructor wraps one that already
     * exists.
     */
    public MsgTemp() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    public final native short getType();
    public final native void setType(short s);
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof MsgTemp)) {
            return false;
        }
        MsgTemp that = (MsgTemp)o;
        return this.getType() == that.getType();
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MsgTemp").append("{");
        b.append("Type:").append(getType()).append(",");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        // The hash is 31 plus the type, so type 2 gives 33; this matches equals, which compares
        // only the type.
        return Arrays.hashCode(new Object[]{Short.valueOf(getType())});
    }
    
}
