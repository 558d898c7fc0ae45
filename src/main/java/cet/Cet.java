/*
 * Entry point and native bridge for the cet package. Loading this class runs its static block,
 * which prepares Seq, then every imported package, then this package's native state. Each other
 * class here calls Cet.touch() first, so this setup is finished before any of their native methods
 * run. initCore turns a cmn.Config into an ICore. The nested proxy classes wrap integer reference
 * numbers so that calls through ICore, IConnectListener and the four capability interfaces go to
 * native code. The JUMPTYPE_ and URL_TAIL_ values are plain long codes.
 */
package cet;

import conv.IManager;

import go.Seq;

public abstract class Cet {
    static {
        // Seq goes first because every proxy and handle in the package depends on Seq.trackGoRef
        // and Seq.incGoRef to track its reference number.
        Seq.touch();
        // Touching each dependency forces its class initializer. The packages whose types appear
        // in ICore's signatures are therefore ready before this package's _init runs.
        cmn.Cmn.touch();
        tracklog.Tracklog.touch();
        conv.Conv.touch();
        file.File.touch();
        frd.Frd.touch();
        grp.Grp.touch();
        msg.Msg.touch();
        org.Org.touch();
        usr.Usr.touch();
        evmetix.Evmetix.touch();
        // Runs last, after all dependencies are initialized. Because it sits in the static
        // initializer, it runs once when the class is first initialized.
        _init();
    }

    private Cet() {} // uninstantiable

    // touch is called to initialize this package
    public static void touch() {}

    /**
     * Native setup for this package, called only from the static block above.
     */
    private static native void _init();

    /**
     * Jump-type codes 1 to 3. They are longs, the same type as the typ argument of getJumpUrl.
     */
    public static final long JUMPTYPE_INNER = 1;

    public static final long JUMPTYPE_OUTER = 2;

    public static final long JUMPTYPE_QRCODE = 3;

    /**
     * Tail-type codes start at 0. Like the jump codes, they are plain longs and nothing on the
     * Java side checks them.
     */
    public static final long URL_TAIL_MALL = 0;

    public static final long URL_TAIL_ROBOT = 1;

    /**
     * Builds the core from config in native code. The Java side does no checking of config, so any
     * validation happens across the bridge.
     */
    public static native ICore initCore(cmn.Config config);

    /**
     * Wraps one native core by its reference number. Every ICore method here is native, and refnum
     * is the only state this object holds.
     */
    public static final class proxyICore implements Seq.Proxy, ICore {
        private final int refnum;

