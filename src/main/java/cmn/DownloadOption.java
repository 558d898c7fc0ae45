/*
 * Handle onto a Go-side download record with seven stored fields: six strings and the IsCrypt
 * flag. Every value lives in Go behind native accessors. equals, hashCode and toString read
 * exactly these seven fields. The native methods without setters (gainFileName, getCallbackId,
 * getId, isValid) are computed in Go and take no part in them.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class DownloadOption implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public DownloadOption(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DownloadOption() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DownloadOption)) {
            return false;
        }
        DownloadOption that = (DownloadOption)o;
        // Strings are compared null-aware, where two nulls match, in the order FileId, FileUrl,
        // FileName, SaveDir, FileKey, then IsCrypt and SrcId. The first mismatch stops the chain.
        boolean b0 = (this.getFileId()==null) ? (that.getFileId()==null) : this.getFileId().equals(that.getFileId());
        if (!b0) return false;
        boolean b1 = (this.getFileUrl()==null) ? (that.getFileUrl()==null) : this.getFileUrl().equals(that.getFileUrl());
        if (!b1) return false;
        boolean b2 = (this.getFileName()==null) ? (that.getFileName()==null) : this.getFileName().equals(that.getFileName());
        if (!b2) return false;
        boolean b3 = (this.getSaveDir()==null) ? (that.getSaveDir()==null) : this.getSaveDir().equals(that.getSaveDir());
        if (!b3) return false;
        boolean b4 = (this.getFileKey()==null) ? (that.getFileKey()==null) : this.getFileKey().equals(that.getFileKey());
        if (!b4) return false;
        // Boolean flag compared with ==. In hashCode it is boxed to a Boolean.
        boolean b5 = this.getIsCrypt()==that.getIsCrypt();
        if (!b5) return false;
        boolean b6 = (this.getSrcId()==null) ? (that.getSrcId()==null) : this.getSrcId().equals(that.getSrcId());
        if (!b6) return false;
        return true;
    }
    
    @Override public int hashCode() {
        // Same seven values in the same order as equals, so equal options hash alike. A setter
        // call changes the hash.
        return Arrays.hashCode(new Object[]{getFileId(), getFileUrl(), getFileName(), getSaveDir(), getFileKey(), getIsCrypt(), getSrcId()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DownloadOption").append("{");
        b.append("FileId:").append(getFileId()).append(",");
        b.append("FileUrl:").append(getFileUrl()).append(",");
        b.append("FileName:").append(getFileName()).append(",");
        b.append("SaveDir:").append(getSaveDir()).append(",");
        b.append("FileKey:").append(getFileKey()).append(",");
        b.append("IsCrypt:").append(getIsCrypt()).append(",");
        b.append("SrcId:").append(getSrcId()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
    /**
     * Computed in Go, unlike the stored FileName. It has no setter and is not part of equality.
     */
    public native String gainFileName();
    
    /**
     * Derived in Go from the record. It has no setter and is excluded from equals, hashCode and
     * toString.
     */
    public native String getCallbackId();
    
    public final native String getFileId();
    public final native void setFileId(String v);
    
    public final native String getFileName();
    public final native void setFileName(String v);
    
    public final native String getFileUrl();
    public final native void setFileUrl(String v);
    
    /**
     * Another Go-computed identifier, distinct from the stored FileId and also outside equality.
     */
    public native String getId();
    
    public final native String getSaveDir();
    public final native void setSaveDir(String v);
    
    /**
     * Validity check run in Go over the current field values. It is not stored and not compared by
     * equals.
     */
    public native boolean isValid();
    
    /**
     * Declared after the computed methods but still a stored field, compared fifth in equals.
     */
    public final native String getFileKey();
    public final native void setFileKey(String v);
    
    public final native boolean getIsCrypt();
    public final native void setIsCrypt(boolean v);
    
    public final native String getSrcId();
    public final native void setSrcId(String v);
    
}
