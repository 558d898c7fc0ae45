/*
 * Holds the request for a group message's read list, a message ID and a group ID, as a handle onto
 * a Go object. Getters and setters are native calls on that object, and equality, hashing and
 * printing all read the current Go-side values.
 */
package evmetix;

import go.Seq;

/**
 * 拉取群消息已读列表
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class GroupMsgReadListParam implements Seq.Proxy {
    static {
        // Loading Evmetix first runs its static setup before any native call here.
        Evmetix.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GroupMsgReadListParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GroupMsgReadListParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getMsgId();

    public final native void setMsgId(String v);

    public final native String getGroupId();

    public final native void setGroupId(String v);

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Prints the current values, each followed by a comma, e.g.
        // GroupMsgReadListParam{MsgId:m1,GroupId:g1,}.
        b.append("GroupMsgReadListParam").append("{");
        b.append("MsgId:").append(getMsgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        return b.append("}").toString();
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{
                getMsgId(),
                getGroupId()
        });
    }

    @Override
    public boolean equals(Object o) {
        // Compares the two string fields null-safely: both null counts as equal, only one null
        // does not.
        if (o == null || !(o instanceof GroupMsgReadListParam)) {
            return false;
        }
        GroupMsgReadListParam proxy = (GroupMsgReadListParam) o;
        String msgId = getMsgId();
        String otherMsgId = proxy.getMsgId();
        if (msgId == null ? otherMsgId != null : !msgId.equals(otherMsgId)) {
            return false;
        }
        String groupId = getGroupId();
        String otherGroupId = proxy.getGroupId();
        return groupId == null ? otherGroupId == null : groupId.equals(otherGroupId);
    }
}
