/*
 * Wraps a Go object with one string, Content, read and written by native accessors on the refnum
 * handle; equals, hashCode and toString depend on that value alone.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 被限原因
 */

public final class RestrictReason implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public RestrictReason(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RestrictReason() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Two instances are equal when both Content values are null or equal strings, whichever Go
     * objects back them.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RestrictReason)) {
            return false;
        }
        RestrictReason that = (RestrictReason)o;
        String thisContent = this.getContent();
        String thatContent = that.getContent();
        if (thisContent == null) {
            if (thatContent != null) {
                return false;
            }
        } else if (!thisContent.equals(thatContent)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // A single element gives 31 plus the string's hash, or 31 when Content is null.
        return Arrays.hashCode(new Object[] {this.getContent()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RestrictReason").append("{");
        b.append("Content:").append(getContent()).append(",");
        return b.append("}").toString();
    }
    
    public final native String getContent();
    public final native void setContent(String v);
}
