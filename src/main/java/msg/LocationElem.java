/*
 * LocationElem is an IElem holding metadata, a title, a description and a latitude/longitude pair.
 * Each value is read and written through native accessors on the record named by refnum.
 * Construction follows the same pattern as the other element types: a number is either adopted or
 * obtained from __New, and is then tracked by Seq, with Msg.touch() run at class initialization.
 * equals and hashCode work on those five values as fetched at call time.
 */
package msg;

import go.Seq;

public final class LocationElem implements Seq.Proxy, IElem {
    static {
        Msg.touch();
    }
    
    /**
     * The only field; it is set once and tied to Seq tracking in both constructors.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public LocationElem(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public LocationElem() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Example output:
        // "LocationElem{Meta:...,Title:Home,Desc:null,Latitude:1.5,Longitude:2.0,}". The doubles
        // use Java's standard decimal form.
        b.append("LocationElem").append("{");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Desc:").append(getDesc()).append(",");
        b.append("Latitude:").append(getLatitude()).append(",");
        b.append("Longitude:").append(getLongitude()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof LocationElem)) {
            return false;
        }
        LocationElem that = (LocationElem)o;
        // Meta, title and description are each compared null-safely, with non-null values
        // deferring to their own equals.
        ElemMeta thisMeta = getMeta();
        ElemMeta thatMeta = that.getMeta();
        if (thisMeta == null) {
            if (thatMeta != null) {
                return false;
            }
        } else if (!thisMeta.equals(thatMeta)) {
            return false;
        }
        String thisTitle = getTitle();
        String thatTitle = that.getTitle();
        if (thisTitle == null) {
            if (thatTitle != null) {
                return false;
            }
        } else if (!thisTitle.equals(thatTitle)) {
            return false;
        }
        String thisDesc = getDesc();
        String thatDesc = that.getDesc();
        if (thisDesc == null) {
            if (thatDesc != null) {
                return false;
            }
        } else if (!thisDesc.equals(thatDesc)) {
            return false;
        }
        // Coordinates are compared with primitive !=, so the double values must match exactly; no
        // tolerance is applied.
        if (getLatitude() != that.getLatitude()) {
            return false;
        }
        if (getLongitude() != that.getLongitude()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Latitude and Longitude are boxed to Double here, so their contribution to the hash comes
        // from Double.hashCode.
        return java.util.Arrays.hashCode(new Object[] {getMeta(), getTitle(), getDesc(), getLatitude(), getLongitude()});
    }
    
    public final native ElemMeta getMeta();
    public final native void setMeta(ElemMeta v);
    
    public final native String getTitle();
    public final native void setTitle(String v);
    
    public final native String getDesc();
    public final native void setDesc(String v);
    
    public final native double getLatitude();
    public final native void setLatitude(double v);
    
    public final native double getLongitude();
    public final native void setLongitude(double v);
    
    @Override public native ElemMeta getElemMeta();
    
}
