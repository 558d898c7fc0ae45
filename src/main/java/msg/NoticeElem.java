/*
 * Element holding a meta record and a text string, both kept on the Go side and read or written
 * through native accessors; it also answers getElemMeta as an IElem.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class NoticeElem implements Seq.Proxy, IElem {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public NoticeElem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public NoticeElem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    
    /**
     * Separate from getMeta below; equals, hashCode and toString use only getMeta.
     */
    @Override public native ElemMeta getElemMeta();
    
    public final native ElemMeta getMeta();
    public final native void setMeta(ElemMeta v);
    
    public final native String getText();
    public final native void setText(String v);
    
    /**
     * Value equality over Meta and Text, each compared null-safely: two nulls match, one null
     * fails, otherwise equals decides. Every getter here is a native call.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NoticeElem)) {
            return false;
        }
        NoticeElem that = (NoticeElem)o;
        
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
        
        return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // The output keeps a trailing comma before the brace, as in
        // NoticeElem{Meta:null,Text:hi,}.
        b.append("NoticeElem").append("{");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("Text:").append(getText()).append(",");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getMeta(), getText()});
    }
    
}
