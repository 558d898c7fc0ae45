/*
 * Wraps a single natively stored HasMore flag behind a refnum. The proxy registers with Seq at
 * construction, and its equals, hashCode and toString depend only on that flag, read afresh
 * through the native getter on each call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class LannoRexInfoResult implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, LannoRexInfoResult.this);
        return refnum;
    }
    
    public LannoRexInfoResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public LannoRexInfoResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native boolean getHasMore();
    public final native void setHasMore(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof LannoRexInfoResult)) {
            return false;
        }
        LannoRexInfoResult that = (LannoRexInfoResult)o;
        // Two instances are equal exactly when their flags match.
        if (this.getHasMore() != that.getHasMore()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The hash is 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for false.
        return Arrays.hashCode(new Object[] {getHasMore()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("LannoRexInfoResult").append("{");
        // Prints as LannoRexInfoResult{HasMore:true,} or the same with false, keeping the trailing
        // comma.
        b.append("HasMore:").append(getHasMore()).append(",");
        return b.append("}").toString();
    }
    
}
