/*
 * Carries the organization ID, friend user ID and a blacklist flag for a removeRelation request;
 * all three values live in Go behind native accessors, and equals, hashCode and toString are
 * derived from those accessors.
 */
package frd;

import go.Seq;

import java.util.Arrays;

public final class RemoveRelationParams implements Seq.Proxy {
    static { Frd.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
	Seq.incGoRef(refnum, this);
	return refnum;
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RemoveRelationParams)) {
            return false;
        }
        RemoveRelationParams that = (RemoveRelationParams)o;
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
        // The flag is a primitive boolean, so plain != compares it and there is no null case as
        // with the two strings.
        if (this.getJoinBlackList() != that.getJoinBlackList()) {
          return false;
        }
        
        return true;
    }
    
    /**
     * Boxes the flag with Boolean.valueOf so it fits the Object array; true hashes to 1231 and
     * false to 1237, so two objects differing only in the flag hash differently.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getOrgId(), getUserFriendId(), Boolean.valueOf(getJoinBlackList())
        });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RemoveRelationParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        // The flag prints as true or false, for example
        // RemoveRelationParams{OrgId:o,UserFriendId:u,JoinBlackList:true,}.
        b.append("JoinBlackList:").append(getJoinBlackList()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * __New allocates a fresh Go value; the int constructor wraps one Go already holds.
     */
    public RemoveRelationParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public RemoveRelationParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getUserFriendId();
    public final native void setUserFriendId(String v);
    
    public final native boolean getJoinBlackList();
    public final native void setJoinBlackList(boolean v);
    
    private static native int __New();
}
