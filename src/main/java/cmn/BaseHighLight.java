package cmn;

import go.Seq;

public final class BaseHighLight implements Seq.Proxy {
    static { Cmn.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public BaseHighLight(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public BaseHighLight() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getAction();

    public final native void setAction(String v);

    public final native int getLength();

    public final native void setLength(int v);

    public final native int getStart();

    public final native void setStart(int v);

    /**
     * Action is compared with the null-safe string rule, and the two ints by value.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BaseHighLight)) {
            return false;
        }
        BaseHighLight that = (BaseHighLight)o;
        String thisAction = getAction();
        String thatAction = that.getAction();
        if (thisAction == null) {
            if (thatAction != null) {
                return false;
            }
        } else if (!thisAction.equals(thatAction)) {
            return false;
        }
        int thisLength = getLength();
        int thatLength = that.getLength();
        if (thisLength != thatLength) {
            return false;
        }
        int thisStart = getStart();
        int thatStart = that.getStart();
        if (thisStart != thatStart) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode starts at 1 and multiplies by 31 per element: for Start 2, Length 5 and
        // a null Action, 31+2 gives 33, then 31*33+5 gives 1028, then 31*1028+0 gives 31868.
        return java.util.Arrays.hashCode(new Object[] {Integer.valueOf(getStart()), Integer.valueOf(getLength()), getAction()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BaseHighLight").append("{");
        // For Start 2, Length 5 and Action "x", the result is
        // BaseHighLight{Start:2,Length:5,Action:x,}.
        b.append("Start:").append(getStart()).append(",");
        b.append("Length:").append(getLength()).append(",");
        b.append("Action:").append(getAction()).append(",");
        return b.append("}").toString();
    }
}
