/*
 * Wraps a Go object that pairs a tip message string with a nested GroupInfo proxy, both stored in
 * Go and reached through native accessors. It is the payload type that PullGroupCallback.onSuccess
 * receives.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 加群请求信息
 */

public final class PullGroupInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public PullGroupInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PullGroupInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * The tip message is compared null-safely; the nested value is left to GroupInfo.equals, so
     * the comparison is only as deep as that method makes it, and a null GroupInfo equals only
     * another null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PullGroupInfo)) {
            return false;
        }
        PullGroupInfo that = (PullGroupInfo)o;
        String thisTipMsg = this.getTipMsg();
        String thatTipMsg = that.getTipMsg();
        if (thisTipMsg == null) {
            if (thatTipMsg != null) {
                return false;
            }
        } else if (!thisTipMsg.equals(thatTipMsg)) {
            return false;
        }
        GroupInfo thisGroupInfo = this.getGroupInfo();
        GroupInfo thatGroupInfo = that.getGroupInfo();
        if (thisGroupInfo == null) {
            if (thatGroupInfo != null) {
                return false;
            }
        } else if (!thisGroupInfo.equals(thatGroupInfo)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode calls GroupInfo.hashCode on the nested proxy, so hashing stays
        // consistent with the delegated equals as long as GroupInfo's own pair is consistent.
        return Arrays.hashCode(new Object[] {this.getTipMsg(), this.getGroupInfo()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PullGroupInfo").append("{");
        b.append("TipMsg:").append(getTipMsg()).append(",");
        // Embeds GroupInfo's own toString, or null when absent.
        b.append("GroupInfo:").append(getGroupInfo()).append(",");
        return b.append("}").toString();
    }
    
    public final native String getTipMsg();
    public final native void setTipMsg(String v);
    /**
     * getGroupInfo returns the nested value as a GroupInfo proxy, and setGroupInfo hands the given
     * proxy to Go.
     */
    public final native GroupInfo getGroupInfo();
    public final native void setGroupInfo(GroupInfo v);
}
