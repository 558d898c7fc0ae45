/*
 * Holds two boolean flags in a Go object, read and written only through native getters and
 * setters, with Java keeping just the reference number that go.Seq tracks. GrpProfileInfo
 * compares, hashes and prints its tab list through the methods here.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class GrpProfileTabList implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GrpProfileTabList() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public GrpProfileTabList(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native boolean getVisibleComplaint();
    public final native void setVisibleComplaint(boolean p0);

    public final native boolean getVisibleDeleteConv();
    public final native void setVisibleDeleteConv(boolean p0);

    /**
     * Equal when both flags match; the values are primitives, so no null checks are needed.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrpProfileTabList)) {
            return false;
        }
        GrpProfileTabList that = (GrpProfileTabList)o;
        if (!(this.getVisibleComplaint() == that.getVisibleComplaint())) {
            return false;
        }
        if (!(this.getVisibleDeleteConv() == that.getVisibleDeleteConv())) {
            return false;
        }
        return true;
    }

    /**
     * A boxed Boolean hashes to 1231 for true and 1237 for false, so with both flags false the
     * result is 31*(31+1237)+1237 = 40545.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getVisibleComplaint());
        tmpHash.add(getVisibleDeleteConv());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrpProfileTabList").append("{");
        b.append("VisibleComplaint:").append(getVisibleComplaint()).append(",");
        b.append("VisibleDeleteConv:").append(getVisibleDeleteConv()).append(",");
        return b.append("}").toString();
    }
}
