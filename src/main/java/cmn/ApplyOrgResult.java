package cmn;

import go.Seq;

public final class ApplyOrgResult implements Seq.Proxy {
    static { Cmn.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public ApplyOrgResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public ApplyOrgResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native long getLastUpdate();

    public final native void setLastUpdate(long v);

    public final native long getMaxReadVersion();

    public final native void setMaxReadVersion(long v);

    public final native int getUnreadCount();

    public final native void setUnreadCount(int v);

    /**
     * Checks LastUpdate, then MaxReadVersion, then UnreadCount, and stops at the first difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApplyOrgResult)) {
            return false;
        }
        ApplyOrgResult that = (ApplyOrgResult)o;
        long thisLastUpdate = getLastUpdate();
        long thatLastUpdate = that.getLastUpdate();
        if (thisLastUpdate != thatLastUpdate) {
            return false;
        }
        long thisMaxReadVersion = getMaxReadVersion();
        long thatMaxReadVersion = that.getMaxReadVersion();
        if (thisMaxReadVersion != thatMaxReadVersion) {
            return false;
        }
        int thisUnreadCount = getUnreadCount();
        int thatUnreadCount = that.getUnreadCount();
        if (thisUnreadCount != thatUnreadCount) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // The field order here differs from equals, which changes only the hash value, not
        // consistency, because the same three fields are used.
        return java.util.Arrays.hashCode(new Object[] {Integer.valueOf(getUnreadCount()), Long.valueOf(getLastUpdate()), Long.valueOf(getMaxReadVersion())});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApplyOrgResult").append("{");
        // With UnreadCount 3, LastUpdate 10 and MaxReadVersion 7, this returns
        // ApplyOrgResult{UnreadCount:3,LastUpdate:10,MaxReadVersion:7,}.
        b.append("UnreadCount:").append(getUnreadCount()).append(",");
        b.append("LastUpdate:").append(getLastUpdate()).append(",");
        b.append("MaxReadVersion:").append(getMaxReadVersion()).append(",");
        return b.append("}").toString();
    }
}
