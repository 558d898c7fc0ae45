/*
 * Holds a history ID as a long and a feedback value as an int in a Go object, reached only through
 * native getters and setters. Java keeps only the reference number that go.Seq tracks.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class MarkSmartReplyParam implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public MarkSmartReplyParam() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    public MarkSmartReplyParam(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native long getHistoryId();
    public final native void setHistoryId(long p0);

    public final native int getFeedback();
    public final native void setFeedback(int p0);

    /**
     * Equal when both values match by ==; the reference numbers take no part.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof MarkSmartReplyParam)) {
            return false;
        }
        MarkSmartReplyParam that = (MarkSmartReplyParam)o;
        if (!(this.getHistoryId() == that.getHistoryId())) {
            return false;
        }
        if (!(this.getFeedback() == that.getFeedback())) {
            return false;
        }
        return true;
    }

    /**
     * The long hashes as (int)(v ^ (v >>> 32)) and the int as itself, so history ID 7 with
     * feedback 1 gives 31*(31*1+7)+1 = 1179.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getHistoryId());
        tmpHash.add(getFeedback());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * That same case prints as MarkSmartReplyParam{HistoryId:7,Feedback:1,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MarkSmartReplyParam").append("{");
        b.append("HistoryId:").append(getHistoryId()).append(",");
        b.append("Feedback:").append(getFeedback()).append(",");
        return b.append("}").toString();
    }
}
