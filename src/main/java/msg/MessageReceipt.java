/*
 * Wraps a read receipt whose eight fields live natively under refnum, each reached through a
 * native getter and setter. It follows the same lifecycle as Message: the static block calls
 * Msg.touch(), and both constructors register the number with Seq.trackGoRef. equals, hashCode and
 * toString all read the eight fields through those getters.
 */
package msg;

import go.Seq;

public final class MessageReceipt implements Seq.Proxy {
    static {
        Msg.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public MessageReceipt(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public MessageReceipt() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native int getScene();

    public final native void setScene(int s);

    public final native String getMsgID();

    public final native void setMsgID(String s);

    public final native String getUserID();

    public final native void setUserID(String s);

    public final native long getTimestamp();

    public final native void setTimestamp(long l);

    public final native String getGroupID();

    public final native void setGroupID(String s);

    public final native short getPeerRead();

    public final native void setPeerRead(short s);

    public final native long getReadCount();

    public final native void setReadCount(long l);

    public final native long getUnReadCount();

    public final native void setUnReadCount(long l);


    /**
     * Compares all eight fields in getter order and stops at the first mismatch. The string fields
     * MsgID, UserID and GroupID are null-safe, and the numeric fields compare with !=.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof MessageReceipt)) {
            return false;
        }
        MessageReceipt that = (MessageReceipt)o;
        int n = getScene();
        int n1 = that.getScene();
        if (n != n1) { return false; }
        String t = getMsgID();
        String t1 = that.getMsgID();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getUserID();
        t1 = that.getUserID();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        long t2 = getTimestamp();
        long t3 = that.getTimestamp();
        if (t2 != t3) { return false; }
        t = getGroupID();
        t1 = that.getGroupID();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        short s = getPeerRead();
        short s1 = that.getPeerRead();
        if (s != s1) { return false; }
        t2 = getReadCount();
        t3 = that.getReadCount();
        if (t2 != t3) { return false; }
        t2 = getUnReadCount();
        t3 = that.getUnReadCount();
        if (t2 != t3) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares. Plain Arrays.hashCode is enough here
        // because none of the values is an array.
        return java.util.Arrays.hashCode(new Object[]{getScene(), getMsgID(), getUserID(), getTimestamp(), getGroupID(), getPeerRead(), getReadCount(), getUnReadCount()});
    }

    /**
     * Builds a single line in field order with a comma after every entry, so the text ends in
     * ",}". A null string prints as the word null, for example MsgID:null,.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MessageReceipt").append("{");
        b.append("Scene:").append(getScene()).append(",");
        b.append("MsgID:").append(getMsgID()).append(",");
        b.append("UserID:").append(getUserID()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        b.append("GroupID:").append(getGroupID()).append(",");
        b.append("PeerRead:").append(getPeerRead()).append(",");
        b.append("ReadCount:").append(getReadCount()).append(",");
        b.append("UnReadCount:").append(getUnReadCount()).append(",");
        return b.append("}").toString();
    }
}
