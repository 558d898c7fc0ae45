/*
 * Java handle pairing an org ID with a group ID, with both values held behind the Seq bridge under
 * one refnum. Every accessor is a native call, and equality, hashing and text form are all built
 * from fresh getter reads.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgAndGroupParams implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Adopts an existing refnum; tracking it here binds the reference to this Java object.
     */
    public OrgAndGroupParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    /**
     * __New asks the native side for a new backing object, and the returned refnum is tracked
     * before any accessor can run on it.
     */
    public OrgAndGroupParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getOrgId();
    public final native void setOrgId(String v);
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    /**
     * Compares OrgId, then GroupId, null-safely, and returns at the first difference, so GroupId
     * is not read when OrgId already differs.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgAndGroupParams)) {
            return false;
        }
        OrgAndGroupParams that = (OrgAndGroupParams)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the same two fields that equals compares, so equal instances give equal hashes; a
     * null field adds 0 through Arrays.hashCode.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getGroupId()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgAndGroupParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        return b.append("}").toString();
    }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
