/*
 * Java handle for a user ID and org ID pair stored behind the Seq bridge, with UserId declared and
 * compared first. Constructors track the refnum, and equals, hashCode and toString all read both
 * fields through native calls.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgCheckAuthRealNameParam implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Binds this object to an existing refnum.
     */
    public OrgCheckAuthRealNameParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    /**
     * Creates the backing object through __New and tracks its refnum.
     */
    public OrgCheckAuthRealNameParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getUserId();
    public final native void setUserId(String v);
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    /**
     * Checks UserId before OrgId and returns at the first mismatch; a null on one side and "u1" on
     * the other gives false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgCheckAuthRealNameParam)) {
            return false;
        }
        OrgCheckAuthRealNameParam that = (OrgCheckAuthRealNameParam)o;
        String thisUserId = this.getUserId();
        String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Field order matches equals, UserId then OrgId, so swapping the two values yields a
        // different hash in general.
        return Arrays.hashCode(new Object[] {this.getUserId(), this.getOrgId()});
    }
    
    /**
     * UserId "u1" and OrgId "o1" print as OrgCheckAuthRealNameParam{UserId:u1,OrgId:o1,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgCheckAuthRealNameParam").append("{");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("OrgId:").append(getOrgId()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Adds a Seq reference and returns refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
