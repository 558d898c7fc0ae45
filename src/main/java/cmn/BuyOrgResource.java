package cmn;

import go.Seq;

public final class BuyOrgResource implements Seq.Proxy {
    static { Cmn.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native object by number; the no-argument constructor instead creates one
     * through __New.
     */
    public BuyOrgResource(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public BuyOrgResource() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    /**
     * ExpireTime is a full 64-bit value, compared with != and boxed with Long.valueOf for hashing.
     */
    public final native long getExpireTime();

    public final native void setExpireTime(long v);

    public final native int getMemberCnt();

    public final native void setMemberCnt(int v);

    public final native String getOrgId();

    public final native void setOrgId(String v);

    public final native String getOrgName();

    public final native void setOrgName(String v);

    public final native int getProductType();

    public final native void setProductType(int v);

    /**
     * Stops at the first differing field; the two strings use the null-safe rule and the numbers
     * are compared by value.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BuyOrgResource)) {
            return false;
        }
        BuyOrgResource that = (BuyOrgResource)o;
        String thisOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        // Both null is a match; one null and one not is a mismatch.
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        long thisExpireTime = getExpireTime();
        long thatExpireTime = that.getExpireTime();
        if (thisExpireTime != thatExpireTime) {
            return false;
        }
        String thisOrgName = getOrgName();
        String thatOrgName = that.getOrgName();
        if (thisOrgName == null) {
            if (thatOrgName != null) {
                return false;
            }
        } else if (!thisOrgName.equals(thatOrgName)) {
            return false;
        }
        // The two int fields are checked last, MemberCnt before ProductType.
        int thisMemberCnt = getMemberCnt();
        int thatMemberCnt = that.getMemberCnt();
        if (thisMemberCnt != thatMemberCnt) {
            return false;
        }
        int thisProductType = getProductType();
        int thatProductType = that.getProductType();
        if (thisProductType != thatProductType) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // A null OrgId or OrgName contributes 0 to the hash rather than raising an exception.
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), Long.valueOf(getExpireTime()), getOrgName(), Integer.valueOf(getMemberCnt()), Integer.valueOf(getProductType())});
    }

    /**
     * For OrgId "o", ExpireTime 9, a null OrgName, MemberCnt 3 and ProductType 1, the result is
     * BuyOrgResource{OrgId:o,ExpireTime:9,OrgName:null,MemberCnt:3,ProductType:1,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BuyOrgResource").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("ExpireTime:").append(getExpireTime()).append(",");
        b.append("OrgName:").append(getOrgName()).append(",");
        b.append("MemberCnt:").append(getMemberCnt()).append(",");
        b.append("ProductType:").append(getProductType()).append(",");
        return b.append("}").toString();
    }
}
