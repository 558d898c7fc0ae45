/*
 * Holds a start, a length and an action string in a Go object, each read and written only through
 * native calls, while Java keeps just the tracked reference number. equals, hashCode and toString
 * cover all three fields in that order.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class JoinGroupWayHighLight implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public JoinGroupWayHighLight() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public JoinGroupWayHighLight(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native int getStart();
    public final native void setStart(int p0);

    public final native int getLength();
    public final native void setLength(int p0);

    public final native String getAction();
    public final native void setAction(String p0);

    /**
     * Checks start and length with == first, then compares the action null-safely; the first
     * mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof JoinGroupWayHighLight)) {
            return false;
        }
        JoinGroupWayHighLight that = (JoinGroupWayHighLight)o;
        if (!(this.getStart() == that.getStart())) {
            return false;
        }
        if (!(this.getLength() == that.getLength())) {
            return false;
        }
        Object this_Action = this.getAction();
        Object that_Action = that.getAction();
        if (this_Action == null) {
            if (that_Action != null) {
                return false;
            }
        } else if (!this_Action.equals(that_Action)) {
            return false;
        }
        return true;
    }

    /**
     * With start 2, length 3 and a null action the result is 31*(31*(31*1+2)+3)+0 = 31*1026 =
     * 31806.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getStart());
        tmpHash.add(getLength());
        tmpHash.add(getAction());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * For that same case it gives JoinGroupWayHighLight{Start:2,Length:3,Action:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("JoinGroupWayHighLight").append("{");
        b.append("Start:").append(getStart()).append(",");
        b.append("Length:").append(getLength()).append(",");
        b.append("Action:").append(getAction()).append(",");
        return b.append("}").toString();
    }
}
