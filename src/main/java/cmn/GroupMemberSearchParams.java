/*
 * Holds search parameters for group members (org, group, query text, start and size) in a native
 * object reached through go.Seq by its handle. Java keeps only the handle, and the getters,
 * setters and value methods all go to the native side.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupMemberSearchParams implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;

    /**
     * Counts one more reference with Seq.incGoRef and returns the handle unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GroupMemberSearchParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Equal when OrgId, GroupId and Query match null-safely and Start and Size are the same ints.
     * The handle plays no part.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupMemberSearchParams)) {
            return false;
        }
        GroupMemberSearchParams that = (GroupMemberSearchParams)o;
        String thisOrgId = getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisGroupId = getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        String thisQuery = getQuery();
        String thatQuery = that.getQuery();
        if (thisQuery == null) {
            if (thatQuery != null) {
                return false;
            }
        } else if (!thisQuery.equals(thatQuery)) {
            return false;
        }
        if (getStart() != that.getStart()) {
            return false;
        }
        if (getSize() != that.getSize()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the five values in the order equals uses, so equal parameter objects give equal
     * hashes.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getQuery(), getStart(), getSize()});
    }

    /**
     * Prints each field with a trailing comma, for example
     * GroupMemberSearchParams{OrgId:null,...,Size:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupMemberSearchParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Query:").append(getQuery()).append(",");
        b.append("Start:").append(getStart()).append(",");
        b.append("Size:").append(getSize()).append(",");
        return b.append("}").toString();
    }

    /**
     * Allocates a new native object with __New and tracks its handle.
     */
    public GroupMemberSearchParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    public native String getOrgId();
    public native void setOrgId(String v);
    
    public native String getGroupId();
    public native void setGroupId(String v);
    
    public native String getQuery();
    public native void setQuery(String v);
    
    public native int getStart();
    public native void setStart(int v);
    
    public native int getSize();
    public native void setSize(int v);
    
}
