/*
 * Represents a native group recommendation record reached through the go.Seq bridge by an integer
 * handle. It carries id, name, description, owner, manager and member counts, space and product
 * type. The handle is registered on construction and counted again whenever incRefnum hands it
 * out. Equality and hashing use the eight field values read live from the native side, not the
 * handle.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupRecommendInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * The only Java-side state: the handle of the native record.
     */
    private final int refnum;

    /**
     * Adds a reference via Seq.incGoRef and returns the handle so it can be passed across the
     * bridge.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GroupRecommendInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Compares the three strings null-safely and the five ints with != in declaration order, and
     * fails fast on the first mismatch. Two wrappers whose fields are all equal are equal even
     * when their handles differ.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupRecommendInfo)) {
            return false;
        }
        GroupRecommendInfo that = (GroupRecommendInfo)o;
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
        if (getProductType() != that.getProductType()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the eight values in the same order as equals, so equal objects hash the same. Since
     * the values come from native storage, changing one through a setter changes the result.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getGroupId(), getGroupName(), getGroupDesc(), getGroupOwnerCnt(), getGroupManagerCnt(), getGroupMemberCnt(), getGroupSpace(), getProductType()});
    }

    /**
     * Produces text such as GroupRecommendInfo{GroupId:null,...,ProductType:0,}, with a comma left
     * after the last field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupRecommendInfo").append("{");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("GroupDesc:").append(getGroupDesc()).append(",");
        b.append("GroupOwnerCnt:").append(getGroupOwnerCnt()).append(",");
        b.append("GroupManagerCnt:").append(getGroupManagerCnt()).append(",");
        b.append("GroupMemberCnt:").append(getGroupMemberCnt()).append(",");
        b.append("GroupSpace:").append(getGroupSpace()).append(",");
        b.append("ProductType:").append(getProductType()).append(",");
        return b.append("}").toString();
    }

    /**
     * Builds a new native record with __New and tracks its handle.
     */
    public GroupRecommendInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    /**
     * Native getters and setters. Nothing is cached, so each call reads or writes the native
     * value.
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
    
    public native int getProductType();
    public native void setProductType(int v);
    
}
