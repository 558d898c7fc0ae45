/*
 * Java handle to a Go-side request holding an organization id, an integer role and a user id
 * string. The values live in Go and move through native getters and setters on refnum. equals and
 * hashCode read all three values, with null-safe string comparison, so proxies that carry the same
 * values are interchangeable in hash-based collections.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgRoleParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object; the no-argument constructor instead allocates one through
     * __New.
     */
    public OrgRoleParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public OrgRoleParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getOrgId();
    public final native int getRole();
    public final native String getUserIds();
    
    public final native void setOrgId(String v);
    public final native void setRole(int v);
    public final native void setUserIds(String v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgRoleParam)) {
            return false;
        }
        OrgRoleParam that = (OrgRoleParam)o;
        
        
        {
            // A null OrgId matches only another null; otherwise String.equals decides. UserIds
            // below is handled the same way.
            String _this = this.getOrgId();
            String _that = that.getOrgId();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        // Role is a plain int and must match exactly.
        if (this.getRole() != that.getRole()) {
            return false;
        }
        
        {
            String _this = this.getUserIds();
            String _that = that.getUserIds();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Null strings add 0, so OrgId null, Role 2 and UserIds null give 1, then 31*1+0=31, then
        // 31*31+2=963, then 963*31+0=29853.
        return Arrays.hashCode(new Object[] {
                this.getOrgId(),
                this.getRole(),
                this.getUserIds(),
        });
    }
    
    @Override
    public String toString() {
        // Each field is followed by a comma, including the last, e.g.
        // OrgRoleParam{OrgId:null,Role:2,UserIds:null,}.
        StringBuilder b = new StringBuilder();
        b.append("OrgRoleParam").append("{");
        b.append("OrgId:").append(this.getOrgId()).append(",");
        b.append("Role:").append(this.getRole()).append(",");
        b.append("UserIds:").append(this.getUserIds()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
