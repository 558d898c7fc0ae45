/*
 * Holds two natively stored counts, all members and inner members, behind a refnum and exposes
 * them through native int accessors. Equality and hashing both use the two ints, so they change
 * whenever either setter stores a new count.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupCalculateStat implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GroupCalculateStat.this);
        return refnum;
    }
    
    public GroupCalculateStat(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GroupCalculateStat() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native int getAllMemberCount();
    public final native void setAllMemberCount(int v);
    
    public final native int getInnerMemberCount();
    public final native void setInnerMemberCount(int v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupCalculateStat)) {
            return false;
        }
        GroupCalculateStat that = (GroupCalculateStat)o;
        // Counts compare by exact value, so {10, 4} and {10, 5} are unequal.
        if (this.getAllMemberCount() != that.getAllMemberCount()) {
            return false;
        }
        if (this.getInnerMemberCount() != that.getInnerMemberCount()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Integer hashes are their own values, so counts 10 and 4 give (31*1 + 10)*31 + 4 = 1275.
        // Swapping them to 4 and 10 gives 1095, so field order matters.
        return Arrays.hashCode(new Object[] {getAllMemberCount(), getInnerMemberCount()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupCalculateStat").append("{");
        b.append("AllMemberCount:").append(getAllMemberCount()).append(",");
        b.append("InnerMemberCount:").append(getInnerMemberCount()).append(",");
        // For example, the output is GroupCalculateStat{AllMemberCount:10,InnerMemberCount:4,}.
        return b.append("}").toString();
    }
    
}
