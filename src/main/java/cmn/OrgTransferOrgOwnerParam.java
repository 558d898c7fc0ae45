/*
 * Java handle to a Go-side request made of three strings: an organization id, a target user id and
 * a signature value. The strings live in Go behind refnum and are set and read through native
 * methods. Equality, hashing and the text form all use all three strings, so two requests match
 * only when every string matches under the null-safe rule.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgTransferOrgOwnerParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing Go object by refnum; the no-argument constructor allocates one through
     * __New instead.
     */
    public OrgTransferOrgOwnerParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public OrgTransferOrgOwnerParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getOrgId();
    public final native String getTransferToUid();
    public final native String getVerifySign();
    
    public final native void setOrgId(String v);
    public final native void setTransferToUid(String v);
    public final native void setVerifySign(String v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgTransferOrgOwnerParam)) {
            return false;
        }
        OrgTransferOrgOwnerParam that = (OrgTransferOrgOwnerParam)o;
        
        
        {
            // Each of the three strings uses the same check: null equals only null, and otherwise
            // String.equals decides. OrgId, TransferToUid and VerifySign are checked in that
            // order.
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
            String _this = this.getTransferToUid();
            String _that = that.getTransferToUid();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        {
            String _this = this.getVerifySign();
            String _that = that.getVerifySign();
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
        // Null strings each add 0, so a request with all three null hashes to 1, 31, 961, then
        // 29791.
        return Arrays.hashCode(new Object[] {
                this.getOrgId(),
                this.getTransferToUid(),
                this.getVerifySign(),
        });
    }
    
    @Override
    public String toString() {
        // All three values appear in the output, including VerifySign, e.g.
        // OrgTransferOrgOwnerParam{OrgId:null,TransferToUid:null,VerifySign:null,}.
        StringBuilder b = new StringBuilder();
        b.append("OrgTransferOrgOwnerParam").append("{");
        b.append("OrgId:").append(this.getOrgId()).append(",");
        b.append("TransferToUid:").append(this.getTransferToUid()).append(",");
        b.append("VerifySign:").append(this.getVerifySign()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Allocates the request in Go and returns its refnum for the no-argument constructor.
     */
    private static native int __New();
}
