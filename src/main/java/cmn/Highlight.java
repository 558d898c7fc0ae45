/*
 * Holds a start and an end value as longs in a Go object, both read and written only through
 * native calls. equals, hashCode and toString use just these two values and ignore the reference
 * number.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class Highlight implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public Highlight() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public Highlight(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native long getStart();
    public final native void setStart(long p0);

    public final native long getEnd();
    public final native void setEnd(long p0);

    /**
     * Equal when start and end each match by ==.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Highlight)) {
            return false;
        }
        Highlight that = (Highlight)o;
        if (!(this.getStart() == that.getStart())) {
            return false;
        }
        if (!(this.getEnd() == that.getEnd())) {
            return false;
        }
        return true;
    }

    /**
     * Each boxed long hashes as (int)(v ^ (v >>> 32)); for start 0 and end 0 the result is
     * 31*(31*1+0)+0 = 961.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getStart());
        tmpHash.add(getEnd());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * Prints, for example, Highlight{Start:0,End:5,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Highlight").append("{");
        b.append("Start:").append(getStart()).append(",");
        b.append("End:").append(getEnd()).append(",");
        return b.append("}").toString();
    }
}
