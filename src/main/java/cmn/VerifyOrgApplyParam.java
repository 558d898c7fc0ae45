/*
 * Java proxy for a Go object with one boolean, one int and three string fields, each reached by a
 * native getter or setter against the stored reference number. Construction either wraps a number
 * from the bridge or creates a new Go object through __New, and both paths register it with
 * go.Seq. The value methods read every field live, in the order Agree, JoinType, OrgId, RejectMsg,
 * UserId.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class VerifyOrgApplyParam implements Seq.Proxy {
    static {
        cmn.Cmn.touch();
    }
    
    /**
     * Fixed for the proxy's lifetime; every native accessor below operates on the Go object this
     * number names.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public VerifyOrgApplyParam(final int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Returns the reference number of a newly created Go object; only the no-argument constructor
     * uses it.
     */
    private static native int __New();
    public VerifyOrgApplyParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native boolean getAgree();
    public final native void setAgree(boolean agree);
    
    /**
     * Any int passes through unchecked on the Java side.
     */
    public final native int getJoinType();
    public final native void setJoinType(int joinType);
    
    public final native String getOrgId();
    public final native void setOrgId(String orgId);
    
    public final native String getRejectMsg();
    public final native void setRejectMsg(String rejectMsg);
    
    public final native String getUserId();
    public final native void setUserId(String userId);
    
    @Override public int hashCode() {
        // Agree and JoinType are boxed to Boolean and Integer before hashing. For example,
        // JoinType 3 contributes 3 and Agree true contributes 1231 to the running 31-based sum.
        return Arrays.hashCode(new Object[] {getAgree(), getJoinType(), getOrgId(), getRejectMsg(), getUserId()});
    }
    /**
     * For example, Agree true and JoinType 2 with null strings print as
     * VerifyOrgApplyParam{Agree:true,JoinType:2,OrgId:null,RejectMsg:null,UserId:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VerifyOrgApplyParam").append("{");
        b.append("Agree:").append(getAgree()).append(",");
        b.append("JoinType:").append(getJoinType()).append(",");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("RejectMsg:").append(getRejectMsg()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VerifyOrgApplyParam)) {
            return false;
        }
        VerifyOrgApplyParam that = (VerifyOrgApplyParam)o;
        // The cheap primitive comparisons run first, so a differing Agree or JoinType returns
        // before any string is fetched.
        if (getAgree() != that.getAgree()) {
            return false;
        }
        if (getJoinType() != that.getJoinType()) {
            return false;
        }
        {
            // Strings match when both are null or when String.equals holds.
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
            String thiz = getRejectMsg();
            String other = that.getRejectMsg();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getUserId();
            String other = that.getUserId();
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
