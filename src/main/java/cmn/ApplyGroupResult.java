/*
 * Proxy for a Go-side pair holding an int unread count and a long last-update value; both are read
 * and written through native accessors and only refnum is stored in Java.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ApplyGroupResult implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates the Go value with __New and registers this proxy for it.
     */
    public ApplyGroupResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public ApplyGroupResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native int getUnreadCount();
    public final native void setUnreadCount(int v);
    
    public final native long getLastUpdate();
    public final native void setLastUpdate(long v);
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyGroupResult").append("{");
        b.append("UnreadCount:").append(getUnreadCount()).append(",");
        b.append("LastUpdate:").append(getLastUpdate()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Equal when both fields match; objects with the same values but different refnums compare
     * equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApplyGroupResult)) {
            return false;
        }
        ApplyGroupResult that = (ApplyGroupResult)o;
        int thiUnreadCount = getUnreadCount();
        int thatUnreadCount = that.getUnreadCount();
        if (thiUnreadCount != thatUnreadCount) {
            return false;
        }
        long thiLastUpdate = getLastUpdate();
        long thatLastUpdate = that.getLastUpdate();
        if (thiLastUpdate != thatLastUpdate) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Example: UnreadCount 0 and LastUpdate 0 give (31*1+0)*31+0 = 961.
        return Arrays.hashCode(new Object[] {Integer.valueOf(getUnreadCount()), Long.valueOf(getLastUpdate())});
    }
    
    /**
     * Increments Seq's reference for refnum before returning it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
}
