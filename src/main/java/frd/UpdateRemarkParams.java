/*
 * Carries the organization ID, friend user ID and new remark text for an updateRemark request; the
 * three strings live in Go and are read and written through native accessors, with equals,
 * hashCode and toString derived from them.
 */
package frd;

import go.Seq;

import java.util.Arrays;

public final class UpdateRemarkParams implements Seq.Proxy {
    static { Frd.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
	Seq.incGoRef(refnum, this);
	return refnum;
    }
    
    /**
     * Compares the three strings by value with null matching only null; refnum is ignored, so
     * separate Go records with the same values are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpdateRemarkParams)) {
            return false;
        }
        UpdateRemarkParams that = (UpdateRemarkParams)o;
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
        {
            String mine = this.getRemark();
            String theirs = that.getRemark();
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
     * Hashes the same three getters in the order equals checks them, so changing the remark after
     * storing the object in a hash set or map changes its hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getOrgId(), getUserFriendId(), getRemark()
        });
    }

    /**
     * With OrgId o, UserFriendId u and Remark r this yields
     * UpdateRemarkParams{OrgId:o,UserFriendId:u,Remark:r,}, the trailing comma included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpdateRemarkParams").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        b.append("Remark:").append(getRemark()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Asks Go to allocate a new value through __New and tracks the returned number.
     */
    public UpdateRemarkParams() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Wraps a number Go already holds; no Go value is allocated.
     */
    public UpdateRemarkParams(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getUserFriendId();
    public final native void setUserFriendId(String v);
    
    public final native String getRemark();
    public final native void setRemark(String v);
    
    private static native int __New();
}
