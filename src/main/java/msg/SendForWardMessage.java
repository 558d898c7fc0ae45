/*
 * Go-backed handle with no accessors or methods of its own; Java can only create it, pass it by
 * its reference number, or compare it.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class SendForWardMessage implements Seq.Proxy {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public SendForWardMessage(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public SendForWardMessage() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        // Any two instances are equal, matching the constant hash of 1 below; toString always
        // yields SendForWardMessage{}.
        return o != null && (o instanceof SendForWardMessage);
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SendForWardMessage").append("{");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }
    
}
