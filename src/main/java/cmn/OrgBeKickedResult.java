/*
 * Java handle holding a single org ID behind the Seq bridge under one refnum. Equality, hashing
 * and text output all rest on that one field.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgBeKickedResult implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Adopts and tracks an existing refnum.
     */
    public OrgBeKickedResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    public OrgBeKickedResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    /**
     * Two results are equal exactly when their OrgId values match, with null matching only null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgBeKickedResult)) {
            return false;
        }
        OrgBeKickedResult that = (OrgBeKickedResult)o;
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
    
    /**
     * With one element, Arrays.hashCode gives 31 plus the OrgId hash, so a null OrgId hashes to
     * 31.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getOrgId()});
    }
    
    /**
     * Prints as OrgBeKickedResult{OrgId:o1,}, keeping the trailing comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgBeKickedResult").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Records another Seq reference and returns refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
