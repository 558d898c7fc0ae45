/*
 * Carries the options for a list fetch (scene, direction, user and group, count, type list,
 * sequence and time window, local and log flags, trace ID) as a handle onto a Go object. Callers
 * build one with the no-argument constructor and fill it through native setters; nothing is kept
 * on the Java side, so every read goes to Go. Equality, hashing and printing cover all thirteen
 * fields in the same order, so a change made through any setter shows up in all three.
 */
package evmetix;

import go.Seq;

/**
 * 列表拉取参数
 */
@SuppressWarnings({"SpellCheckingInspection", "unused", "RedundantSuppression"})
public final class ListGetOption implements Seq.Proxy {
    static {
        // Touching Evmetix runs its static setup before any native call on this class.
        Evmetix.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // The Go-side reference is raised before the number leaves this object.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public ListGetOption(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public ListGetOption() {
        // __New creates an empty Go-side option object whose number this handle then owns and
        // tracks.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    // c2c 时为空
    public final native String getOrgID();

    public final native void setOrgID(String v);

    public final native int getScene();

    public final native void setScene(int v);

    // Expected to hold one of Evmetix's GET_TYPE_ values: UNKNOWN 0, OLDER 1 or NEWER 2.
    public final native short getGetType();

    public final native void setGetType(short v);

    // GET_TYPE_OLDER 时，UserID 与 LastSeq 必填，GET_TYPE_NEWER 时，不关心
    // 当前用户 ID
    public final native String getUserID();

    public final native void setUserID(String v);

    // C2C 时，GroupID 为空
    public final native String getGroupID();

    public final native void setGroupID(String v);

    // 小于等于
    public final native short getCount();

    public final native void setCount(short v);

    // 内部消息拉取类型
    public final native String getMessageTypeList();

    public final native void setMessageTypeList(String v);

    // 可空
    public final native long getLastSeq();

    public final native void setLastSeq(long v);

    // 可空
    public final native long getGetTimeBegin();

    public final native void setGetTimeBegin(long v);

    // 可空
    public final native long getGetTimePeriod();

    public final native void setGetTimePeriod(long v);

    // 强制本地
    public final native boolean getIsLocal();

    public final native void setIsLocal(boolean v);

    public final native String getTrcID();

    public final native void setTrcID(String v);

    // 特定场景使用 拉取上传日志
    public final native boolean getIsFetchLog();

    public final native void setIsFetchLog(boolean v);

    @Override
    public String toString() {
        // Each field is read through its native getter at print time and followed by a comma, so
        // the text ends with ",}".
        StringBuilder b = new StringBuilder();
        b.append("ListGetOption").append("{");
        b.append("OrgID:").append(getOrgID()).append(",");
        b.append("Scene:").append(getScene()).append(",");
        b.append("GetType:").append(getGetType()).append(",");
        b.append("UserID:").append(getUserID()).append(",");
        b.append("GroupID:").append(getGroupID()).append(",");
        b.append("Count:").append(getCount()).append(",");
        b.append("MessageTypeList:").append(getMessageTypeList()).append(",");
        b.append("LastSeq:").append(getLastSeq()).append(",");
        b.append("GetTimeBegin:").append(getGetTimeBegin()).append(",");
        b.append("GetTimePeriod:").append(getGetTimePeriod()).append(",");
        b.append("IsLocal:").append(getIsLocal()).append(",");
        b.append("TrcID:").append(getTrcID()).append(",");
        b.append("IsFetchLog:").append(getIsFetchLog()).append(",");
        return b.append("}").toString();
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, shorts and ints as their value and
        // longs as (int)(v ^ (v >>> 32)), folded in by 31 per field.
        return java.util.Arrays.hashCode(new Object[]{
                getOrgID(),
                getScene(),
                getGetType(),
                getUserID(),
                getGroupID(),
                getCount(),
                getMessageTypeList(),
                getLastSeq(),
                getGetTimeBegin(),
                getGetTimePeriod(),
                getIsLocal(),
                getTrcID(),
                getIsFetchLog()
        });
    }

    @Override
    public boolean equals(Object o) {
        // Checks each field in declaration order and returns at the first mismatch; each check
        // costs two native reads, one per handle.
        if (o == null || !(o instanceof ListGetOption)) {
            return false;
        }
        ListGetOption proxy = (ListGetOption) o;
        String orgID = getOrgID();
        String otherOrgID = proxy.getOrgID();
        if (orgID == null ? otherOrgID != null : !orgID.equals(otherOrgID)) {
            return false;
        }
        int scene = getScene();
        int otherScene = proxy.getScene();
        if (scene != otherScene) {
            return false;
        }
        short getType = getGetType();
        short otherGetType = proxy.getGetType();
        if (getType != otherGetType) {
            return false;
        }
        String userID = getUserID();
        String otherUserID = proxy.getUserID();
        if (userID == null ? otherUserID != null : !userID.equals(otherUserID)) {
            return false;
        }
        String groupID = getGroupID();
        String otherGroupID = proxy.getGroupID();
        if (groupID == null ? otherGroupID != null : !groupID.equals(otherGroupID)) {
            return false;
        }
        short count = getCount();
        short otherCount = proxy.getCount();
        if (count != otherCount) {
            return false;
        }
        String messageTypeList = getMessageTypeList();
        String otherMessageTypeList = proxy.getMessageTypeList();
        // Null-safe comparison: two null type lists are equal, a null and an empty string are not.
        if (messageTypeList == null ? otherMessageTypeList != null : !messageTypeList.equals(otherMessageTypeList)) {
            return false;
        }
        long lastSeq = getLastSeq();
        long otherLastSeq = proxy.getLastSeq();
        if (lastSeq != otherLastSeq) {
            return false;
        }
        long timeBegin = getGetTimeBegin();
        long otherTimeBegin = proxy.getGetTimeBegin();
        if (timeBegin != otherTimeBegin) {
            return false;
        }
        long timePeriod = getGetTimePeriod();
        long otherTimePeriod = proxy.getGetTimePeriod();
        if (timePeriod != otherTimePeriod) {
            return false;
        }
        // Flags are compared as plain booleans; both the local and the fetch-log flag must match.
        boolean isLocal = getIsLocal();
        boolean otherIsLocal = proxy.getIsLocal();
        if (isLocal != otherIsLocal) {
            return false;
        }
        String trcID = getTrcID();
        String otherTrcID = proxy.getTrcID();
        if (trcID == null ? otherTrcID != null : !trcID.equals(otherTrcID)) {
            return false;
        }
        boolean isFetchLog = getIsFetchLog();
        boolean otherIsFetchLog = proxy.getIsFetchLog();
        return isFetchLog == otherIsFetchLog;
    }
}
