/*
 * Text element with meta, a text string and an at-user list string, all held in Go and reached
 * through native getters and setters. It satisfies IElem through getElemMeta, but equals, hashCode
 * and toString read the three fields via getMeta, getText and getAtUserInfoList.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class TextElem implements Seq.Proxy, IElem {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public TextElem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public TextElem() {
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
     * Stored as one String, not a list; equals compares it whole, so the same users in a different
     * order or format make two elements unequal.
     */
    public final native String getAtUserInfoList();
    public final native void setAtUserInfoList(String v);
    
    /**
     * Null-safe field-by-field check in the order Meta, Text, AtUserInfoList, stopping at the
     * first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TextElem)) {
            return false;
        }
        TextElem that = (TextElem)o;
        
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
        // With no meta or users and text hi this yields
        // TextElem{Meta:null,Text:hi,AtUserInfoList:null,}.
        b.append("TextElem").append("{");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("Text:").append(getText()).append(",");
        b.append("AtUserInfoList:").append(getAtUserInfoList()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Hashes the same three fields as equals; with all three null the result is 31 * 31 * 31 =
     * 29791.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getMeta(), getText(), getAtUserInfoList()});
    }
    
}
