/*
 * Holds a group id string and an int filter type, stored natively behind a refnum and set and read
 * only through native accessors. Equality needs the same group id, with null matching only null,
 * and the same filter type.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupFilterMemberParams implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GroupFilterMemberParams.this);
        return refnum;
    }
    
    public GroupFilterMemberParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    /**
     * Gets a fresh refnum from __New; the fields then hold whatever the native side starts them at
     * until they are set.
     */
    public GroupFilterMemberParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native int getFilterType();
    public final native void setFilterType(int v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupFilterMemberParams)) {
            return false;
        }
        GroupFilterMemberParams that = (GroupFilterMemberParams)o;
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        // The filter type is compared only after the group ids match.
        if (this.getFilterType() != that.getFilterType()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // For group id null and filter type 3, the hash is (31*1 + 0)*31 + 3 = 964.
        return Arrays.hashCode(new Object[] {getGroupId(), getFilterType()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupFilterMemberParams").append("{");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("FilterType:").append(getFilterType()).append(",");
        return b.append("}").toString();
    }
    
}
