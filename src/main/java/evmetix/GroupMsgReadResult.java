/*
 * Wraps a Go object that holds one value, the current user's read status for a group message,
 * typed short. The class is a handle: the single getter and setter are native, and equals and
 * hashCode compare that one status.
 */
package evmetix;

import go.Seq;

/**
 * 获取当前用户的群消息已读状态结构
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class GroupMsgReadResult implements Seq.Proxy {
    static {
        Evmetix.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GroupMsgReadResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GroupMsgReadResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native short getMsgStatus();

    public final native void setMsgStatus(short v);

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupMsgReadResult").append("{");
        b.append("MsgStatus:").append(getMsgStatus()).append(",");
        return b.append("}").toString();
    }

    @Override
    public int hashCode() {
        // With one element Arrays.hashCode gives 31 + the boxed short's hash, e.g. status 3 gives
        // 34.
        return java.util.Arrays.hashCode(new Object[]{
                getMsgStatus()
        });
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupMsgReadResult)) {
            return false;
        }
        GroupMsgReadResult proxy = (GroupMsgReadResult) o;
        short msgStatus = getMsgStatus();
        short otherMsgStatus = proxy.getMsgStatus();
        // Only the status is compared; two handles to different Go objects with the same status
        // are equal.
        return msgStatus == otherMsgStatus;
    }
}
