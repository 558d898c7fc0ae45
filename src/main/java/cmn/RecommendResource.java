/*
 * Wraps a Go object with eight values: int Type, strings Id and Name, and ints ProductType,
 * OwnerCnt, ManagerCnt, MemberCnt and Space, each read and written through a native accessor on
 * the refnum handle. Java holds none of them, so equals, hashCode and toString read all eight from
 * Go on every call. The six ints are compared by value and the two strings null-safely, so proxies
 * over different Go objects are equal whenever all eight values match.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 推荐资源
 */

public final class RecommendResource implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public RecommendResource(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RecommendResource() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Checks Type first, then Id and Name, then ProductType, the three counters and Space,
     * stopping at the first mismatch; the order changes only how many native calls are made, not
     * the result.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RecommendResource)) {
            return false;
        }
        RecommendResource that = (RecommendResource)o;
        if (this.getType() != that.getType()) {
            return false;
        }
        String thisId = this.getId();
        String thatId = that.getId();
        if (thisId == null) {
            if (thatId != null) {
                return false;
            }
        } else if (!thisId.equals(thatId)) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        if (this.getProductType() != that.getProductType()) {
            return false;
        }
        if (this.getOwnerCnt() != that.getOwnerCnt()) {
            return false;
        }
        if (this.getManagerCnt() != that.getManagerCnt()) {
            return false;
        }
        if (this.getMemberCnt() != that.getMemberCnt()) {
            return false;
        }
        if (this.getSpace() != that.getSpace()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode folds each value in as 31*h plus its hash, so with Space last, raising
        // Space by 1 and changing nothing else raises the hash by exactly 1.
        return Arrays.hashCode(new Object[] {this.getType(), this.getId(), this.getName(), this.getProductType(), this.getOwnerCnt(), this.getManagerCnt(), this.getMemberCnt(), this.getSpace()});
    }
    
    /**
     * Lists all eight values in declaration order, with a comma after each one.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RecommendResource").append("{");
        b.append("Type:").append(getType()).append(",");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("ProductType:").append(getProductType()).append(",");
        b.append("OwnerCnt:").append(getOwnerCnt()).append(",");
        b.append("ManagerCnt:").append(getManagerCnt()).append(",");
        b.append("MemberCnt:").append(getMemberCnt()).append(",");
        b.append("Space:").append(getSpace()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * All accessors are native and read or write the Go object directly.
     */
    public final native int getType();
    public final native void setType(int v);
    public final native String getId();
    public final native void setId(String v);
    public final native String getName();
    public final native void setName(String v);
    public final native int getProductType();
    public final native void setProductType(int v);
    public final native int getOwnerCnt();
    public final native void setOwnerCnt(int v);
    public final native int getManagerCnt();
    public final native void setManagerCnt(int v);
    public final native int getMemberCnt();
    public final native void setMemberCnt(int v);
    public final native int getSpace();
    public final native void setSpace(int v);
}
