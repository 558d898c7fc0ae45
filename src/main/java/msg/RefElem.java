/*
 * Element carrying meta, text, a referenced Message, an ID string and an at-user list string. All
 * five are stored in Go and reached through native getters and setters. equals, hashCode and
 * toString read them through getMeta and the other field accessors, not getElemMeta.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class RefElem implements Seq.Proxy, IElem {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public RefElem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public RefElem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    
    @Override public native ElemMeta getElemMeta();
    
    public final native ElemMeta getMeta();
    public final native void setMeta(ElemMeta v);
    
    public final native String getText();
    public final native void setText(String v);
    
    /**
     * Holds a whole Message, so the equality and hashing below also run Message.equals and
     * Message.hashCode on it.
     */
    public final native Message getRefMessage();
    public final native void setRefMessage(Message v);
    
    /**
     * Kept apart from getRefMessage, and equals requires both to match: the same ID with a
     * different or null message object is not equal.
     */
    public final native String getRefMsgID();
    public final native void setRefMsgID(String v);
    
    public final native String getAtUserInfoList();
    public final native void setAtUserInfoList(String v);
    
    /**
     * Checks Meta, Text, RefMessage, RefMsgID and AtUserInfoList in that order and returns false
     * at the first mismatch; a null field matches only another null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RefElem)) {
            return false;
        }
        RefElem that = (RefElem)o;
        
        if (this.getMeta() == null) {
        	if (that.getMeta() != null) {
        		return false;
        	}
        } else if (!this.getMeta().equals(that.getMeta())) {
            return false;
        }
        
        if (this.getText() == null) {
        	if (that.getText() != null) {
        		return false;
        	}
        } else if (!this.getText().equals(that.getText())) {
            return false;
        }
        
        if (this.getRefMessage() == null) {
        	if (that.getRefMessage() != null) {
        		return false;
        	}
        } else if (!this.getRefMessage().equals(that.getRefMessage())) {
            return false;
        }
        
        if (this.getRefMsgID() == null) {
        	if (that.getRefMsgID() != null) {
        		return false;
        	}
        } else if (!this.getRefMsgID().equals(that.getRefMsgID())) {
            return false;
        }
        
        if (this.getAtUserInfoList() == null) {
        	if (that.getAtUserInfoList() != null) {
        		return false;
        	}
        } else if (!this.getAtUserInfoList().equals(that.getAtUserInfoList())) {
            return false;
        }
        
        return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RefElem").append("{");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("Text:").append(getText()).append(",");
        b.append("RefMessage:").append(getRefMessage()).append(",");
        b.append("RefMsgID:").append(getRefMsgID()).append(",");
        b.append("AtUserInfoList:").append(getAtUserInfoList()).append(",");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        // Hashes the same five fields as equals, so equal elements hash alike; a null entry adds
        // 0.
        return Arrays.hashCode(new Object[]{getMeta(), getText(), getRefMessage(), getRefMsgID(), getAtUserInfoList()});
    }
    
}
