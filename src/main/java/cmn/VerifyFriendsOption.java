/*
 * Java handle on a Go object carrying four string fields, which are read and written only through
 * native accessors keyed by the proxy's reference number. Either constructor registers the
 * reference with go.Seq, and incRefnum raises its count when the proxy is handed to Go. hashCode,
 * equals and toString all visit the fields in one order, OrgId, Remark, UserFriendId, GroupId,
 * which differs from the order in which the accessors are declared.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class VerifyFriendsOption implements Seq.Proxy {
    static {
        // Triggers cmn.Cmn initialization before any constructor or native method of this class
        // can run.
        cmn.Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object under a number the bridge issued; use the no-argument
     * constructor to create a new one.
     */
    public VerifyFriendsOption(final int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    public VerifyFriendsOption() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Setters write straight into the Go object, so their changes show up in equals and hashCode
     * at once.
     */
    public final native String getGroupId();
    public final native void setGroupId(String groupId);
    
    public final native String getOrgId();
    public final native void setOrgId(String orgId);
    
    public final native String getRemark();
    public final native void setRemark(String remark);
    
    public final native String getUserFriendId();
    public final native void setUserFriendId(String userFriendId);
    
    @Override public int hashCode() {
        // The hash follows the same field order as equals. Values are fetched live, so do not
        // mutate an instance while it sits in a HashMap or HashSet.
        return Arrays.hashCode(new Object[] {getOrgId(), getRemark(), getUserFriendId(), getGroupId()});
    }
    /**
     * Produces VerifyFriendsOption{OrgId:...,Remark:...,UserFriendId:...,GroupId:...,}, where a
     * null string appears as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VerifyFriendsOption").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Remark:").append(getRemark()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Compares the four strings null-safely and stops at the first difference. Reference numbers
     * play no part, so distinct Go objects with equal fields are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VerifyFriendsOption)) {
            return false;
        }
        VerifyFriendsOption that = (VerifyFriendsOption)o;
        {
            String thiz = getOrgId();
            String other = that.getOrgId();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getRemark();
            String other = that.getRemark();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getUserFriendId();
            String other = that.getUserFriendId();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getGroupId();
            String other = that.getGroupId();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        return true;
    }
    
}
