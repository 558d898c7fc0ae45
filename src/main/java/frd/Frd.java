package frd;

import cmn.ApplyFriendsOption;
import cmn.BatchApplyFriendsOption;
import cmn.Cmn;
import cmn.FrdProfileParams;
import cmn.FrdQrCodeParams;
import cmn.GetFriendStructureListOption;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IValueCallback;
import cmn.SetFriendAddVerifyParams;
import cmn.VerifyFriendsOption;

import go.Seq;

// Friend System Related API
// Includes: Friend application, friend accept/reject, friend list, friend QR code, etc.

public abstract class Frd {
    static {
        // Loads the native library first, because _init is native and cannot run until the library
        // is present.
        Seq.touch(); // for loading the statically linked Go library
        Cmn.touch();
        // Runs only after Cmn is initialized, since the methods here take cmn types.
        _init();
    }
    
    /**
     * This class holds only static members, and the private constructor blocks instances.
     */
    private Frd() { } // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    // _init is (only) called during the initialization of this package
    private static native void _init();
    
    // proxyIManager is a Go wrapper for a Java implementation of IManager.
    public static final class proxyIManager implements Seq.Proxy, IManager {
        
        /**
         * Names the Go object behind this proxy; all the native calls below act on it.
         */
        private final int refnum;
        
        /**
         * Adds a Go reference each time this proxy is handed to Go, so the object stays alive
         * while Go holds it.
         */
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * markApplyListAsRead is absent from this proxy and from IManager. It can only be reached
         * through Manager.
         */
        public proxyIManager(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void applyFriends(ApplyFriendsOption opt, IBoolCallback callback);
        public native void getFriendInfo(GetFriendInfoParams param, IValueCallback callback);
        public native void setFriendAddVerify(SetFriendAddVerifyParams param, ICallback callback);
        public native void getFriendApplyResult(String orgID, IValueCallback callback);
        public native void verifyFriends(VerifyFriendsOption opt, ICallback callback);
        public native void getFriendList(String orgID, IValueCallback callback);
        public native void generateFrdQrCode(FrdQrCodeParams param, IValueCallback callback);
        public native void getFriendStructureList(GetFriendStructureListOption opt, IValueCallback callback);
        public native void batchApplyFriends(BatchApplyFriendsOption opt, ICallback callback);
        public native void getFriendProfileInfo(FrdProfileParams param, IValueCallback callback);
        public native void updateRemark(UpdateRemarkParams param, ICallback callback);
        public native void removeRelation(RemoveRelationParams param, ICallback callback);
        public native void getFrdAddressStructList(String orgID, IValueCallback callback);
    }
}
