/*
 * Image holds a reference number for an image record on the native side, and reads and writes each
 * field of that record through native accessors. The fields are UUID, type, size, width, height,
 * path, URL, file type and file key. Construction registers the object with Seq, and incRefnum
 * adds one more reference. Msg.touch() runs when the class initializes, so it precedes any native
 * call made through the class. equals, hashCode and toString all go through the native getters, so
 * they reflect the values at the moment they are called rather than a Java-side copy.
 */
package msg;

import go.Seq;

public final class Image implements Seq.Proxy {
    static {
        Msg.touch();
    }
    
    /**
     * The only state this class keeps in Java; it is set once in a constructor and handed to Seq.
     */
    private final int refnum;
    
    /**
     * Registers one more reference with Seq for this object and returns the same number the object
     * was built with.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a number obtained elsewhere; unlike the no-argument constructor it does not call
     * __New.
     */
    public Image(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Obtains a new number from __New, then tracks it with Seq exactly as the adopting constructor
     * does.
     */
    public Image() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    @Override
    public String toString() {
        // Fields print in a fixed order with a trailing comma, for example
        // "Image{Uuid:a,ImageType:1,...,FileKey:k,}"; StringBuilder prints a null string as
        // "null".
        StringBuilder b = new StringBuilder();
        b.append("Image").append("{");
        b.append("Uuid:").append(getUuid()).append(",");
        b.append("ImageType:").append(getImageType()).append(",");
        b.append("Size:").append(getSize()).append(",");
        b.append("Width:").append(getWidth()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Path:").append(getPath()).append(",");
        b.append("Url:").append(getUrl()).append(",");
        b.append("FileType:").append(getFileType()).append(",");
        b.append("FileKey:").append(getFileKey()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Image)) {
            return false;
        }
        Image that = (Image)o;
        // Each string field is compared null-safely: two nulls match, null against non-null does
        // not, and otherwise String.equals decides.
        String thisUuid = getUuid();
        String thatUuid = that.getUuid();
        if (thisUuid == null) {
            if (thatUuid != null) {
                return false;
            }
        } else if (!thisUuid.equals(thatUuid)) {
            return false;
        }
        // Numeric fields are compared as primitives, so no boxing happens on this path.
        if (getImageType() != that.getImageType()) {
            return false;
        }
        if (getSize() != that.getSize()) {
            return false;
        }
        if (getWidth() != that.getWidth()) {
            return false;
        }
        if (getHeight() != that.getHeight()) {
            return false;
        }
        String thisPath = getPath();
        String thatPath = that.getPath();
        if (thisPath == null) {
            if (thatPath != null) {
                return false;
            }
        } else if (!thisPath.equals(thatPath)) {
            return false;
        }
        String thisUrl = getUrl();
        String thatUrl = that.getUrl();
        if (thisUrl == null) {
            if (thatUrl != null) {
                return false;
            }
        } else if (!thisUrl.equals(thatUrl)) {
            return false;
        }
        String thisFileType = getFileType();
        String thatFileType = that.getFileType();
        if (thisFileType == null) {
            if (thatFileType != null) {
                return false;
            }
        } else if (!thisFileType.equals(thatFileType)) {
            return false;
        }
        String thisFileKey = getFileKey();
        String thatFileKey = that.getFileKey();
        if (thisFileKey == null) {
            if (thatFileKey != null) {
                return false;
            }
        } else if (!thisFileKey.equals(thatFileKey)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Boxes the same nine fields that equals compares, in the same order, so images that are
        // equal give equal hash codes; every call fetches all nine values again.
        return java.util.Arrays.hashCode(new Object[] {getUuid(), getImageType(), getSize(), getWidth(), getHeight(), getPath(), getUrl(), getFileType(), getFileKey()});
    }
    
    public final native String getUuid();
    public final native void setUuid(String v);
    
    public final native short getImageType();
    public final native void setImageType(short v);
    
    public final native long getSize();
    public final native void setSize(long v);
    
    public final native long getWidth();
    public final native void setWidth(long v);
    
    public final native long getHeight();
    public final native void setHeight(long v);
    
    public final native String getPath();
    public final native void setPath(String v);
    
    public final native String getUrl();
    public final native void setUrl(String v);
    
    public final native String getFileType();
    public final native void setFileType(String v);
    
    public final native String getFileKey();
    public final native void setFileKey(String v);
    
}
