/*
 * Collects the filters for one search, namely keyword, business-type mask, organization and
 * conversation ids, a start time and period, an inner business type, and the mix, hidden-favourite
 * and quick flags. Every value is kept on the Go side, and each getter or setter is a native call.
 * The equals, hashCode and toString methods read every value except IsQuick, so two params that
 * differ only in that flag count as equal and share a hash. The deepCopy call returns a separate
 * SearchParam from the Go side.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates a new Go value and registers its reference; the int constructor wraps an existing
     * reference instead.
     */
    public SearchParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Increments the Go reference count before returning the number for use across the bridge.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        // Long values are boxed to Long, so a mask of 5 contributes Long.hashCode(5), which is 5,
        // at its place in the array.
        return Arrays.hashCode(new Object[] {getKeyword(), getBizTypeMask(), getOrgID(), getConvID(), getTimeBegin(), getTimePeriod(), getInnerBizType(), getIsMix(), getHiddenFav()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchParam)) {
            return false;
        }
        SearchParam that = (SearchParam)o;
        String thisKeyword = this.getKeyword();
        String thatKeyword = that.getKeyword();
        if (thisKeyword == null) {
            if (thatKeyword != null) {
                return false;
            }
        } else if (!thisKeyword.equals(thatKeyword)) {
            return false;
        }if (this.getBizTypeMask() != that.getBizTypeMask()) {
            return false;
        }String thisOrgID = this.getOrgID();
        String thatOrgID = that.getOrgID();
        if (thisOrgID == null) {
            if (thatOrgID != null) {
                return false;
            }
        } else if (!thisOrgID.equals(thatOrgID)) {
            return false;
        }String thisConvID = this.getConvID();
        String thatConvID = that.getConvID();
        if (thisConvID == null) {
            if (thatConvID != null) {
                return false;
            }
        } else if (!thisConvID.equals(thatConvID)) {
            return false;
        }if (this.getTimeBegin() != that.getTimeBegin()) {
            return false;
        }if (this.getTimePeriod() != that.getTimePeriod()) {
            return false;
        }if (this.getInnerBizType() != that.getInnerBizType()) {
            return false;
        }if (this.getIsMix() != that.getIsMix()) {
            return false;
        }if (this.getHiddenFav() != that.getHiddenFav()) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchParam").append("{");
        b.append("Keyword:").append(getKeyword()).append(",");b.append("BizTypeMask:").append(getBizTypeMask()).append(",");b.append("OrgID:").append(getOrgID()).append(",");b.append("ConvID:").append(getConvID()).append(",");b.append("TimeBegin:").append(getTimeBegin()).append(",");b.append("TimePeriod:").append(getTimePeriod()).append(",");b.append("InnerBizType:").append(getInnerBizType()).append(",");b.append("IsMix:").append(getIsMix()).append(",");b.append("HiddenFav:").append(getHiddenFav()).append(",");
        return b.append("}").toString();
    }

    public final native String getKeyword();
    public final native void setKeyword(String v);
    
    public final native long getBizTypeMask();
    public final native void setBizTypeMask(long v);
    
    public final native String getOrgID();
    public final native void setOrgID(String v);
    
    public final native String getConvID();
    public final native void setConvID(String v);
    
    public final native long getTimeBegin();
    public final native void setTimeBegin(long v);
    
    public final native long getTimePeriod();
    public final native void setTimePeriod(long v);
    
    /**
     * Unlike the other accessors, this flag is not read by equals, hashCode or toString.
     */
    public native boolean getIsQuick();
    public native void setIsQuick(boolean v);
    
    public final native long getInnerBizType();
    public final native void setInnerBizType(long v);
    
    public final native boolean getIsMix();
    public final native void setIsMix(boolean v);
    
    public final native boolean getHiddenFav();
    public final native void setHiddenFav(boolean v);
    
    /**
     * Returns a new SearchParam proxy produced by the Go side, so later setter calls on one object
     * do not touch the other.
     */
    public native SearchParam deepCopy();
}
