/*
 * Java proxy for a Go-side record with one session id string, reached through the gomobile Seq
 * bridge. The object holds only an integer refnum, and each getter and setter is a native call, so
 * equals, hashCode and toString read the current Go value every time.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class AccountRecoveryParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    public AccountRecoveryParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public AccountRecoveryParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getSessionId();
    public final native void setSessionId(String v);
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AccountRecoveryParams").append("{");
        b.append("SessionId:").append(getSessionId()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AccountRecoveryParams)) {
            return false;
        }
        AccountRecoveryParams that = (AccountRecoveryParams)o;
        String thiSessionId = getSessionId();
        String thatSessionId = that.getSessionId();
        if (thiSessionId == null) {
            if (thatSessionId != null) {
                return false;
            }
        } else if (!thiSessionId.equals(thatSessionId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // With a null session id this is 31, since Arrays.hashCode starts at 1 and counts null as
        // 0.
        return Arrays.hashCode(new Object[] {getSessionId()});
    }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
}
