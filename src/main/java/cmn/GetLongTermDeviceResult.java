/*
 * Holds three strings (a message, a device name and a device platform) stored natively behind the
 * refnum and reached through native accessors. Equality is decided on current values: two separate
 * proxies whose three strings match are equal, and a null string matches only another null.
 * Because hashCode and equals read live values, calling a setter on an instance already stored in
 * a hash-based collection changes its hash.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GetLongTermDeviceResult implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GetLongTermDeviceResult.this);
        return refnum;
    }
    
    /**
     * Adopts a refnum obtained elsewhere instead of allocating one; trackGoRef ties this proxy to
     * it.
     */
    public GetLongTermDeviceResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GetLongTermDeviceResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getDeviceName();
    public final native void setDeviceName(String v);
    
    public final native String getDevicePlatform();
    public final native void setDevicePlatform(String v);
    
    public final native String getMessage();
    public final native void setMessage(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetLongTermDeviceResult)) {
            return false;
        }
        GetLongTermDeviceResult that = (GetLongTermDeviceResult)o;
        // Fields are compared in the order message, device name, platform, and the first mismatch
        // returns false without any further native reads.
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        if (thisMessage == null) {
            if (thatMessage != null) {
                return false;
            }
        } else if (!thisMessage.equals(thatMessage)) {
            return false;
        }
        String thisDeviceName = this.getDeviceName();
        String thatDeviceName = that.getDeviceName();
        if (thisDeviceName == null) {
            if (thatDeviceName != null) {
                return false;
            }
        } else if (!thisDeviceName.equals(thatDeviceName)) {
            return false;
        }
        String thisDevicePlatform = this.getDevicePlatform();
        String thatDevicePlatform = that.getDevicePlatform();
        if (thisDevicePlatform == null) {
            if (thatDevicePlatform != null) {
                return false;
            }
        } else if (!thisDevicePlatform.equals(thatDevicePlatform)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getMessage(), getDeviceName(), getDevicePlatform()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetLongTermDeviceResult").append("{");
        // Null values print as the text null, and every field is followed by a comma, e.g.
        // GetLongTermDeviceResult{Message:ok,DeviceName:null,DevicePlatform:x,}.
        b.append("Message:").append(getMessage()).append(",");
        b.append("DeviceName:").append(getDeviceName()).append(",");
        b.append("DevicePlatform:").append(getDevicePlatform()).append(",");
        return b.append("}").toString();
    }
    
}
