/*
 * Go-backed IMsgValueCallback that Java code can create and pass wherever a single-message result
 * callback is expected; onError and onSuccess run native code.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class MsgValueCallback implements Seq.Proxy, IMsgValueCallback {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public MsgValueCallback(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public MsgValueCallback() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    @Override public native void onError(int code, String txt);
    @Override public native void onSuccess(Message msg);
    @Override public boolean equals(Object o) {
        // No fields are compared, so any two instances are equal; hashCode agrees by always
        // returning 1, the hash of an empty array.
        return o != null && (o instanceof MsgValueCallback);
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MsgValueCallback").append("{");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }
    
}
