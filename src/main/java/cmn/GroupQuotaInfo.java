/*
 * Java view of a native group quota record: name, description, owner, manager and member counts,
 * space, start time, validity and product type. The record is reached through the go.Seq bridge by
 * an integer handle. Both constructors register the handle with Seq.trackGoRef, and incRefnum adds
 * one reference per hand-off. equals, hashCode and toString read the ten fields through native
 * getters on every call, so the Java side keeps no copy of the data.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupQuotaInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Handle of the native quota record. It is fixed once the object is built.
     */
    private final int refnum;

    /**
     * Increments the native reference count through Seq.incGoRef, then returns the same handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GroupQuotaInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Goes field by field and returns false at the first difference. Strings compare null-safely,
     * so null matches only null. StartTime and Validity are longs and the rest are ints, all
     * compared with !=. Wrappers with different handles but the same values count as equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupQuotaInfo)) {
            return false;
        }
        GroupQuotaInfo that = (GroupQuotaInfo)o;
        String thisGroupId = getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        String thisGroupName = getGroupName();
        String thatGroupName = that.getGroupName();
        if (thisGroupName == null) {
            if (thatGroupName != null) {
                return false;
            }
        } else if (!thisGroupName.equals(thatGroupName)) {
            return false;
        }
        String thisGroupDesc = getGroupDesc();
        String thatGroupDesc = that.getGroupDesc();
        if (thisGroupDesc == null) {
            if (thatGroupDesc != null) {
                return false;
            }
        } else if (!thisGroupDesc.equals(thatGroupDesc)) {
            return false;
        }
        if (getGroupOwnerCnt() != that.getGroupOwnerCnt()) {
            return false;
        }
        if (getGroupManagerCnt() != that.getGroupManagerCnt()) {
            return false;
        }
        if (getGroupMemberCnt() != that.getGroupMemberCnt()) {
            return false;
        }
        if (getGroupSpace() != that.getGroupSpace()) {
            return false;
        }
        if (getStartTime() != that.getStartTime()) {
            return false;
        }
        if (getValidity() != that.getValidity()) {
            return false;
        }
        if (getProductType() != that.getProductType()) {
            return false;
        }
        return true;
    }

    /**
     * Boxes the ints and the two longs and hashes all ten values in the order equals uses, which
     * keeps hashes the same for equal objects. A setter call on a stored key changes its hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getGroupId(), getGroupName(), getGroupDesc(), getGroupOwnerCnt(), getGroupManagerCnt(), getGroupMemberCnt(), getGroupSpace(), getStartTime(), getValidity(), getProductType()});
    }

    /**
     * Output has a comma after every field, the last one included, for example
     * GroupQuotaInfo{GroupId:null,...,ProductType:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupQuotaInfo").append("{");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("GroupDesc:").append(getGroupDesc()).append(",");
        b.append("GroupOwnerCnt:").append(getGroupOwnerCnt()).append(",");
        b.append("GroupManagerCnt:").append(getGroupManagerCnt()).append(",");
        b.append("GroupMemberCnt:").append(getGroupMemberCnt()).append(",");
        b.append("GroupSpace:").append(getGroupSpace()).append(",");
        b.append("StartTime:").append(getStartTime()).append(",");
        b.append("Validity:").append(getValidity()).append(",");
        b.append("ProductType:").append(getProductType()).append(",");
        return b.append("}").toString();
    }

    /**
     * Creates a new native record through __New and registers the returned handle.
     */
    public GroupQuotaInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * Accessors that cross into native code on each call.
     */
    public native String getGroupId();
    public native void setGroupId(String v);
    
    public native String getGroupName();
    public native void setGroupName(String v);
    
    public native String getGroupDesc();
    public native void setGroupDesc(String v);
    
    public native int getGroupOwnerCnt();
    public native void setGroupOwnerCnt(int v);
    
    public native int getGroupManagerCnt();
    public native void setGroupManagerCnt(int v);
    
    public native int getGroupMemberCnt();
    public native void setGroupMemberCnt(int v);
    
    public native int getGroupSpace();
    public native void setGroupSpace(int v);
    
    public native long getStartTime();
    public native void setStartTime(long v);
    
    public native long getValidity();
    public native void setValidity(long v);
    
    public native int getProductType();
    public native void setProductType(int v);
    
}
