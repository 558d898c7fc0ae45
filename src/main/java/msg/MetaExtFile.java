/*
 * Wraps a native record of a file type and a file size stored under refnum and reached through
 * native getters and setters. It follows Message's Seq lifecycle, and equals, hashCode and
 * toString read both fields through the getters.
 */
package msg;

import go.Seq;

/**
 * message extension attachment information
 */
public final class MetaExtFile implements Seq.Proxy {
    static {
        Msg.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public MetaExtFile(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public MetaExtFile() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * file type
     */
    public final native String getFileType();

    public final native void setFileType(String s);

    /**
     * file size
     */
    public final native long getFileSize();

    public final native void setFileSize(long l);

    /**
     * Two instances are equal when FileType matches null-safely and FileSize is identical; refnum
     * is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof MetaExtFile)) {
            return false;
        }
        MetaExtFile that = (MetaExtFile)o;
        String t = getFileType();
        String t1 = that.getFileType();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        long t2 = getFileSize();
        long t3 = that.getFileSize();
        if (t2 != t3) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getFileType(), getFileSize()});
    }

    /**
     * For FileType png and FileSize 2048 this gives MetaExtFile{FileType:png,FileSize:2048,}, with
     * a comma after the last field too.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MetaExtFile").append("{");
        b.append("FileType:").append(getFileType()).append(",");
        b.append("FileSize:").append(getFileSize()).append(",");
        return b.append("}").toString();
    }
}
