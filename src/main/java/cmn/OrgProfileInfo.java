/*
 * Java handle to a Go-side profile record that combines strings, ints, a boolean and two nested
 * Go-backed objects, OrgInfo and RestrictReason. All values are read and written through native
 * accessors keyed by refnum. calcProfile runs in Go against the same object. equals, hashCode and
 * toString walk the nine getters: reference fields are compared null-safely and the nested objects
 * through their own equals and hashCode, so the result for those two depends on their classes.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgProfileInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Fixed handle to the Go object; all accessors and calcProfile act on it.
     */
    private final int refnum;
    
    /**
     * Reports refnum to Go while first raising its Go-side reference count, so Go holds a counted
     * reference while it uses the value.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object whose refnum the caller already holds.
     */
    public OrgProfileInfo(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Creates a new Go object through __New and tracks it like the wrapping constructor.
     */
    public OrgProfileInfo() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Runs in Go on this object and returns nothing, so any effect can only be observed through
     * the getters afterwards.
     */
    public native void calcProfile();
    
    public final native String getIPTerritory();
    public final native boolean getOldMember();
    public final native String getOperateDesc();
    public final native int getOperateType();
    public final native OrgInfo getOrgInfo();
    public final native String getPrincipal();
    public final native int getProfileOrgStatus();
    public final native int getRelationStatus();
    public final native RestrictReason getRestrictReason();
    
    public final native void setIPTerritory(String v);
    public final native void setOldMember(boolean v);
    public final native void setOperateDesc(String v);
    public final native void setOperateType(int v);
    public final native void setOrgInfo(OrgInfo v);
    public final native void setPrincipal(String v);
    public final native void setProfileOrgStatus(int v);
    public final native void setRelationStatus(int v);
    public final native void setRestrictReason(RestrictReason v);
    
    @Override
    public boolean equals(Object o) {
        // Null and other types are rejected before the cast, so the cast cannot fail.
        if (o == null || !(o instanceof OrgProfileInfo)) {
            return false;
        }
        OrgProfileInfo that = (OrgProfileInfo)o;
        
        
        {
            // For reference fields, null matches only null. Otherwise the left value's equals
            // decides, here OrgInfo.equals, which is given a null right-hand value when that side
            // is missing.
            OrgInfo _this = this.getOrgInfo();
            OrgInfo _that = that.getOrgInfo();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        if (this.getOldMember() != that.getOldMember()) {
            return false;
        }
        
        {
            // Strings follow the same null-safe pattern, so a null Principal equals only another
            // null Principal, and any other value uses String.equals.
            String _this = this.getPrincipal();
            String _that = that.getPrincipal();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        {
            String _this = this.getIPTerritory();
            String _that = that.getIPTerritory();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        // Primitive fields are compared with !=, so two int status codes must match exactly.
        if (this.getProfileOrgStatus() != that.getProfileOrgStatus()) {
            return false;
        }
        
        if (this.getRelationStatus() != that.getRelationStatus()) {
            return false;
        }
        
        if (this.getOperateType() != that.getOperateType()) {
            return false;
        }
        
        {
            String _this = this.getOperateDesc();
            String _that = that.getOperateDesc();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        {
            // RestrictReason is the last field compared, and its own equals settles the result
            // when both values are non-null.
            RestrictReason _this = this.getRestrictReason();
            RestrictReason _that = that.getRestrictReason();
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
        // A null element contributes 0. OrgInfo and RestrictReason contribute their own hashCode,
        // so equal nested values must also hash equally for this method to agree with equals.
        return Arrays.hashCode(new Object[] {
                this.getOrgInfo(),
                this.getOldMember(),
                this.getPrincipal(),
                this.getIPTerritory(),
                this.getProfileOrgStatus(),
                this.getRelationStatus(),
                this.getOperateType(),
                this.getOperateDesc(),
                this.getRestrictReason(),
        });
    }
    
    @Override
    public String toString() {
        // Nested objects print through their toString and null fields print as null, e.g.
        // OrgProfileInfo{OrgInfo:null,OldMember:false,...,RestrictReason:null,}.
        StringBuilder b = new StringBuilder();
        b.append("OrgProfileInfo").append("{");
        b.append("OrgInfo:").append(this.getOrgInfo()).append(",");
        b.append("OldMember:").append(this.getOldMember()).append(",");
        b.append("Principal:").append(this.getPrincipal()).append(",");
        b.append("IPTerritory:").append(this.getIPTerritory()).append(",");
        b.append("ProfileOrgStatus:").append(this.getProfileOrgStatus()).append(",");
        b.append("RelationStatus:").append(this.getRelationStatus()).append(",");
        b.append("OperateType:").append(this.getOperateType()).append(",");
        b.append("OperateDesc:").append(this.getOperateDesc()).append(",");
        b.append("RestrictReason:").append(this.getRestrictReason()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Go-side constructor; it returns the refnum for a newly allocated profile record.
     */
    private static native int __New();
}
