/*
 * Wraps a native-side object, identified only by an integer reference number, that carries a join
 * message and an org id. Every getter and setter is a native call through that number, so the Java
 * object keeps no field values of its own. Both constructors register the number with
 * Seq.trackGoRef, and incRefnum raises the reference count through Seq.incGoRef before handing the
 * number out. equals, hashCode and toString all read the fields through the native getters on each
 * call.
 */
package cmn;

import go.Seq;

public final class ApplyJoinOrgParam implements Seq.Proxy {
    static { Cmn.touch(); }

    private final int refnum;

    /**
     * Increments the reference held through Seq for this number, then returns the same number
     * unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public ApplyJoinOrgParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    /**
     * __New creates a fresh native object and yields its number, which is then tracked against
     * this Java instance.
     */
    public ApplyJoinOrgParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getJoinMsg();

    public final native void setJoinMsg(String v);

    public final native String getOrgId();

    public final native void setOrgId(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApplyJoinOrgParam)) {
            return false;
        }
        ApplyJoinOrgParam that = (ApplyJoinOrgParam)o;
        String thisJoinMsg = getJoinMsg();
        String thatJoinMsg = that.getJoinMsg();
        // Null matches only null; otherwise String.equals decides, so two wrappers around
        // different native objects with equal text compare equal.
        if (thisJoinMsg == null) {
            if (thatJoinMsg != null) {
                return false;
            }
        } else if (!thisJoinMsg.equals(thatJoinMsg)) {
            return false;
        }
        String thisOrgId = getOrgId();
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
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), getJoinMsg()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyJoinOrgParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("JoinMsg:").append(getJoinMsg()).append(",");
        return b.append("}").toString();
    }
}
