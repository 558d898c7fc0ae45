/*
 * Java handle to a Go-side pair made of an organization id and an int status, read and written
 * through native accessors on refnum. equals and hashCode depend only on these two values, and
 * toString prints them.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgStatusChangeResult implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go object that already exists under the given refnum.
     */
    public OrgStatusChangeResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public OrgStatusChangeResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getOrgId();
    public final native int getStatus();
    
    public final native void setOrgId(String v);
    public final native void setStatus(int v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgStatusChangeResult)) {
            return false;
        }
        OrgStatusChangeResult that = (OrgStatusChangeResult)o;
        
        
        {
            // A null OrgId matches only another null OrgId; otherwise String.equals decides before
            // Status is checked.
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
        
        if (this.getStatus() != that.getStatus()) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // With OrgId null and Status 0, the hash is 1, then 31*1+0=31, then 31*31+0=961.
        return Arrays.hashCode(new Object[] {
                this.getOrgId(),
                this.getStatus(),
        });
    }
    
    @Override
    public String toString() {
        // The result looks like OrgStatusChangeResult{OrgId:null,Status:0,}, with a comma left
        // after the last field.
        StringBuilder b = new StringBuilder();
        b.append("OrgStatusChangeResult").append("{");
        b.append("OrgId:").append(this.getOrgId()).append(",");
        b.append("Status:").append(this.getStatus()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
