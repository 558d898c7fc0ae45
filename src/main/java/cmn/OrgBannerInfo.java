/*
 * Java handle for a content string and a URL string kept behind the Seq bridge under one refnum.
 * The getters read the live values on every call, and equals, hashCode and toString are all built
 * on those reads.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgBannerInfo implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Wraps an existing refnum and tracks it, with no new backing object.
     */
    public OrgBannerInfo(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    /**
     * Gets a fresh refnum from __New and tracks it before returning.
     */
    public OrgBannerInfo() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getContent();
    public final native void setContent(String v);
    public final native String getUrl();
    public final native void setUrl(String v);
    
    /**
     * Content is checked before Url; either field being null matches only null on the other side.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgBannerInfo)) {
            return false;
        }
        OrgBannerInfo that = (OrgBannerInfo)o;
        String thisContent = this.getContent();
        String thatContent = that.getContent();
        if (thisContent == null) {
            if (thatContent != null) {
                return false;
            }
        } else if (!thisContent.equals(thatContent)) {
            return false;
        }
        String thisUrl = this.getUrl();
        String thatUrl = that.getUrl();
        if (thisUrl == null) {
            if (thatUrl != null) {
                return false;
            }
        } else if (!thisUrl.equals(thatUrl)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes Content and Url in the same order equals checks them.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getContent(), this.getUrl()});
    }
    
    /**
     * Content "hi" and Url null print as OrgBannerInfo{Content:hi,Url:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgBannerInfo").append("{");
        b.append("Content:").append(getContent()).append(",");
        b.append("Url:").append(getUrl()).append(",");
        return b.append("}").toString();
    }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
