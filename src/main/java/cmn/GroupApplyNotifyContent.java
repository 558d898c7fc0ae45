/*
 * Holds a group id, a unique id and a long last-update version, all stored natively behind a
 * refnum. The proxy is registered with Seq at construction, and every accessor crosses to native
 * code, so each call to equals, hashCode or toString makes several native calls. Equality requires
 * both strings to match null-safely and the versions to be identical.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GroupApplyNotifyContent implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GroupApplyNotifyContent.this);
        return refnum;
    }
    
    public GroupApplyNotifyContent(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GroupApplyNotifyContent() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getUniqueId();
    public final native void setUniqueId(String v);
    
    public final native long getLastUpdateVersion();
    public final native void setLastUpdateVersion(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupApplyNotifyContent)) {
            return false;
        }
        GroupApplyNotifyContent that = (GroupApplyNotifyContent)o;
        // String fields are compared before the version, and a null on only one side makes them
        // unequal.
        String thisGroupId = this.getGroupId();
        String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        String thisUniqueId = this.getUniqueId();
        String thatUniqueId = that.getUniqueId();
        if (thisUniqueId == null) {
            if (thatUniqueId != null) {
                return false;
            }
        } else if (!thisUniqueId.equals(thatUniqueId)) {
            return false;
        }
        // Versions compare by exact value: 7 and 8 differ, so the objects are unequal even when
        // both ids match.
        if (this.getLastUpdateVersion() != that.getLastUpdateVersion()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getGroupId(), getUniqueId(), getLastUpdateVersion()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupApplyNotifyContent").append("{");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("UniqueId:").append(getUniqueId()).append(",");
        // The version prints as a decimal long, followed by the trailing comma that every field
        // gets.
        b.append("LastUpdateVersion:").append(getLastUpdateVersion()).append(",");
        return b.append("}").toString();
    }
    
}
