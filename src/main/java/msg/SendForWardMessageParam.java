/*
 * Parameter object for IMessage.sendForWardMessage. It holds two strings, forward targets and
 * messages, both stored on the Go side and reached through native getters and setters.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class SendForWardMessageParam implements Seq.Proxy {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public SendForWardMessageParam(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public SendForWardMessageParam() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    
    /**
     * Targets and messages are each a single String, not a list or Message objects.
     */
    public final native String getForWardTargets();
    public final native void setForWardTargets(String v);
    
    public final native String getMessages();
    public final native void setMessages(String v);
    
    /**
     * Compares ForWardTargets, then Messages, null-safely. Each getter is a native call, so the
     * result reflects the current Go-side values and can change after a setter runs.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SendForWardMessageParam)) {
            return false;
        }
        SendForWardMessageParam that = (SendForWardMessageParam)o;
        
        if (this.getForWardTargets() == null) {
        	if (that.getForWardTargets() != null) {
        		return false;
        	}
        } else if (!this.getForWardTargets().equals(that.getForWardTargets())) {
            return false;
        }
        
        if (this.getMessages() == null) {
        	if (that.getMessages() != null) {
        		return false;
        	}
        } else if (!this.getMessages().equals(that.getMessages())) {
            return false;
        }
        
        return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SendForWardMessageParam").append("{");
        b.append("ForWardTargets:").append(getForWardTargets()).append(",");
        b.append("Messages:").append(getMessages()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Hashes the same two strings; with both null the result is 31 * 31 = 961, consistent with
     * equals.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getForWardTargets(), getMessages()});
    }
    
}
