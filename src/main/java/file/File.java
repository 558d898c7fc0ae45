package file;

import cmn.Cmn;
import cmn.DownloadInstallFileParam;
import cmn.FileModel;
import cmn.IValueCallback;

import evmetix.Evmetix;

import go.Seq;

// File Management API
// Includes: file upload/download, avatar upload, log upload, etc.

public abstract class File {
    static {
        // The native library must be loaded first, because Cmn.touch, Evmetix.touch and the native
        // _init all need it.
        Seq.touch(); // for loading the statically linked Go library
        // The packages this one refers to are initialized before its own _init runs.
        Cmn.touch();
        Evmetix.touch();
        _init();
    }
    
    /**
     * This class holds only static members, and the private constructor blocks instances.
     */
    private File() { } // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    // _init is (only) called during the initialization of this package
    private static native void _init();
    
    // proxyIFileUploadCallback is a Go wrapper for a Java implementation of IFileUploadCallback.
    public static final class proxyIFileUploadCallback implements Seq.Proxy, IFileUploadCallback {
        
        /**
         * Handle of the Go-side object; every native method on this proxy acts on the object it
         * names.
         */
        private final int refnum;
        
        /**
         * Called each time this proxy is handed to Go. It adds a Go reference, so the object stays
         * alive while Go holds it.
         */
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Registers this wrapper with Seq under refnum, so the reference is tracked for as long as
         * the wrapper lives.
         */
        public proxyIFileUploadCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void onProgress(long current, long total);
        public native void onSuccess(FileModel file);
        public native void onFailure(int code, String errMsg);
        public native void onCryptProgress(long current, long total);
    }
    // proxyIManager is a Go wrapper for a Java implementation of IManager.
    public static final class proxyIManager implements Seq.Proxy, IManager {
        
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyIManager(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        // uploadAvatar uploads user avatar to server
        public native void uploadAvatar(String filePath, IFileUploadCallback callback);
        // uploadLatestLog uploads the latest log file
        public native void uploadLatestLog(IValueCallback callback);
        // getAvatar gets avatar for the specified object (user/group) by ID
        public native void getAvatar(String objectID, IValueCallback callback);
        // downloadInstallFile downloads the installation file from server.
        public native void downloadInstallFile(DownloadInstallFileParam param, IValueCallback callback);
    }
}
