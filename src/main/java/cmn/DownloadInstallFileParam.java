/*
 * Handle onto a Go-side record of three strings, FileUrl, FileName and SaveDir, stored only in Go
 * and reached through native accessors. Its constructors and incRefnum keep the Go value
 * referenced for as long as the Java object or a Go holder needs it.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class DownloadInstallFileParam implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public DownloadInstallFileParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DownloadInstallFileParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DownloadInstallFileParam)) {
            return false;
        }
        DownloadInstallFileParam that = (DownloadInstallFileParam)o;
        // Compares FileUrl, FileName and SaveDir in that order, which differs from the order the
        // accessors are declared in. Null matches only null.
        boolean b0 = (this.getFileUrl()==null) ? (that.getFileUrl()==null) : this.getFileUrl().equals(that.getFileUrl());
        if (!b0) return false;
        boolean b1 = (this.getFileName()==null) ? (that.getFileName()==null) : this.getFileName().equals(that.getFileName());
        if (!b1) return false;
        boolean b2 = (this.getSaveDir()==null) ? (that.getSaveDir()==null) : this.getSaveDir().equals(that.getSaveDir());
        if (!b2) return false;
        return true;
    }
    
    /**
     * Uses the same three fields and order as equals, so equal handles share a hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getFileUrl(), getFileName(), getSaveDir()});
    }
    
    /**
     * With all fields null this prints
     * DownloadInstallFileParam{FileUrl:null,FileName:null,SaveDir:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DownloadInstallFileParam").append("{");
        b.append("FileUrl:").append(getFileUrl()).append(",");
        b.append("FileName:").append(getFileName()).append(",");
        b.append("SaveDir:").append(getSaveDir()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
    public final native String getFileName();
    public final native void setFileName(String v);
    
    public final native String getFileUrl();
    public final native void setFileUrl(String v);
    
    public final native String getSaveDir();
    public final native void setSaveDir(String v);
    
}
