/*
 * Describes one purchased organization resource, with its resource id, expiry time, member count,
 * product type and name, all kept on the Go side behind native accessors. The Java proxy stores
 * only a reference number tracked through Seq. The equals method compares the five values in
 * declaration order and returns at the first difference, and hashCode uses the same five, so equal
 * resources share a hash.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SvcBuyOrgResource implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Allocates a new Go value and registers its reference, while the int constructor wraps an
     * existing one.
     */
    public SvcBuyOrgResource() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SvcBuyOrgResource(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Increments the Go reference count before the number is handed across the bridge, then
     * returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        // The expiry time is boxed to Long and the member count and product type to Integer, so
        // each adds its own value's hash.
        return Arrays.hashCode(new Object[] {getResourceId(), getExpireTime(), getMemberCnt(), getProductType(), getName()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SvcBuyOrgResource)) {
            return false;
        }
        SvcBuyOrgResource that = (SvcBuyOrgResource)o;
        String thisResourceId = this.getResourceId();
        String thatResourceId = that.getResourceId();
        if (thisResourceId == null) {
            if (thatResourceId != null) {
                return false;
            }
        } else if (!thisResourceId.equals(thatResourceId)) {
            return false;
        }if (this.getExpireTime() != that.getExpireTime()) {
            return false;
        }if (this.getMemberCnt() != that.getMemberCnt()) {
            return false;
        }if (this.getProductType() != that.getProductType()) {
            return false;
        }String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SvcBuyOrgResource").append("{");
        // A resource with id "r", expiry 0, 3 members, type 1 and a null name prints as
        // SvcBuyOrgResource{ResourceId:r,ExpireTime:0,MemberCnt:3,ProductType:1,Name:null,}.
        b.append("ResourceId:").append(getResourceId()).append(",");b.append("ExpireTime:").append(getExpireTime()).append(",");b.append("MemberCnt:").append(getMemberCnt()).append(",");b.append("ProductType:").append(getProductType()).append(",");b.append("Name:").append(getName()).append(",");
        return b.append("}").toString();
    }

    public final native String getResourceId();
    public final native void setResourceId(String v);
    
    public final native long getExpireTime();
    public final native void setExpireTime(long v);
    
    public final native int getMemberCnt();
    public final native void setMemberCnt(int v);
    
    public final native int getProductType();
    public final native void setProductType(int v);
    
    public final native String getName();
    public final native void setName(String v);
    
}
