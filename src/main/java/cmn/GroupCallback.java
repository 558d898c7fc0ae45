/*
 * Implements IGroupCallback by forwarding onSuccess with a GroupInfo, and onError with an int and
 * a string, to native code identified by the refnum this proxy registers with Seq.
 */
package cmn;

import go.Seq;

import grp.IGroupCallback;

import java.util.Arrays;

public final class GroupCallback implements Seq.Proxy
        , IGroupCallback
{
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, GroupCallback.this);
        return refnum;
    }
    
    public GroupCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GroupCallback() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public native void onSuccess(GroupInfo arg);
    @Override public native void onError(int arg, String arg2);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GroupCallback)) {
            return false;
        }
        GroupCallback that = (GroupCallback)o;
        // No state is compared, so any two GroupCallback instances are equal.
        return true;
    }
    
    @Override public int hashCode() {
        // An empty array hashes to 1 under Arrays.hashCode, which matches the all-equal rule
        // above.
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GroupCallback").append("{");
        return b.append("}").toString();
    }
    
}
