/*
 * Java handle to a Go-side update request with five strings: an organization id, a name, an
 * avatar, a cover and a description. All are held in Go and reached through native getters and
 * setters on refnum. equals, hashCode and toString visit the five strings in the same fixed order
 * and treat null as a value that equals only null, so an unset field counts as a distinct state
 * during comparison.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgUpdateOption implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an already existing Go object given its refnum; Seq tracks it from construction on.
     */
    public OrgUpdateOption(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Creates a new Go object via __New and registers it just like the wrapping constructor.
     */
    public OrgUpdateOption() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getAvatar();
    public final native String getCover();
    public final native String getDesc();
    public final native String getOrgId();
    public final native String getOrgName();
    
    public final native void setAvatar(String v);
    public final native void setCover(String v);
    public final native void setDesc(String v);
    public final native void setOrgId(String v);
    public final native void setOrgName(String v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgUpdateOption)) {
            return false;
        }
        OrgUpdateOption that = (OrgUpdateOption)o;
        
        
        {
            // OrgId is checked first. A null value matches only null, and otherwise String.equals
            // must succeed before the name is checked.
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
        
        {
            String _this = this.getOrgName();
            String _that = that.getOrgName();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        {
            // Avatar, Cover and Desc repeat the same null-safe rule, so a request with one of them
            // unset is never equal to one where it is set.
            String _this = this.getAvatar();
            String _that = that.getAvatar();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        {
            String _this = this.getCover();
            String _that = that.getCover();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        {
            String _this = this.getDesc();
            String _that = that.getDesc();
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
        // Each null string adds 0, so a request with all five fields null hashes to 31 to the
        // fifth power, 28629151. Any set field adds its String.hashCode at its position in the
        // 31*h+x chain.
        return Arrays.hashCode(new Object[] {
                this.getOrgId(),
                this.getOrgName(),
                this.getAvatar(),
                this.getCover(),
                this.getDesc(),
        });
    }
    
    @Override
    public String toString() {
        // Null fields print as null and a comma follows the last field, e.g.
        // OrgUpdateOption{OrgId:null,OrgName:null,Avatar:null,Cover:null,Desc:null,}.
        StringBuilder b = new StringBuilder();
        b.append("OrgUpdateOption").append("{");
        b.append("OrgId:").append(this.getOrgId()).append(",");
        b.append("OrgName:").append(this.getOrgName()).append(",");
        b.append("Avatar:").append(this.getAvatar()).append(",");
        b.append("Cover:").append(this.getCover()).append(",");
        b.append("Desc:").append(this.getDesc()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Go-side constructor for the update request; it returns the refnum that the no-argument
     * constructor stores.
     */
    private static native int __New();
}
