package cmn;

import go.Seq;

public final class ApplyJoinOrgResult implements Seq.Proxy {
    static { Cmn.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public ApplyJoinOrgResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public ApplyJoinOrgResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getMsg();

    public final native void setMsg(String v);

    public final native int getSend();

    public final native void setSend(int v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApplyJoinOrgResult)) {
            return false;
        }
        ApplyJoinOrgResult that = (ApplyJoinOrgResult)o;
        String thisMsg = getMsg();
        String thatMsg = that.getMsg();
        if (thisMsg == null) {
            if (thatMsg != null) {
                return false;
            }
        } else if (!thisMsg.equals(thatMsg)) {
            return false;
        }
        // Send is a primitive int, so it is compared by value with no null case.
        int thisSend = getSend();
        int thatSend = that.getSend();
        if (thisSend != thatSend) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Send is boxed with Integer.valueOf so it can sit in the Object array beside Msg.
        return java.util.Arrays.hashCode(new Object[] {Integer.valueOf(getSend()), getMsg()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyJoinOrgResult").append("{");
        // For Send 1 and Msg "ok" this builds ApplyJoinOrgResult{Send:1,Msg:ok,}, keeping a comma
        // after the last field; a null Msg prints as null.
        b.append("Send:").append(getSend()).append(",");
        b.append("Msg:").append(getMsg()).append(",");
        return b.append("}").toString();
    }
}
