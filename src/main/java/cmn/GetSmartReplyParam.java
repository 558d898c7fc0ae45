/*
 * Bundles an org id, a user id and a query as natively stored strings behind one refnum, set and
 * read only through native accessors. Either constructor registers the proxy with Seq; the
 * no-argument one first gets a new refnum from __New. equals, hashCode and toString each read all
 * three values afresh, so they report whatever the last setters stored.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class GetSmartReplyParam implements Seq.Proxy {
    
    static {
        Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        // Returns the same refnum after raising its native count.
        Seq.incGoRef(refnum, GetSmartReplyParam.this);
        return refnum;
    }
    
    public GetSmartReplyParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    public GetSmartReplyParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native String getUserId();
    public final native void setUserId(String v);
    
    public final native String getQuery();
    public final native void setQuery(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetSmartReplyParam)) {
            return false;
        }
        GetSmartReplyParam that = (GetSmartReplyParam)o;
        // Comparison order is org id, query, then user id, which differs from the accessor order
        // but not the outcome; null equals only null.
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        String thisQuery = this.getQuery();
        String thatQuery = that.getQuery();
        if (thisQuery == null) {
            if (thatQuery != null) {
                return false;
            }
        } else if (!thisQuery.equals(thatQuery)) {
            return false;
        }
        String thisUserId = this.getUserId();
        String thatUserId = that.getUserId();
        if (thisUserId == null) {
            if (thatUserId != null) {
                return false;
            }
        } else if (!thisUserId.equals(thatUserId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Uses the same three values as equals, so equal objects hash alike; a null entry counts
        // as 0 in Arrays.hashCode.
        return Arrays.hashCode(new Object[] {getOrgId(), getQuery(), getUserId()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetSmartReplyParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Query:").append(getQuery()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        return b.append("}").toString();
    }
    
}
