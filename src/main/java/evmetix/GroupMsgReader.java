/*
 * Describes one group member who has read a message: user ID, nickname, avatar URL, an int status
 * and a long datetime. Every field lives on the Go object behind the reference number and is
 * reached through native getters and setters. Equality checks all five fields in declaration order
 * and stops at the first mismatch, and hashCode uses the same fields, so equal readers hash alike.
 */
package evmetix;

import go.Seq;

/**
 * 群消息已读成员信息
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class GroupMsgReader implements Seq.Proxy {
    static {
        // Forces Evmetix to load so its Seq and native setup runs first.
        Evmetix.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Raises the Go-side reference before returning the number so the object outlives the
        // hand-off.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GroupMsgReader(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GroupMsgReader() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getUserId();

    public final native void setUserId(String v);

    public final native String getUserNick();

    public final native void setUserNick(String v);

    public final native String getFaceUrl();

    public final native void setFaceUrl(String v);

    // Status here is an int, unlike the short MsgStatus in GroupMsgReadResult.
    public final native int getStatus();

    public final native void setStatus(int v);

    public final native long getDatetime();

    public final native void setDatetime(long v);

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupMsgReader").append("{");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserNick:").append(getUserNick()).append(",");
        b.append("FaceUrl:").append(getFaceUrl()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        b.append("Datetime:").append(getDatetime()).append(",");
        return b.append("}").toString();
    }

    @Override
    public int hashCode() {
        // Primitives are boxed before hashing; the long datetime contributes (int)(v ^ (v >>>
        // 32)), e.g. 1 contributes 1.
        return java.util.Arrays.hashCode(new Object[]{
                getUserId(),
                getUserNick(),
                getFaceUrl(),
                getStatus(),
                getDatetime()
        });
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupMsgReader)) {
            return false;
        }
        GroupMsgReader proxy = (GroupMsgReader) o;
        String userId = getUserId();
        String otherUserId = proxy.getUserId();
        // Null-safe string comparison: two nulls match, one null and one value do not.
        if (userId == null ? otherUserId != null : !userId.equals(otherUserId)) {
            return false;
        }
        String userNick = getUserNick();
        String otherUserNick = proxy.getUserNick();
        if (userNick == null ? otherUserNick != null : !userNick.equals(otherUserNick)) {
            return false;
        }
        String faceUrl = getFaceUrl();
        String otherFaceUrl = proxy.getFaceUrl();
        if (faceUrl == null ? otherFaceUrl != null : !faceUrl.equals(otherFaceUrl)) {
            return false;
        }
        int status = getStatus();
        int otherStatus = proxy.getStatus();
        if (status != otherStatus) {
            return false;
        }
        long datetime = getDatetime();
        long otherDatetime = proxy.getDatetime();
        // Datetime is compared as an exact long; no tolerance is applied.
        return datetime == otherDatetime;
    }
}
