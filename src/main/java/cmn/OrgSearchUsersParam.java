/*
 * Java handle to a Go-side search request made of an organization id, a content string and three
 * ints for page, size and type. Every value is stored in Go and accessed natively through refnum.
 * Two requests are equal and hash alike exactly when all five values match, with null strings
 * equal only to null, so the class can serve as a map key for identical searches.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgSearchUsersParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Takes over a Go object that already exists; the caller provides the refnum.
     */
    public OrgSearchUsersParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Has Go allocate a new request and registers the proxy with Seq under the returned refnum.
     */
    public OrgSearchUsersParam() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getContent();
    public final native String getOrgId();
    public final native int getPage();
    public final native int getSize();
    public final native int getType();
    
    public final native void setContent(String v);
    public final native void setOrgId(String v);
    public final native void setPage(int v);
    public final native void setSize(int v);
    public final native void setType(int v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgSearchUsersParam)) {
            return false;
        }
        OrgSearchUsersParam that = (OrgSearchUsersParam)o;
        
        
        {
            // Strings are compared first, each null-safely: null equals only null, and any other
            // value goes through String.equals.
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
            String _this = this.getContent();
            String _that = that.getContent();
            if (_this == null) {
                if (_that != null) {
                    return false;
                }
            } else if (!_this.equals(_that)) {
                return false;
            }
        }
        
        // The three ints are compared with != in the order page, size, type, and the first
        // mismatch returns false.
        if (this.getPage() != that.getPage()) {
            return false;
        }
        
        if (this.getSize() != that.getSize()) {
            return false;
        }
        
        if (this.getType() != that.getType()) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Same order as equals. With OrgId and Content null and page 1, size 20, type 0, the hash
        // goes 1, 31, 961, then 961*31+1=29792, then 29792*31+20=923572, then
        // 923572*31+0=28630732.
        return Arrays.hashCode(new Object[] {
                this.getOrgId(),
                this.getContent(),
                this.getPage(),
                this.getSize(),
                this.getType(),
        });
    }
    
    @Override
    public String toString() {
        // Prints the fields in comparison order with a trailing comma, e.g.
        // OrgSearchUsersParam{OrgId:null,Content:null,Page:1,Size:20,Type:0,}.
        StringBuilder b = new StringBuilder();
        b.append("OrgSearchUsersParam").append("{");
        b.append("OrgId:").append(this.getOrgId()).append(",");
        b.append("Content:").append(this.getContent()).append(",");
        b.append("Page:").append(this.getPage()).append(",");
        b.append("Size:").append(this.getSize()).append(",");
        b.append("Type:").append(this.getType()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
