/*
 * Java handle pairing an org ID with an int type behind the Seq bridge. Its constructors register
 * the refnum, and the object methods compare, hash and print both fields through native getters.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgBannerNoAlertParam implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Takes a refnum made elsewhere and registers this instance against it.
     */
    public OrgBannerNoAlertParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    /**
     * Allocates through __New and then tracks the number it returns.
     */
    public OrgBannerNoAlertParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native int getType();
    public final native void setType(int v);
    
    /**
     * Equal only when OrgId matches null-safely and Type matches by value.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgBannerNoAlertParam)) {
            return false;
        }
        OrgBannerNoAlertParam that = (OrgBannerNoAlertParam)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        if (this.getType() != that.getType()) {
            return false;
        }
        return true;
    }
    
    /**
     * The int Type boxes to an Integer whose hash equals its value, and it is combined with
     * OrgId's hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getType()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgBannerNoAlertParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Type:").append(getType()).append(",");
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
