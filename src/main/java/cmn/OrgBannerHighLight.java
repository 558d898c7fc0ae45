/*
 * Java handle for a record of two ints, start and length, plus a URL string, all stored behind the
 * Seq bridge under one refnum. Every accessor is native, and equality and hashing use all three
 * fields.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgBannerHighLight implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Binds this object to an existing refnum through Seq tracking.
     */
    public OrgBannerHighLight(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    public OrgBannerHighLight() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native int getStart();
    public final native void setStart(int v);
    public final native int getLength();
    public final native void setLength(int v);
    public final native String getUrl();
    public final native void setUrl(String v);
    
    /**
     * Tests the two ints first and reaches the URL only when both match, so getUrl is skipped when
     * Start or Length already differs.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgBannerHighLight)) {
            return false;
        }
        OrgBannerHighLight that = (OrgBannerHighLight)o;
        if (this.getStart() != that.getStart()) {
            return false;
        }
        if (this.getLength() != that.getLength()) {
            return false;
        }
        String thisUrl = this.getUrl();
        String thatUrl = that.getUrl();
        // A null URL equals only another null URL.
        if (thisUrl == null) {
            if (thatUrl != null) {
                return false;
            }
        } else if (!thisUrl.equals(thatUrl)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // For Start 0, Length 0 and a null Url, Arrays.hashCode gives 31 after the first element,
        // then 961, then 29791.
        return Arrays.hashCode(new Object[] {this.getStart(), this.getLength(), this.getUrl()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgBannerHighLight").append("{");
        b.append("Start:").append(getStart()).append(",");
        b.append("Length:").append(getLength()).append(",");
        b.append("Url:").append(getUrl()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Registers one more Seq reference and returns refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
