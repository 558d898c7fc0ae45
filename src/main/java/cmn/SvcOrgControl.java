/*
 * Carries an organisation id, a member quota, member and admin counts, and a role code. All of
 * them are stored natively and reached through go.Seq native accessors. equals and hashCode use
 * all five fields; the id is compared null-safely and the four ints with !=. toString prints the
 * same fields in the same order.
 */
package cmn;

import go.Seq;

// 单位控制信息

public final class SvcOrgControl implements Seq.Proxy {
    static { Cmn.touch(); }

    
    public SvcOrgControl() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    /**
     * Wraps an existing native object by reference number without allocating; the number is not
     * checked.
     */
    public SvcOrgControl(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SvcOrgControl)) {
            return false;
        }
        SvcOrgControl that = (SvcOrgControl)o;
        
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
         } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
         }
        
        // The four int fields are compared directly, so there is no null case for them.
        if (this.getMemberQuota() != that.getMemberQuota()) {
            return false;
         }
        
        if (this.getMemberCnt() != that.getMemberCnt()) {
            return false;
         }
        
        if (this.getAdminCnt() != that.getAdminCnt()) {
            return false;
         }
        
        if (this.getRole() != that.getRole()) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // The ints are boxed to Integer, whose hash is the value itself. For example, a null id
        // with all counts and the role at 0 gives 31^5 = 28629151.
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), getMemberQuota(), getMemberCnt(), getAdminCnt(), getRole() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SvcOrgControl").append("{");
        
        b.append("OrgId:").append(getOrgId()).append(",");
        
        b.append("MemberQuota:").append(getMemberQuota()).append(",");
        
        b.append("MemberCnt:").append(getMemberCnt()).append(",");
        
        b.append("AdminCnt:").append(getAdminCnt()).append(",");
        
        // Role prints as its raw number, not a name.
        b.append("Role:").append(getRole()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    /**
     * Increments the Seq reference count for this object's number before handing the number out.
     */
    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native String getOrgId();
    public final native void setOrgId(String v);
    // getOrgId 单位id
    public final native int getMemberQuota();
    public final native void setMemberQuota(int v);
    // getMemberQuota 成员成员配额
    public final native int getMemberCnt();
    public final native void setMemberCnt(int v);
    // getMemberCnt 单位成员人数
    public final native int getAdminCnt();
    public final native void setAdminCnt(int v);
    // getAdminCnt 单位管理员人数
    public final native int getRole();
    public final native void setRole(int v);
    // getRole 角色权限 0 owner 1 manager 2 member
}
