/*
 * ImageElem is an IElem whose metadata, MD5 string and three Image references (thumbnail, large
 * and original) are read and written through native accessors on the record named by refnum.
 * Equality and hashing descend into the nested ElemMeta and Image objects, so comparing two
 * elements also compares every field of each image. getElemMeta and removeFile are native as well,
 * and removeFile can report failure as a checked Exception. Msg.touch() runs when the class
 * initializes, ahead of any native call.
 */
package msg;

import go.Seq;

public final class ImageElem implements Seq.Proxy, IElem {
    static {
        Msg.touch();
    }
    
    /**
     * The only Java-side state; it is fixed at construction and registered with Seq.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ImageElem(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Creates a new native record through __New; the int constructor adopts an existing number
     * instead.
     */
    public ImageElem() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Example output: "ImageElem{Meta:...,Md5:null,ThumbImage:Image{...},...}"; the nested
        // Image values print through their own toString.
        b.append("ImageElem").append("{");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("Md5:").append(getMd5()).append(",");
        b.append("ThumbImage:").append(getThumbImage()).append(",");
        b.append("LargeImage:").append(getLargeImage()).append(",");
        b.append("OriginImage:").append(getOriginImage()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ImageElem)) {
            return false;
        }
        ImageElem that = (ImageElem)o;
        // Each of the five fields is compared null-safely; non-null values defer to their own
        // equals, so the ElemMeta and Image comparisons recurse into those objects' fields.
        ElemMeta thisMeta = getMeta();
        ElemMeta thatMeta = that.getMeta();
        if (thisMeta == null) {
            if (thatMeta != null) {
                return false;
            }
        } else if (!thisMeta.equals(thatMeta)) {
            return false;
        }
        String thisMd5 = getMd5();
        String thatMd5 = that.getMd5();
        if (thisMd5 == null) {
            if (thatMd5 != null) {
                return false;
            }
        } else if (!thisMd5.equals(thatMd5)) {
            return false;
        }
        Image thisThumbImage = getThumbImage();
        Image thatThumbImage = that.getThumbImage();
        if (thisThumbImage == null) {
            if (thatThumbImage != null) {
                return false;
            }
        } else if (!thisThumbImage.equals(thatThumbImage)) {
            return false;
        }
        Image thisLargeImage = getLargeImage();
        Image thatLargeImage = that.getLargeImage();
        if (thisLargeImage == null) {
            if (thatLargeImage != null) {
                return false;
            }
        } else if (!thisLargeImage.equals(thatLargeImage)) {
            return false;
        }
        Image thisOriginImage = getOriginImage();
        Image thatOriginImage = that.getOriginImage();
        if (thisOriginImage == null) {
            if (thatOriginImage != null) {
                return false;
            }
        } else if (!thisOriginImage.equals(thatOriginImage)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Mirrors the five fields used by equals; Arrays.hashCode calls hashCode on each nested
        // Image, and each of those fetches nine more native values.
        return java.util.Arrays.hashCode(new Object[] {getMeta(), getMd5(), getThumbImage(), getLargeImage(), getOriginImage()});
    }
    
    public final native ElemMeta getMeta();
    public final native void setMeta(ElemMeta v);
    
    public final native String getMd5();
    public final native void setMd5(String v);
    
    public final native Image getThumbImage();
    public final native void setThumbImage(Image v);
    
    public final native Image getLargeImage();
    public final native void setLargeImage(Image v);
    
    public final native Image getOriginImage();
    public final native void setOriginImage(Image v);
    
    /**
     * IElem's accessor, implemented natively alongside getMeta.
     */
    @Override public native ElemMeta getElemMeta();
    /**
     * Declared to throw Exception, so callers must handle a failure raised by the native call.
     */
    public native void removeFile() throws Exception;
    
}
