package cmn;

import go.Seq;

public final class ApplyOrgInfo implements Seq.Proxy {
    static { Cmn.touch(); }

    /**
     * The only Java-side state; it is final, so one wrapper always refers to the same native
     * object.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts a number for an object that already exists natively rather than creating a new one;
     * the number is still registered with Seq.
     */
    public ApplyOrgInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    /**
     * Creates a new native object through __New and tracks its number for this instance.
     */
    public ApplyOrgInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    /**
     * The three long fields are full 64-bit values compared with != and boxed with Long.valueOf
     * for hashing.
     */
    public final native long getExpiredTime();

    public final native void setExpiredTime(long v);

    public final native long getGmtModify();

    public final native void setGmtModify(long v);

    public final native String getJoinMsg();

    public final native void setJoinMsg(String v);

    public final native int getJoinType();

    public final native void setJoinType(int v);

    public final native String getOrgAvatar();

    public final native void setOrgAvatar(String v);

    public final native String getOrgId();

    public final native void setOrgId(String v);

    public final native String getOrgName();

    public final native void setOrgName(String v);

    public final native int getOrgType();

    public final native void setOrgType(int v);

    public final native long getReadVersion();

    public final native void setReadVersion(long v);

    public final native String getRejectMsg();

    public final native void setRejectMsg(String v);

    public final native int getStatus();

    public final native void setStatus(int v);

    public final native String getUserAvatar();

    public final native void setUserAvatar(String v);

    public final native String getUserId();

    public final native void setUserId(String v);

    public final native String getUserNick();

    public final native void setUserNick(String v);

    public final native String getUniqueId();

    public final native void setUniqueId(String v);

    /**
     * OldMember is the only boolean field and is the last one checked in equals.
     */
    public final native boolean getOldMember();

    public final native void setOldMember(boolean v);

    /**
     * Returns false at the first mismatching field; a full match reads every field from both
     * objects, costing thirty-two native getter calls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApplyOrgInfo)) {
            return false;
        }
        ApplyOrgInfo that = (ApplyOrgInfo)o;
        String thisOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        // Null matches only null; a non-null string is compared with String.equals, so equal text
        // from different native objects counts as equal.
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        // Primitive fields need no null handling and are compared by value.
        long thisExpiredTime = getExpiredTime();
        long thatExpiredTime = that.getExpiredTime();
        if (thisExpiredTime != thatExpiredTime) {
            return false;
        }
        long thisGmtModify = getGmtModify();
        long thatGmtModify = that.getGmtModify();
        if (thisGmtModify != thatGmtModify) {
            return false;
        }
        String thisOrgAvatar = getOrgAvatar();
        String thatOrgAvatar = that.getOrgAvatar();
        if (thisOrgAvatar == null) {
            if (thatOrgAvatar != null) {
                return false;
            }
        } else if (!thisOrgAvatar.equals(thatOrgAvatar)) {
            return false;
        }
        String thisOrgName = getOrgName();
        String thatOrgName = that.getOrgName();
        if (thisOrgName == null) {
            if (thatOrgName != null) {
                return false;
            }
        } else if (!thisOrgName.equals(thatOrgName)) {
            return false;
        }
        int thisOrgType = getOrgType();
        int thatOrgType = that.getOrgType();
        if (thisOrgType != thatOrgType) {
            return false;
        }
        String thisJoinMsg = getJoinMsg();
        String thatJoinMsg = that.getJoinMsg();
        if (thisJoinMsg == null) {
            if (thatJoinMsg != null) {
                return false;
            }
        } else if (!thisJoinMsg.equals(thatJoinMsg)) {
            return false;
        }
        int thisJoinType = getJoinType();
        int thatJoinType = that.getJoinType();
        if (thisJoinType != thatJoinType) {
            return false;
        }
        long thisReadVersion = getReadVersion();
        long thatReadVersion = that.getReadVersion();
        if (thisReadVersion != thatReadVersion) {
            return false;
        }
        // RejectMsg follows the same null rule as the other strings: both null is a match, one
        // null is a mismatch.
        String thisRejectMsg = getRejectMsg();
        String thatRejectMsg = that.getRejectMsg();
        if (thisRejectMsg == null) {
            if (thatRejectMsg != null) {
                return false;
            }
        } else if (!thisRejectMsg.equals(thatRejectMsg)) {
            return false;
        }
        int thisStatus = getStatus();
        int thatStatus = that.getStatus();
        if (thisStatus != thatStatus) {
            return false;
        }
        String thisUserAvatar = getUserAvatar();
        String thatUserAvatar = that.getUserAvatar();
        if (thisUserAvatar == null) {
            if (thatUserAvatar != null) {
                return false;
            }
        } else if (!thisUserAvatar.equals(thatUserAvatar)) {
            return false;
        }
        String thisUserId = getUserId();
        String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        String thisUserNick = getUserNick();
        String thatUserNick = that.getUserNick();
        if (thisUserNick == null) {
            if (thatUserNick != null) {
                return false;
            }
        } else if (!thisUserNick.equals(thatUserNick)) {
            return false;
        }
        String thisUniqueId = getUniqueId();
        String thatUniqueId = that.getUniqueId();
        if (thisUniqueId == null) {
            if (thatUniqueId != null) {
                return false;
            }
        } else if (!thisUniqueId.equals(thatUniqueId)) {
            return false;
        }
        // The boolean is compared directly with !=.
        boolean thisOldMember = getOldMember();
        boolean thatOldMember = that.getOldMember();
        if (thisOldMember != thatOldMember) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same sixteen fields equals checks, so objects that compare equal get the same
     * hash; Arrays.hashCode treats a null string as 0 and boxes primitives through valueOf.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), Long.valueOf(getExpiredTime()), Long.valueOf(getGmtModify()), getOrgAvatar(), getOrgName(), Integer.valueOf(getOrgType()), getJoinMsg(), Integer.valueOf(getJoinType()), Long.valueOf(getReadVersion()), getRejectMsg(), Integer.valueOf(getStatus()), getUserAvatar(), getUserId(), getUserNick(), getUniqueId(), Boolean.valueOf(getOldMember())});
    }

    /**
     * Lists every field as Name:value, in the same order as hashCode, ending each with a comma
     * including the last, so the output looks like ApplyOrgInfo{OrgId:a,...,OldMember:false,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyOrgInfo").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("ExpiredTime:").append(getExpiredTime()).append(",");
        b.append("GmtModify:").append(getGmtModify()).append(",");
        b.append("OrgAvatar:").append(getOrgAvatar()).append(",");
        b.append("OrgName:").append(getOrgName()).append(",");
        b.append("OrgType:").append(getOrgType()).append(",");
        b.append("JoinMsg:").append(getJoinMsg()).append(",");
        b.append("JoinType:").append(getJoinType()).append(",");
        b.append("ReadVersion:").append(getReadVersion()).append(",");
        b.append("RejectMsg:").append(getRejectMsg()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        b.append("UserAvatar:").append(getUserAvatar()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserNick:").append(getUserNick()).append(",");
        b.append("UniqueId:").append(getUniqueId()).append(",");
        b.append("OldMember:").append(getOldMember()).append(",");
        return b.append("}").toString();
    }
}
