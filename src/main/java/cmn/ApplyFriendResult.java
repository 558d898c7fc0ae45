/*
 * Proxy for a Go-side pair of an int unread count and a long last-update value, with native
 * getters and setters and only refnum held in Java.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ApplyFriendResult implements Seq.Proxy {
    static { Cmn.touch(); }
    
    public ApplyFriendResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public ApplyFriendResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native int getUnreadCount();
    public final native void setUnreadCount(int v);
    
    public final native long getLastUpdate();
    public final native void setLastUpdate(long v);
    
    /**
     * Yields ApplyFriendResult{UnreadCount:2,LastUpdate:5,} for those values, keeping the comma
     * after the last field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyFriendResult").append("{");
        b.append("UnreadCount:").append(getUnreadCount()).append(",");
        b.append("LastUpdate:").append(getLastUpdate()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Equal when both unread counts and both last-update values match; the refnums are not
     * compared.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApplyFriendResult)) {
            return false;
        }
        ApplyFriendResult that = (ApplyFriendResult)o;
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
        // Example: UnreadCount 2 and LastUpdate 5 give (31*1+2)*31+5 = 1028, since an Integer
        // hashes to its value and a small non-negative Long to itself.
        return Arrays.hashCode(new Object[] {Integer.valueOf(getUnreadCount()), Long.valueOf(getLastUpdate())});
    }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
}
