/*
 * Holds one record of org id, group id, user id, user name, message and a long creation time, all
 * stored natively behind the refnum and reached through native accessors. The Java side keeps no
 * copies, so every getter, and every equals, hashCode or toString call that uses them, reads the
 * current native values. Equality covers all six fields, the strings null-safely and the time
 * exactly.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class LannoRexInfo implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, LannoRexInfo.this);
        return refnum;
    }
    
    /**
     * Adopts an existing refnum; Seq.trackGoRef links this proxy to it.
     */
    public LannoRexInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    /**
     * Allocates a new native value through __New before registering, so the refnum is set once and
     * never changes.
     */
    public LannoRexInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    public final native String getUserName();
    public final native void setUserName(String v);
    
    public final native String getMsg();
    public final native void setMsg(String v);
    
    public final native long getGmtCreate();
    public final native void setGmtCreate(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof LannoRexInfo)) {
            return false;
        }
        LannoRexInfo that = (LannoRexInfo)o;
        // Checks run in declaration order and stop at the first difference, so unequal org ids
        // cost only two native reads.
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
        String thisUserName = this.getUserName();
        String thatUserName = that.getUserName();
        if (thisUserName == null) {
            if (thatUserName != null) {
                return false;
            }
        } else if (!thisUserName.equals(thatUserName)) {
            return false;
        }
        // The message string is compared null-safely like the other strings, so a null message
        // equals only another null message.
        String thisMsg = this.getMsg();
        String thatMsg = that.getMsg();
        if (thisMsg == null) {
            if (thatMsg != null) {
                return false;
            }
        } else if (!thisMsg.equals(thatMsg)) {
            return false;
        }
        // Creation time is compared last with ==, after all five strings match.
        if (this.getGmtCreate() != that.getGmtCreate()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Six values feed Arrays.hashCode, with the long boxed to Long. They match the fields that
        // equals checks, so equal records hash equally.
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getUserId(), getUserName(), getMsg(), getGmtCreate()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("LannoRexInfo").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("UserName:").append(getUserName()).append(",");
        b.append("Msg:").append(getMsg()).append(",");
        // The time prints as a plain long number before the closing brace.
        b.append("GmtCreate:").append(getGmtCreate()).append(",");
        return b.append("}").toString();
    }
    
}
