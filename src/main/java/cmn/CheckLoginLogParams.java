/*
 * Handle onto a Go-side parameter record with a single field, SessionId, read and written through
 * native accessors. The refnum constructor wraps an existing Go value, and the no-argument
 * constructor creates one through __New. Both register it with go.Seq.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class CheckLoginLogParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public CheckLoginLogParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CheckLoginLogParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CheckLoginLogParams)) {
            return false;
        }
        CheckLoginLogParams that = (CheckLoginLogParams)o;
        // Equality and the hash depend only on the session id, with two nulls counting as equal.
        // So handles to different Go records that carry the same id are equal.
        boolean b0 = (this.getSessionId()==null) ? (that.getSessionId()==null) : this.getSessionId().equals(that.getSessionId());
        if (!b0) return false;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getSessionId()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CheckLoginLogParams").append("{");
        b.append("SessionId:").append(getSessionId()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
    public final native String getSessionId();
    public final native void setSessionId(String v);
    
}
