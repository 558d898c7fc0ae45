/*
 * Holds a message id, a device id and a start and end time, all kept natively through go.Seq.
 * equals and hashCode cover all four values, the two strings null-safely and the two long times
 * with !=. toString prints them in the same order.
 */
package cmn;

import go.Seq;

// 范围

public final class UploadLogRange implements Seq.Proxy {
    static { Cmn.touch(); }

    
    /**
     * Allocates the native object and registers this proxy with Seq under its number.
     */
    public UploadLogRange() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    public UploadLogRange(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof UploadLogRange)) {
            return false;
        }
        UploadLogRange that = (UploadLogRange)o;
        
        String thisMsgId = this.getMsgId();
        String thatMsgId = that.getMsgId();
        if (thisMsgId == null) {
            if (thatMsgId != null) {
                return false;
            }
         } else if (!thisMsgId.equals(thatMsgId)) {
            return false;
         }
        
        String thisDeviceId = this.getDeviceId();
        String thatDeviceId = that.getDeviceId();
        if (thisDeviceId == null) {
            if (thatDeviceId != null) {
                return false;
            }
         } else if (!thisDeviceId.equals(thatDeviceId)) {
            return false;
         }
        
        // The times are compared exactly. The code does not check that start is not after end.
        if (this.getStartTime() != that.getStartTime()) {
            return false;
         }
        
        if (this.getEndTime() != that.getEndTime()) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // The longs box to Long, whose hash XORs the high and low 32 bits. For example, 1 and
        // 4294967297 (2^32 + 1) both hash to 1, so different ranges can collide.
        return java.util.Arrays.hashCode(new Object[] {getMsgId(), getDeviceId(), getStartTime(), getEndTime() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadLogRange").append("{");
        
        b.append("MsgId:").append(getMsgId()).append(",");
        
        b.append("DeviceId:").append(getDeviceId()).append(",");
        
        // Times print as raw long numbers with no formatting.
        b.append("StartTime:").append(getStartTime()).append(",");
        
        b.append("EndTime:").append(getEndTime()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native String getMsgId();
    public final native void setMsgId(String v);
    // getMsgId 1:按id -》
    public final native String getDeviceId();
    public final native void setDeviceId(String v);
    // getDeviceId 2:按设备，当前(0),其他(1) -》发送端这个参数必传
    public final native long getStartTime();
    public final native void setStartTime(long v);
    // getStartTime 3:按时间 -》这两个参数必传，否则报错
    public final native long getEndTime();
    public final native void setEndTime(long v);
}
