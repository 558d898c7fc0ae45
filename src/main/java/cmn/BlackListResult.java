package cmn;

import go.Seq;

public final class BlackListResult implements Seq.Proxy {
    static { Cmn.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public BlackListResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public BlackListResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native boolean getHasMore();

    public final native void setHasMore(boolean v);

    public final native int getTotalCounts();

    public final native void setTotalCounts(int v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlackListResult)) {
            return false;
        }
        BlackListResult that = (BlackListResult)o;
        // HasMore is checked first, so TotalCounts is read only when the booleans match.
        boolean thisHasMore = getHasMore();
        boolean thatHasMore = that.getHasMore();
        if (thisHasMore != thatHasMore) {
            return false;
        }
        int thisTotalCounts = getTotalCounts();
        int thatTotalCounts = that.getTotalCounts();
        if (thisTotalCounts != thatTotalCounts) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // For HasMore true (Boolean hash 1231) and TotalCounts 4: 31+1231 gives 1262, then
        // 31*1262+4 gives 39126.
        return java.util.Arrays.hashCode(new Object[] {Boolean.valueOf(getHasMore()), Integer.valueOf(getTotalCounts())});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlackListResult").append("{");
        // Produces e.g. BlackListResult{HasMore:true,TotalCounts:4,}.
        b.append("HasMore:").append(getHasMore()).append(",");
        b.append("TotalCounts:").append(getTotalCounts()).append(",");
        return b.append("}").toString();
    }
}
