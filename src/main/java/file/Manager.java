package file;

import cmn.DownloadInstallFileParam;
import cmn.IValueCallback;

import go.Seq;

import java.util.Arrays;

// Manager is a Java wrapper for the Go-side file manager.
public final class Manager implements Seq.Proxy, file.IManager {
    static { File.touch(); }
    
    /**
     * Handle of the Go-side object behind this Manager; it is fixed at construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
	Seq.incGoRef(refnum, this);
	return refnum;
    }
    
    /**
     * No fields are compared, so any two Manager instances are equal whatever their refnum.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Manager)) {
            return false;
        }
        Manager that = (Manager)o;
        
        
        return true;
    }
    
    /**
     * Arrays.hashCode of an empty array is always 1, so every Manager hashes alike, which matches
     * equals.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            
        });
    }

    /**
     * This always yields "Manager{}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Manager").append("{");
        
        return b.append("}").toString();
    }
    
    /**
     * The only constructor wraps an existing Go object by its refnum; no new Go object is
     * allocated here.
     */
    public Manager(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    // uploadAvatar uploads user avatar to server
    public native void uploadAvatar(String filePath, IFileUploadCallback callback);
    // Upload latest log file
    public native void uploadLatestLog(IValueCallback callback);
    // getAvatar gets avatar for the specified object (user/group) by ID
    public native void getAvatar(String objectID, IValueCallback callback);
    // Download installation file from server
    public native void downloadInstallFile(DownloadInstallFileParam param, IValueCallback callback);
}