        /**
         * Used when this handle is passed back across the bridge. It raises the native reference
         * count for refnum and returns the number, so the receiver can find the same object.
         */
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Adopts an existing reference number and registers this object with Seq, so the native
         * reference is tracked while this Java object lives.
         */
        public proxyICore(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * The blacklist operations return nothing; they report results through the callback they
         * receive.
         */
        @Override public native void addBlackListMember(String userIds, cmn.ICallback callback);

        @Override public native void getBlackListMemberCount(cmn.SearchBlackListParam param, cmn.IIntCallback callback);

        @Override public native void removeBlackListMember(String userIds, cmn.ICallback callback);

        @Override public native void searchBlackList(cmn.SearchBlackListParam param, cmn.IValueCallback callback);

        @Override public native void addListener(IConnectListener listener);

        /**
         * Unlike most methods here, this one answers synchronously and returns the check result
         * directly.
         */
        @Override public native CheckQRcodeUrlModel checkQrcodeUrl(String url);

        @Override public native void clearCoreCache(cmn.ICallback callback);

        @Override public native void disConnect();

        @Override public native IManager getConvManager();

        @Override public native file.IManager getFileManager();

        @Override public native frd.IManager getFrdManager();

        @Override public native grp.IManager getGrpManager();

        @Override public native void getJumpUrl(long typ, String addr, cmn.IValueCallback callback);

        /**
         * getLDBValue and setLDBValue form a key-value pair. Only the setter declares a checked
         * Exception, so callers must handle write failures but not read failures.
         */
        @Override public native String getLDBValue(String key);

        @Override public native void getLastAppVersion(cmn.IValueCallback callback);

        @Override public native msg.IMessage getMsgManager();

        @Override public native org.IManager getOrgManager();

        @Override public native int getPersistentConnStatus();

        @Override public native cmn.UserOrgConfig getUserOrgConfig(String userId);

        @Override public native usr.IManager getUsrManager();

        @Override public native void kickLoginUserIfNeed();

        @Override public native void logout(cmn.ICallback callback);

        @Override public native void pushRegIdRegister(String regId, cmn.ICallback callback);

        @Override public native void pushRegIdUpdate(String regId, cmn.ICallback callback);

        @Override public native void removeAllListener();

        @Override public native void searchLocal(cmn.SearchParam param, cmn.IValueCallback callback);

        @Override public native void searchLocalFrdAndGrpConv(cmn.SearchFrdAndGrpParams param, cmn.IValueCallback callback);

        @Override public native void searchLocalFriend(cmn.SearchFrdParams param, cmn.IValueCallback callback);

        @Override public native void setAppLifeCycle(int type);

        @Override public native void setAppNetStatus(int type);

        @Override public native void setLDBValue(String key, String value) throws Exception;

        @Override public native void transferUrl(String url, cmn.IValueCallback callback);

        @Override public native void getSmartReply(cmn.GetSmartReplyParam param, cmn.IValueCallback callback);

        @Override public native void markSmartReply(cmn.MarkSmartReplyParam param, cmn.ICallback callback);

        @Override public native String getRemoteConfigStrByKey(String group, String key, String defautValue);

        @Override public native boolean getRemoteConfigBoolByKey(String group, String key, boolean defaultValue);
    }

    /**
     * Wraps a native IConnectListener as a handle, so a listener that lives on the native side can
     * be passed to Java code that expects the interface.
     */
    public static final class proxyIConnectListener implements Seq.Proxy, IConnectListener {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyIConnectListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * The update notice arrives as raw bytes, not a decoded object, so the receiver must
         * decode it itself.
         */
        @Override public native void onAppUpdate(byte[] appPublishInfoModel);

        @Override public native void onConnectFailed(int code, String reason);

        @Override public native void onConnectSuccess();

        @Override public native void onConnecting();

        @Override public native void onKickedOffline(String platformID);

        @Override public native void onUserTokenExpired(String errMsg);

    }

    /**
     * Each of the four proxies below wraps one of the narrower interfaces that ICore extends. A
     * native object can then be exposed as just that subset.
     */
    public static final class proxyICoreRemoteConfig implements Seq.Proxy, ICoreRemoteConfig {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyICoreRemoteConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native String getRemoteConfigStrByKey(String group, String key, String defaultValue);

        @Override public native boolean getRemoteConfigBoolByKey(String group, String key, boolean defaultValue);
    }

    public static final class proxyICoreSmartReply implements Seq.Proxy, ICoreSmartReply {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyICoreSmartReply(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native void getSmartReply(cmn.GetSmartReplyParam param, cmn.IValueCallback callback);

        @Override public native void markSmartReply(cmn.MarkSmartReplyParam param, cmn.ICallback callback);
    }

    public static final class proxyICoreBlackList implements Seq.Proxy, ICoreBlackList {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyICoreBlackList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native void addBlackListMember(String userIds, cmn.ICallback callback);

        @Override public native void getBlackListMemberCount(cmn.SearchBlackListParam param, cmn.IIntCallback callback);

        @Override public native void removeBlackListMember(String userIds, cmn.ICallback callback);

        @Override public native void searchBlackList(cmn.SearchBlackListParam param, cmn.IValueCallback callback);
    }

    public static final class proxyICorePush implements Seq.Proxy, ICorePush {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyICorePush(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native void pushRegIdRegister(String regID, cmn.ICallback callback);

        @Override public native void pushRegIdUpdate(String regID, cmn.ICallback callback);
    }
}
