/*
 * Holds a file record of seven values: a digest, name, URL, key, type, byte size and local path.
 * The values live in native memory behind the refnum handle, and every getter and setter crosses
 * into native code. A FileModel is either allocated fresh through __New or wraps a handle that
 * already exists, and both paths register the proxy with Seq. equals, hashCode and toString all
 * read the same seven fields through the getters, so they reflect the native values at the moment
 * of each call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class FileModel implements Seq.Proxy {
    static {
        // Runs when the class loads, so Cmn.touch() has been called before any native method of
        // this class can be used.
        Cmn.touch();
    }

    /**
     * Handle to the native value; it is final, so a proxy never switches to a different native
     * object.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        // Raises the Seq reference count for this handle and returns the same handle each time.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a native value identified by refnum instead of allocating a new one.
     */
    public FileModel(int refnum)  {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public FileModel() {
        // __New allocates the native value and returns its handle, which is registered with Seq
        // before the constructor returns.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getMd5();
    public final native void setMd5(String v);

    public final native String getFileName();
    public final native void setFileName(String v);

    public final native String getFileUrl();
    public final native void setFileUrl(String v);

    public final native String getFileKey();
    public final native void setFileKey(String v);

    public final native String getFileType();
    public final native void setFileType(String v);

    public final native long getSize();
    public final native void setSize(long v);

    public final native String getFilePath();
    public final native void setFilePath(String v);

    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null, so the explicit null check only short-circuits.
        if (o == null || !(o instanceof FileModel)) {
            return false;
        }
        FileModel that = (FileModel)o;
        boolean eq = true;
        // Fields are compared in declaration order, and the method returns at the first mismatch;
        // Objects.equals treats two null strings as equal.
        String thisMd5 = this.getMd5();
        String thatMd5 = that.getMd5();
        eq = java.util.Objects.equals(thisMd5, thatMd5);
        if (!eq) { return false; }
        String thisFileName = this.getFileName();
        String thatFileName = that.getFileName();
        eq = java.util.Objects.equals(thisFileName, thatFileName);
        if (!eq) { return false; }
        String thisFileUrl = this.getFileUrl();
        String thatFileUrl = that.getFileUrl();
        eq = java.util.Objects.equals(thisFileUrl, thatFileUrl);
        if (!eq) { return false; }
        String thisFileKey = this.getFileKey();
        String thatFileKey = that.getFileKey();
        eq = java.util.Objects.equals(thisFileKey, thatFileKey);
        if (!eq) { return false; }
        String thisFileType = this.getFileType();
        String thatFileType = that.getFileType();
        eq = java.util.Objects.equals(thisFileType, thatFileType);
        if (!eq) { return false; }
        long thisSize = this.getSize();
        long thatSize = that.getSize();
        // Size is a primitive long, so == compares values rather than references.
        eq = thisSize == thatSize;
        if (!eq) { return false; }
        String thisFilePath = this.getFilePath();
        String thatFilePath = that.getFilePath();
        eq = java.util.Objects.equals(thisFilePath, thatFilePath);
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals uses, so equal objects hash alike. A setter
        // call changes the hash, so a FileModel must not be modified while it is stored as a hash
        // key. Size is boxed to Long, and a size of 0 contributes 0.
        return Arrays.hashCode(new Object[] {getMd5(), getFileName(), getFileUrl(), getFileKey(), getFileType(), getSize(), getFilePath()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FileModel").append("{");
        // Null fields print as null, and every field is followed by a comma, for example
        // FileModel{Md5:null,...,FilePath:p,}.
        b.append("Md5:").append(getMd5()).append(",");
        b.append("FileName:").append(getFileName()).append(",");
        b.append("FileUrl:").append(getFileUrl()).append(",");
        b.append("FileKey:").append(getFileKey()).append(",");
        b.append("FileType:").append(getFileType()).append(",");
        b.append("Size:").append(getSize()).append(",");
        b.append("FilePath:").append(getFilePath()).append(",");
        return b.append("}").toString();
    }
}
