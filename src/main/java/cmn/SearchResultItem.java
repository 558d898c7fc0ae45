/*
 * Describes one hit in a search result, giving its business type, organization, scene,
 * conversation and group ids, a count, the group name and face URL, and the display name and face
 * URL. Each value lives on the Go side behind native accessors, and the proxy holds only a
 * reference number tracked with Seq. The equals method compares the ten readable values in
 * declaration order and returns at the first difference, and hashCode uses the same ten. The
 * inner-args setter has no getter, so its value never takes part in equality, hashing or the
 * string form.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class SearchResultItem implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Creates a new Go value and registers its reference; the int constructor adopts one that
     * already exists.
     */
    public SearchResultItem() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public SearchResultItem(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Increments the Go-side count before the number is handed to the other side, then returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    private final int refnum;
    
    @Override public int hashCode() {
        // The long values are boxed to Long and the scene int to Integer, which keeps this hash in
        // line with the != checks in equals.
        return Arrays.hashCode(new Object[] {getBizType(), getOrgID(), getScene(), getConvID(), getGroupID(), getCount(), getGroupName(), getGroupFaceUrl(), getShowName(), getFaceUrl()});
    }
    @Override public boolean equals(Object o) {
        if ((o == null) || !(o instanceof SearchResultItem)) {
            return false;
        }
        SearchResultItem that = (SearchResultItem)o;
        // Numbers are compared first where they come first in the order, so two items with
        // different business types are rejected before any string is read.
        if (this.getBizType() != that.getBizType()) {
            return false;
        }String thisOrgID = this.getOrgID();
        String thatOrgID = that.getOrgID();
        if (thisOrgID == null) {
            if (thatOrgID != null) {
                return false;
            }
        } else if (!thisOrgID.equals(thatOrgID)) {
            return false;
        }if (this.getScene() != that.getScene()) {
            return false;
        }String thisConvID = this.getConvID();
        String thatConvID = that.getConvID();
        if (thisConvID == null) {
            if (thatConvID != null) {
                return false;
            }
        } else if (!thisConvID.equals(thatConvID)) {
            return false;
        }String thisGroupID = this.getGroupID();
        String thatGroupID = that.getGroupID();
        if (thisGroupID == null) {
            if (thatGroupID != null) {
                return false;
            }
        } else if (!thisGroupID.equals(thatGroupID)) {
            return false;
        }if (this.getCount() != that.getCount()) {
            return false;
        }String thisGroupName = this.getGroupName();
        String thatGroupName = that.getGroupName();
        if (thisGroupName == null) {
            if (thatGroupName != null) {
                return false;
            }
        } else if (!thisGroupName.equals(thatGroupName)) {
            return false;
        }String thisGroupFaceUrl = this.getGroupFaceUrl();
        String thatGroupFaceUrl = that.getGroupFaceUrl();
        if (thisGroupFaceUrl == null) {
            if (thatGroupFaceUrl != null) {
                return false;
            }
        } else if (!thisGroupFaceUrl.equals(thatGroupFaceUrl)) {
            return false;
        }String thisShowName = this.getShowName();
        String thatShowName = that.getShowName();
        if (thisShowName == null) {
            if (thatShowName != null) {
                return false;
            }
        } else if (!thisShowName.equals(thatShowName)) {
            return false;
        }String thisFaceUrl = this.getFaceUrl();
        String thatFaceUrl = that.getFaceUrl();
        if (thisFaceUrl == null) {
            if (thatFaceUrl != null) {
                return false;
            }
        } else if (!thisFaceUrl.equals(thatFaceUrl)) {
            return false;
        }return true;
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SearchResultItem").append("{");
        // Every value is printed, with null strings shown as "null" and a comma left after the
        // last entry.
        b.append("BizType:").append(getBizType()).append(",");b.append("OrgID:").append(getOrgID()).append(",");b.append("Scene:").append(getScene()).append(",");b.append("ConvID:").append(getConvID()).append(",");b.append("GroupID:").append(getGroupID()).append(",");b.append("Count:").append(getCount()).append(",");b.append("GroupName:").append(getGroupName()).append(",");b.append("GroupFaceUrl:").append(getGroupFaceUrl()).append(",");b.append("ShowName:").append(getShowName()).append(",");b.append("FaceUrl:").append(getFaceUrl()).append(",");
        return b.append("}").toString();
    }

    public final native long getBizType();
    public final native void setBizType(long v);
    
    public final native String getOrgID();
    public final native void setOrgID(String v);
    
    public final native int getScene();
    public final native void setScene(int v);
    
    public final native String getConvID();
    public final native void setConvID(String v);
    
    public final native String getGroupID();
    public final native void setGroupID(String v);
    
    public final native long getCount();
    public final native void setCount(long v);
    
    public final native String getGroupName();
    public final native void setGroupName(String v);
    
    public final native String getGroupFaceUrl();
    public final native void setGroupFaceUrl(String v);
    
    public final native String getShowName();
    public final native void setShowName(String v);
    
    public final native String getFaceUrl();
    public final native void setFaceUrl(String v);
    
    /**
     * This setter is write-only from Java, and it is not read by equals, hashCode or toString, so
     * items that differ only here compare equal.
     */
    public native void setInnerArgs(Meta v);
}
