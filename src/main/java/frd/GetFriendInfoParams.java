/*
 * Carries the organization ID and friend user ID for a getFriendInfo request, stored on the Go
 * side and reached through native accessors, with equals, hashCode and toString derived from those
 * two accessors.
 */
package frd;

import go.Seq;

import java.util.Arrays;

public final class GetFriendInfoParams implements Seq.Proxy {
    static { Frd.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
	Seq.incGoRef(refnum, this);
	return refnum;
    }
    
    /**
     * Compares the two field values only, never refnum; null matches only null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetFriendInfoParams)) {
            return false;
        }
        GetFriendInfoParams that = (GetFriendInfoParams)o;
        {
            String mine = this.getOrgId();
            String theirs = that.getOrgId();
            if (mine == null) {
              if (theirs != null) {
                return false;
              }
            } else if (!mine.equals(theirs)) {
              return false;
            }
        }
        {
            String mine = this.getUserFriendId();
            String theirs = that.getUserFriendId();
            if (mine == null) {
              if (theirs != null) {
                return false;
              }
            } else if (!mine.equals(theirs)) {
              return false;
            }
        }
        
        return true;
    }
    
    /**
     * Uses the same two getters in the same order as equals, so changing either field after
     * storing the object in a hash set or map changes its hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getOrgId(), getUserFriendId()
        });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetFriendInfoParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * __New allocates a fresh Go value; the int constructor below instead wraps a number Go
     * already holds.
     */
    public GetFriendInfoParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public GetFriendInfoParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getUserFriendId();
    public final native void setUserFriendId(String v);
    
    private static native int __New();
}
