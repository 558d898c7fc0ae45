/*
 * Holds a long history id, an int QA value and an answer string, all stored natively behind a
 * refnum. The two numbers are compared with == and the answer null-safely, and hashCode boxes the
 * numbers so Arrays.hashCode can mix them with the string.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GetSmartReplyResult implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GetSmartReplyResult.this);
        return refnum;
    }
    
    public GetSmartReplyResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GetSmartReplyResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getHistoryId();
    public final native void setHistoryId(long v);
    
    public final native int getQA();
    public final native void setQA(int v);
    
    public final native String getAnswer();
    public final native void setAnswer(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetSmartReplyResult)) {
            return false;
        }
        GetSmartReplyResult that = (GetSmartReplyResult)o;
        // Primitive fields are checked first, so a mismatch here skips the native string read
        // entirely.
        if (this.getHistoryId() != that.getHistoryId()) {
            return false;
        }
        if (this.getQA() != that.getQA()) {
            return false;
        }
        String thisAnswer = this.getAnswer();
        String thatAnswer = that.getAnswer();
        if (thisAnswer == null) {
            if (thatAnswer != null) {
                return false;
            }
        } else if (!thisAnswer.equals(thatAnswer)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Boxing makes the long hash as (int)(v ^ (v >>> 32)) and the int hash as itself. For
        // history id 5, QA 2 and a null answer, the result is ((31+5)*31+2)*31+0 = 34658.
        return Arrays.hashCode(new Object[] {getHistoryId(), getQA(), getAnswer()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetSmartReplyResult").append("{");
        b.append("HistoryId:").append(getHistoryId()).append(",");
        b.append("QA:").append(getQA()).append(",");
        b.append("Answer:").append(getAnswer()).append(",");
        return b.append("}").toString();
    }
    
}
