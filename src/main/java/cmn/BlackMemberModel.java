package cmn;

import go.Seq;

public final class BlackMemberModel implements Seq.Proxy {
    static { Cmn.touch(); }

    /**
     * Final, so the wrapper can never be pointed at another native object after construction.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native object's number instead of creating a new object.
     */
    public BlackMemberModel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public BlackMemberModel() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    /**
     * CreateTime is the only primitive field; the rest are strings that may be null.
     */
    public final native long getCreateTime();

    public final native void setCreateTime(long v);

    public final native String getGroupId();

    public final native void setGroupId(String v);

    public final native String getOrgId();

    public final native void setOrgId(String v);

    public final native String getUserAvatar();

    public final native void setUserAvatar(String v);

    public final native String getUserId();

    public final native void setUserId(String v);

    public final native String getUserName();

    public final native void setUserName(String v);

    public final native String getUserNick();

    public final native void setUserNick(String v);

    /**
     * Returns false at the first mismatch; when everything matches, fourteen native getter calls
     * are made.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlackMemberModel)) {
            return false;
        }
        BlackMemberModel that = (BlackMemberModel)o;
        String thisOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        // Null equals only null; otherwise String.equals compares the text.
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisGroupId = getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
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
        String thisUserAvatar = getUserAvatar();
        String thatUserAvatar = that.getUserAvatar();
        if (thisUserAvatar == null) {
            if (thatUserAvatar != null) {
                return false;
            }
        } else if (!thisUserAvatar.equals(thatUserAvatar)) {
            return false;
        }
        String thisUserName = getUserName();
        String thatUserName = that.getUserName();
        if (thisUserName == null) {
            if (thatUserName != null) {
                return false;
            }
        } else if (!thisUserName.equals(thatUserName)) {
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
        // CreateTime is compared last, by value, after all six strings have matched.
        long thisCreateTime = getCreateTime();
        long thatCreateTime = that.getCreateTime();
        if (thisCreateTime != thatCreateTime) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the seven fields in equals order; CreateTime is boxed with Long.valueOf and any
        // null string adds 0.
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getUserId(), getUserAvatar(), getUserName(), getUserNick(), Long.valueOf(getCreateTime())});
    }

    /**
     * Writes each field as Name:value followed by a comma, so the result ends with ",}", as in
     * BlackMemberModel{OrgId:a,...,CreateTime:5,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlackMemberModel").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserAvatar:").append(getUserAvatar()).append(",");
        b.append("UserName:").append(getUserName()).append(",");
        b.append("UserNick:").append(getUserNick()).append(",");
        b.append("CreateTime:").append(getCreateTime()).append(",");
        return b.append("}").toString();
    }
}
