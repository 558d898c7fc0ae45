/*
 * Carries an org ID and a group ID in a Go object: the Java class keeps only the tracked reference
 * number, and each getter and setter is a native call into Go. equals, hashCode and toString read
 * both values live through these getters.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class GrpProfileParams implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GrpProfileParams() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public GrpProfileParams(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native String getOrgId();
    public final native void setOrgId(String p0);

    public final native String getGroupId();
    public final native void setGroupId(String p0);

    /**
     * Two instances are equal when both IDs match, with null matching only null; the reference
     * numbers are not compared.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrpProfileParams)) {
            return false;
        }
        GrpProfileParams that = (GrpProfileParams)o;
        Object this_OrgId = this.getOrgId();
        Object that_OrgId = that.getOrgId();
        if (this_OrgId == null) {
            if (that_OrgId != null) {
                return false;
            }
        } else if (!this_OrgId.equals(that_OrgId)) {
            return false;
        }
        Object this_GroupId = this.getGroupId();
        Object that_GroupId = that.getGroupId();
        if (this_GroupId == null) {
            if (that_GroupId != null) {
                return false;
            }
        } else if (!this_GroupId.equals(that_GroupId)) {
            return false;
        }
        return true;
    }

    /**
     * This is Arrays.hashCode over [orgId, groupId]: with both IDs null the result is
     * 31*(31*1+0)+0 = 961.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getOrgId());
        tmpHash.add(getGroupId());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * Produces, for example, GrpProfileParams{OrgId:o1,GroupId:g1,} with a comma before the
     * closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrpProfileParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        return b.append("}").toString();
    }
}
