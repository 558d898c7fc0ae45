/*
 * Holds one smart-reply result: the history record id, the int qa value and the answer text,
 * exposed through plain getters and setters and printable with toString.
 */
package mi.ak.imlib.model.ai;

import java.io.Serializable;

public class AIMSmartReply implements Serializable {

    private long historyId;
    private int qa;
    private String answer;

    public String getAnswer() {
        return this.answer;
    }

    public long getHistoryId() {
        return this.historyId;
    }

    public int getQa() {
        return this.qa;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public void setQa(int qa) {
        this.qa = qa;
    }

    /**
     * Prints all three fields; a null answer shows as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "AIMSmartReply{"
                + "historyId='" + historyId + '\''
                + ", qa=" + qa
                + ", answer='" + answer + '\''
                + '}';
    }
}
