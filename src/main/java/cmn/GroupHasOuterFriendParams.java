/*
 * Holds three natively stored strings (group id, org id and user id) behind a refnum and exposes
 * them through native getters and setters. equals compares all three null-safely, hashCode mixes
 * the same three, and toString lists them. Each reads current values, so a setter call changes all
 * three results.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupHasOuterFriendParams implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GroupHasOuterFriendParams.this);
        return refnum;
    }
    
    /**
     * Takes a refnum from elsewhere and registers this proxy under it instead of creating a new
     * native value.
     */
    public GroupHasOuterFriendParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GroupHasOuterFriendParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupHasOuterFriendParams)) {
            return false;
        }
        GroupHasOuterFriendParams that = (GroupHasOuterFriendParams)o;
        // Org id is checked first, then group id, then user id, which is also the order that
        // hashCode and toString use.
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        String thisUserId = this.getUserId();
        String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode is order-sensitive, so swapping two ids between fields generally changes
        // the hash.
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getUserId()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupHasOuterFriendParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        // The output ends with a comma before the brace, e.g.
        // GroupHasOuterFriendParams{OrgId:a,GroupId:b,UserId:c,}.
        b.append("UserId:").append(getUserId()).append(",");
        return b.append("}").toString();
    }
    
}
