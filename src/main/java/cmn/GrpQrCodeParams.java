/*
 * Wraps a single group ID stored in a Go object. The getter and setter are native calls, and the
 * Java side holds only the tracked reference number.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class GrpQrCodeParams implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GrpQrCodeParams() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public GrpQrCodeParams(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native String getGroupId();
    public final native void setGroupId(String p0);

    /**
     * Equal when the group IDs are equal or both null; the reference number is ignored.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrpQrCodeParams)) {
            return false;
        }
        GrpQrCodeParams that = (GrpQrCodeParams)o;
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
     * This is a one-element Arrays.hashCode, so the result is 31 plus the ID's hash, and a null ID
     * gives 31.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getGroupId());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * Prints as GrpQrCodeParams{GroupId:value,}, and a null ID prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrpQrCodeParams").append("{");
        b.append("GroupId:").append(getGroupId()).append(",");
        return b.append("}").toString();
    }
}
