/*
 * Holds a session id and a phone number whose values live on the native side. The Java object
 * keeps only the integer refnum that names them and reaches every value through a native getter or
 * setter. One constructor adopts a refnum it is given, the other gets a fresh one from __New, and
 * both register this proxy with Seq. equals, hashCode and toString read the values back through
 * the getters, so they follow the latest setter calls.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GetLongTermDeviceParams implements Seq.Proxy {
    
    static {
        // Runs once when the class initializes, so it comes before any constructor or native call
        // below.
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        // Raises the native-side count for this refnum before handing the number out.
        Seq.incGoRef(refnum, GetLongTermDeviceParams.this);
        return refnum;
    }
    
    public GetLongTermDeviceParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GetLongTermDeviceParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getPhoneNo();
    public final native void setPhoneNo(String v);
    
    public final native String getSessionId();
    public final native void setSessionId(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetLongTermDeviceParams)) {
            return false;
        }
        GetLongTermDeviceParams that = (GetLongTermDeviceParams)o;
        String thisSessionId = this.getSessionId();
        String thatSessionId = that.getSessionId();
        if (thisSessionId == null) {
            if (thatSessionId != null) {
                return false;
            }
        } else if (!thisSessionId.equals(thatSessionId)) {
            return false;
        }
        String thisPhoneNo = this.getPhoneNo();
        String thatPhoneNo = that.getPhoneNo();
        if (thisPhoneNo == null) {
            if (thatPhoneNo != null) {
                return false;
            }
        } else if (!thisPhoneNo.equals(thatPhoneNo)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSessionId(), getPhoneNo()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetLongTermDeviceParams").append("{");
        b.append("SessionId:").append(getSessionId()).append(",");
        b.append("PhoneNo:").append(getPhoneNo()).append(",");
        return b.append("}").toString();
    }
    
}
