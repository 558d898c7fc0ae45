package cmn;

import go.Seq;

public final class BatchApplyFriendsOption implements Seq.Proxy {
    static { Cmn.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public BatchApplyFriendsOption(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public BatchApplyFriendsOption() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    /**
     * FriendList is a single String, so equals compares it as whole text and no element-wise
     * comparison is done here.
     */
    public final native String getFriendList();

    public final native void setFriendList(String v);

    public final native String getMsg();

    public final native void setMsg(String v);

    public final native String getOrgId();

    public final native void setOrgId(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BatchApplyFriendsOption)) {
            return false;
        }
        // Checks FriendList, Msg and OrgId in that order, returning false at the first mismatch.
        BatchApplyFriendsOption that = (BatchApplyFriendsOption)o;
        String thisFriendList = getFriendList();
        String thatFriendList = that.getFriendList();
        // Both sides null counts as equal; only one side null counts as different.
        if (thisFriendList == null) {
            if (thatFriendList != null) {
                return false;
            }
        } else if (!thisFriendList.equals(thatFriendList)) {
            return false;
        }
        String thisMsg = getMsg();
        String thatMsg = that.getMsg();
        if (thisMsg == null) {
            if (thatMsg != null) {
                return false;
            }
        } else if (!thisMsg.equals(thatMsg)) {
            return false;
        }
        String thisOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Uses OrgId, FriendList, Msg; the order differs from equals but covers the same fields,
        // and a null string contributes 0.
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), getFriendList(), getMsg()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BatchApplyFriendsOption").append("{");
        // For OrgId "o", FriendList "f" and a null Msg, the output is
        // BatchApplyFriendsOption{OrgId:o,FriendList:f,Msg:null,}.
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("FriendList:").append(getFriendList()).append(",");
        b.append("Msg:").append(getMsg()).append(",");
        return b.append("}").toString();
    }
}
