/*
 * Java handle for an org ID and user ID pair whose values live behind the Seq bridge and are
 * reached only through the native getters and setters. Each instance holds one refnum, and both
 * constructors register it with Seq.trackGoRef. The equals, hashCode and toString methods read the
 * current values through the getters on every call and keep no copy on the Java side.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgAlertAuthRealNameParam implements Seq.Proxy {
    /**
     * Identifies the bridged object; being final, it ties this Java instance to one reference for
     * its whole life.
     */
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Wraps a refnum that already exists instead of allocating a new one, and tracks it so this
     * Java object stands for that reference.
     */
    public OrgAlertAuthRealNameParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    public OrgAlertAuthRealNameParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native String getUserId();
    public final native void setUserId(String v);
    
    /**
     * Equal when both IDs match and a null ID matches only null; for example, OrgId null and
     * UserId "u1" on both sides gives true even if the two refnums differ.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgAlertAuthRealNameParam)) {
            return false;
        }
        OrgAlertAuthRealNameParam that = (OrgAlertAuthRealNameParam)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisUserId = this.getUserId();
        String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getUserId()});
    }
    
    /**
     * Every field is followed by a comma, so the output looks like
     * OrgAlertAuthRealNameParam{OrgId:o1,UserId:u1,}, with "null" printed for a null ID.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgAlertAuthRealNameParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        return b.append("}").toString();
    }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
