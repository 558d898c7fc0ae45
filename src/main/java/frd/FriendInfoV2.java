/*
 * Holds one friend record as a Java handle onto a value that lives in the Go runtime. Java keeps
 * only an integer reference number, and every getter and setter is a native call that reads or
 * writes the Go-side field. The static block forces package initialization before any native
 * method runs, and each constructor registers the handle with Seq. equals, hashCode and toString
 * are built only from the ten getters, so each of them calls into Go once per field.
 */
package frd;

import go.Seq;

import java.util.Arrays;

public final class FriendInfoV2 implements Seq.Proxy {
    static { Frd.touch(); }
    
    /**
     * Key every native method uses to find the Go-side record; final, so a handle never switches
     * to another record.
     */
    private final int refnum;
    
    /**
     * Raises the Go-side reference count before returning the number, so the Go value stays alive
     * while Go code holds that number.
     */
    @Override public final int incRefnum() {
	Seq.incGoRef(refnum, this);
	return refnum;
    }
    
    /**
     * Equality is by field value, not by refnum: two handles onto different Go records are equal
     * when all ten strings match, and refnum is never compared.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FriendInfoV2)) {
            return false;
        }
        FriendInfoV2 that = (FriendInfoV2)o;
        {
            String mine = this.getOrgId();
            String theirs = that.getOrgId();
            // Null-safe check repeated for every field below: two nulls count as equal, null
            // against a non-null string returns false, and otherwise String.equals decides.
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
            String mine = this.getUserFriendName();
            String theirs = that.getUserFriendName();
            if (mine == null) {
              if (theirs != null) {
                return false;
              }
            } else if (!mine.equals(theirs)) {
              return false;
            }
        }
        {
            String mine = this.getUserFriendAvatar();
            String theirs = that.getUserFriendAvatar();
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
        {
            String mine = this.getLabel();
            String theirs = that.getLabel();
            if (mine == null) {
              if (theirs != null) {
                return false;
              }
            } else if (!mine.equals(theirs)) {
              return false;
            }
        }
        {
            String mine = this.getAddChannel();
            String theirs = that.getAddChannel();
            if (mine == null) {
              if (theirs != null) {
                return false;
              }
            } else if (!mine.equals(theirs)) {
              return false;
            }
        }
        {
            String mine = this.getGroupName();
            String theirs = that.getGroupName();
            if (mine == null) {
              if (theirs != null) {
                return false;
              }
            } else if (!mine.equals(theirs)) {
              return false;
            }
        }
        {
            String mine = this.getGroupAvatar();
            String theirs = that.getGroupAvatar();
            if (mine == null) {
              if (theirs != null) {
                return false;
              }
            } else if (!mine.equals(theirs)) {
              return false;
            }
        }
        {
            String mine = this.getDesc();
            String theirs = that.getDesc();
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
     * Hashes the same ten getters in the same order as equals, so equal objects always hash alike;
     * a null field adds 0 through Arrays.hashCode. Because the values are mutable through the
     * setters, changing a field after the object is used as a hash key or set member changes its
     * hash and the entry can no longer be found.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getOrgId(), getUserFriendId(), getUserFriendName(), getUserFriendAvatar(), getRemark(), getLabel(), getAddChannel(), getGroupName(), getGroupAvatar(), getDesc()
        });
    }

    /**
     * Every field, the last included, is followed by a comma, so the text always ends with ",}"; a
     * null field prints as the word null through StringBuilder.append.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FriendInfoV2").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("UserFriendId:").append(getUserFriendId()).append(",");
        b.append("UserFriendName:").append(getUserFriendName()).append(",");
        b.append("UserFriendAvatar:").append(getUserFriendAvatar()).append(",");
        b.append("Remark:").append(getRemark()).append(",");
        b.append("Label:").append(getLabel()).append(",");
        b.append("AddChannel:").append(getAddChannel()).append(",");
        b.append("GroupName:").append(getGroupName()).append(",");
        b.append("GroupAvatar:").append(getGroupAvatar()).append(",");
        b.append("Desc:").append(getDesc()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Asks Go to allocate a new record through __New, then tracks the returned number so the Go
     * value is tied to this Java object.
     */
    public FriendInfoV2() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Wraps a record Go already holds; no new Go value is created, only tracking is added.
     */
    public FriendInfoV2(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * No Java field mirrors these values, so a setter's effect is seen at once by the next getter,
     * equals, hashCode and toString.
     */
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getUserFriendId();
    public final native void setUserFriendId(String v);
    
    public final native String getUserFriendName();
    public final native void setUserFriendName(String v);
    
    public final native String getUserFriendAvatar();
    public final native void setUserFriendAvatar(String v);
    
    public final native String getRemark();
    public final native void setRemark(String v);
    
    public final native String getLabel();
    public final native void setLabel(String v);
    
    public final native String getAddChannel();
    public final native void setAddChannel(String v);
    
    public final native String getGroupName();
    public final native void setGroupName(String v);
    
    public final native String getGroupAvatar();
    public final native void setGroupAvatar(String v);
    
    public final native String getDesc();
    public final native void setDesc(String v);
    
    /**
     * Native allocator used only by the no-argument constructor; returns the reference number of
     * the new Go value.
     */
    private static native int __New();
}
