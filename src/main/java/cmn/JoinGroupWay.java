/*
 * Wraps one message string kept in a Go object and read and written through native calls. Only the
 * reference number lives in Java.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class JoinGroupWay implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public JoinGroupWay() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public JoinGroupWay(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native String getMsg();
    public final native void setMsg(String p0);

    /**
     * Equal when both messages are equal or both null; the wrapped reference numbers are ignored.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof JoinGroupWay)) {
            return false;
        }
        JoinGroupWay that = (JoinGroupWay)o;
        Object this_Msg = this.getMsg();
        Object that_Msg = that.getMsg();
        if (this_Msg == null) {
            if (that_Msg != null) {
                return false;
            }
        } else if (!this_Msg.equals(that_Msg)) {
            return false;
        }
        return true;
    }

    /**
     * This is a one-element Arrays.hashCode, so the result is 31 plus the message's hash, or 31
     * for a null message.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getMsg());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * Produces JoinGroupWay{Msg:text,} with a comma before the closing brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("JoinGroupWay").append("{");
        b.append("Msg:").append(getMsg()).append(",");
        return b.append("}").toString();
    }
}
