/*
 * Member search parameters held in a native object behind a go.Seq integer handle. Besides org,
 * group, query text, page number and page size, they carry four boolean switches (normal, owner,
 * admin, me). Both constructors register the handle with Seq.trackGoRef. equals, hashCode and
 * toString read all nine fields through native getters at call time, so results follow any later
 * setter call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GrpMemberSearchParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Native object handle. No field values are stored in Java.
     */
    private final int refnum;

    /**
     * Increments the native reference count with Seq.incGoRef, then returns the handle unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public GrpMemberSearchParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Checks the nine fields in declaration order. OrgId, GroupId and Query compare null-safely,
     * the four switches and the two ints compare with !=. The first mismatch returns false, and
     * equal values with different handles still count as equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrpMemberSearchParam)) {
            return false;
        }
        GrpMemberSearchParam that = (GrpMemberSearchParam)o;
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
        if (getIgnoreNormal() != that.getIgnoreNormal()) {
            return false;
        }
        if (getIgnoreOwner() != that.getIgnoreOwner()) {
            return false;
        }
        if (getIgnoreAdmin() != that.getIgnoreAdmin()) {
            return false;
        }
        if (getIgnoreMe() != that.getIgnoreMe()) {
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
        if (getPageNum() != that.getPageNum()) {
            return false;
        }
        if (getPageSize() != that.getPageSize()) {
            return false;
        }
        return true;
    }

    /**
     * The booleans are boxed, so each adds the Boolean hash (1231 for true, 1237 for false). All
     * nine values are hashed in equals order, keeping equal objects' hashes the same.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getOrgId(), getGroupId(), getIgnoreNormal(), getIgnoreOwner(), getIgnoreAdmin(), getIgnoreMe(), getQuery(), getPageNum(), getPageSize()});
    }

    /**
     * Builds text such as GrpMemberSearchParam{OrgId:null,...,IgnoreMe:false,...,PageSize:0,},
     * with a comma after every field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrpMemberSearchParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("IgnoreNormal:").append(getIgnoreNormal()).append(",");
        b.append("IgnoreOwner:").append(getIgnoreOwner()).append(",");
        b.append("IgnoreAdmin:").append(getIgnoreAdmin()).append(",");
        b.append("IgnoreMe:").append(getIgnoreMe()).append(",");
        b.append("Query:").append(getQuery()).append(",");
        b.append("PageNum:").append(getPageNum()).append(",");
        b.append("PageSize:").append(getPageSize()).append(",");
        return b.append("}").toString();
    }

    /**
     * Creates a fresh native object through __New and tracks its handle.
     */
    public GrpMemberSearchParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();
    
    public native String getOrgId();
    public native void setOrgId(String v);
    
    public native String getGroupId();
    public native void setGroupId(String v);
    
    /**
     * The switch accessors read and write the native booleans directly.
     */
    public native boolean getIgnoreNormal();
    public native void setIgnoreNormal(boolean v);
    
    public native boolean getIgnoreOwner();
    public native void setIgnoreOwner(boolean v);
    
    public native boolean getIgnoreAdmin();
    public native void setIgnoreAdmin(boolean v);
    
    public native boolean getIgnoreMe();
    public native void setIgnoreMe(boolean v);
    
    public native String getQuery();
    public native void setQuery(String v);
    
    public native int getPageNum();
    public native void setPageNum(int v);
    
    public native int getPageSize();
    public native void setPageSize(int v);
    
}
