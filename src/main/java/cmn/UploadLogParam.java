/*
 * Names a local file path and a file name, both held natively through go.Seq. equals, hashCode and
 * toString cover these two fields only. The callback id accessor at the end of the class is left
 * out of them, so two params that differ only in callback id compare equal.
 */
package cmn;

import go.Seq;

// 上传参数

public final class UploadLogParam implements Seq.Proxy {
    static { Cmn.touch(); }

    
    /**
     * Allocates the native object and registers this proxy with Seq under its number.
     */
    public UploadLogParam() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    public UploadLogParam(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof UploadLogParam)) {
            return false;
        }
        UploadLogParam that = (UploadLogParam)o;
        
        String thisFilePath = this.getFilePath();
        String thatFilePath = that.getFilePath();
        if (thisFilePath == null) {
            if (thatFilePath != null) {
                return false;
            }
         } else if (!thisFilePath.equals(thatFilePath)) {
            return false;
         }
        
        // The name is compared separately from the path, so the same path with a different name is
        // a different value.
        String thisFileName = this.getFileName();
        String thatFileName = that.getFileName();
        if (thisFileName == null) {
            if (thatFileName != null) {
                return false;
            }
         } else if (!thisFileName.equals(thatFileName)) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // Two nulls give 961; otherwise the result is 31 * (31 + pathHash) + nameHash in int
        // arithmetic.
        return java.util.Arrays.hashCode(new Object[] {getFilePath(), getFileName() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadLogParam").append("{");
        
        b.append("FilePath:").append(getFilePath()).append(",");
        
        b.append("FileName:").append(getFileName()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    /**
     * Increments the Seq reference count for this number before returning it.
     */
    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native String getFilePath();
    public final native void setFilePath(String v);
    // getFilePath 本地路径
    public final native String getFileName();
    public final native void setFileName(String v);
    // getFileName 文件名称
    public native String getCallbackId();
}
