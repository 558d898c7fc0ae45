/*
 * Holds four parameter values in a backing object reached through native accessors keyed by
 * refnum: an organization id, a user id string, a transfer target id and a blacklist flag. The
 * constructors either wrap an existing reference number or create one through __New, and both
 * register it with Seq. equals and hashCode compare these four values, not the reference number.
 */
package cmn;

import go.Seq;

// Member's removal parameter structure.
public final class OrgKickMemberParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * The only Java-side state, fixed at construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    public OrgKickMemberParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public OrgKickMemberParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    // Organization ID
    public final native String getOrgId();
    public final native void setOrgId(String orgId);
    
    // Member IDs
    public final native String getUserIds();
    /**
     * UserIds is a single String, not a list, so how several ids are separated within it is up to
     * the code that reads it.
     */
    public final native void setUserIds(String userIds);
    
    // ID of the user to transfer to
    public final native String getTransferToUid();
    public final native void setTransferToUid(String transferToUid);
    
    // Add to blacklist
    public final native boolean getJoinBlackList();
    public final native void setJoinBlackList(boolean joinBlackList);
    
    /**
     * Uses the same Name:value, pattern with a trailing comma, for example
     * OrgKickMemberParam{OrgId:a,UserIds:null,TransferToUid:b,JoinBlackList:true,}
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgKickMemberParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserIds:").append(getUserIds()).append(",");
        b.append("TransferToUid:").append(getTransferToUid()).append(",");
        b.append("JoinBlackList:").append(getJoinBlackList()).append(",");
        b.append("}");
        return b.toString();
    }
    
    @Override public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order, so equal parameter
        // objects always get equal hash codes.
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), getUserIds(), getTransferToUid(), getJoinBlackList()});
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgKickMemberParam)) {
            return false;
        }
        // The three strings are compared null-safely and the flag with !=, and refnum is never
        // consulted.
        OrgKickMemberParam that = (OrgKickMemberParam)o;
        {
            String thiz = getOrgId();
            String that_ = that.getOrgId();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getUserIds();
            String that_ = that.getUserIds();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getTransferToUid();
            String that_ = that.getTransferToUid();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        if (getJoinBlackList() != that.getJoinBlackList())
                return false;
        // All four values matched.
        return true;
    }
    
}
