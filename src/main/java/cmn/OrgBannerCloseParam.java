/*
 * Java handle pairing an org ID with an int type, both held behind the Seq bridge under one
 * refnum. All reads go through native getters, including those that equals, hashCode and toString
 * make.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgBannerCloseParam implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Adopts a refnum made elsewhere and tracks it for this instance.
     */
    public OrgBannerCloseParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    public OrgBannerCloseParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native int getType();
    public final native void setType(int v);
    
    /**
     * Compares OrgId null-safely and then Type by value; OrgId "o1" with Type 1 against "o1" with
     * Type 2 gives false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgBannerCloseParam)) {
            return false;
        }
        OrgBannerCloseParam that = (OrgBannerCloseParam)o;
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
    
    @Override public int hashCode() {
        // Type is boxed to Integer, whose hash is the int itself, so only OrgId's String hash and
        // Type feed the result.
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getType()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgBannerCloseParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Type:").append(getType()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Adds a Seq reference for refnum and returns that number unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
