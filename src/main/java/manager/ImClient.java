package manager;

import android.content.Context;

import app.alliance.AllianceManagerImpl;
import app.group.GroupManagerImpl;
import cet.ICore;
import base.ImConfigBuilder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import callback.Callback;
import callback.ConnectionCallback;
import callback.ResultCallback;
import mi.ak.imlib.model.ai.AIMSmartReply;
import mi.ak.imlib.model.appUrl.AIMAppUrlModel;
import mi.ak.imlib.model.appUrl.AIMJumpUrlType;
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel;
import mi.ak.imlib.model.blacklist.AIMBlackListResult;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMNetStatus;
import mi.ak.imlib.model.friendship.AIMFriendInfo;
import mi.ak.imlib.model.search.AIMSearchResult;
import mi.ak.imlib.model.update.AIMUpdateInfo;

import conversation.callback.ConversationManager;
import friend.manager.FriendshipManagerImpl;
import message.MessageManager;
import user.UserInfoProvider;

/**
 * The app's way into the IM core: getInstance() is the client (start-up, connection, search,
 * push, app-wide settings) and each manager has one accessor. AIMManagerImpl is the client.
 */
public abstract class ImClient {
    public static ImClient getInstance() {
        return AIMManagerImpl.getShared();
    }

    public static MessageManager getMessageManager() {
        return MessageManager.getInstance();
    }

    public static ConversationManager getConversationManager() {
        return ConversationManager.getInstance();
    }

    public static UserInfoProvider getUserManager() {
        return UserInfoProvider.getInstance();
    }

    public static GroupManagerImpl getGroupManager() {
        return GroupManagerImpl.getInstance();
    }

    public static FriendshipManagerImpl getFriendManager() {
        return FriendshipManagerImpl.getInstance();
    }

    public static AllianceManagerImpl getAllianceManager() {
        return AllianceManagerImpl.getInstance();
    }

    public static FileManager getFileManager() {
        return FileManager.getInstance();
    }

    /** Starts the core with the builder's settings; false when a required setting is missing */
    public boolean init(Context context, ImConfigBuilder builder) {
        return initSdk(context, builder);
    }

    /** The one listener of the core's connection events (a later one replaces it) */
    public void addConnectionCallback(ConnectionCallback callback) {
        setListener(callback);
    }

    /** ImConnectionManager's STATE_CONNECTED (1) … STATE_DISCONNECTED (4) */
    public int getConnectStatus() {
        return getConnStatus();
    }

    /** Whether the app is in use: the core is told it is active or in the background */
    public void setEnabled(boolean enabled) {
        setAppLifeCycle(enabled);
    }

    /**
     * The address to open for url, as the core answers it (blocks until it does); url itself
     * when there is no core or the core fails.
     */
    public String getAppUrl(String url) {
        final String[] result = {url};
        final CountDownLatch answered = new CountDownLatch(1);
        transferUrl(url, new ResultCallback<AIMAppUrlModel>() {
            @Override
            public void onSuccess(AIMAppUrlModel model) {
                if (model != null) {
                    result[0] = model.getUrl();
                }
                answered.countDown();
            }

            @Override
            public void onError(int code, String msg) {
                answered.countDown();
            }
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    public abstract void setListener(ConnectionCallback listener);

    public abstract ICore getCore();

    public abstract boolean isInitialized();

    public abstract boolean initSdk(Context context, ImConfigBuilder sdkConfig);

    public abstract void pushRegister(String token, Callback callback);

    public abstract void setNetStatus(AIMNetStatus status);

    public abstract void setAppLifeCycle(boolean isActive);

    public abstract void removeBlackListMember(List<AIMBlackListMemberModel> list, int searchType, Callback callback);

    public abstract void logout(Callback callback);

    public abstract void markSmartReply(long historyId, int feedback);

    public abstract void transferUrl(String url, ResultCallback<AIMAppUrlModel> callback);

    public abstract void getSmartReply(String orgId, String query, String userId, ResultCallback<AIMSmartReply> callback);

    public abstract int getConnStatus();

    public abstract void getLatestAppVersion(ResultCallback<AIMUpdateInfo> callback);

    public abstract void getBlackListMemberCount(String orgId, int type, ResultCallback<Integer> callback);

    public abstract void searchLocalConversations(String query, String orgId, boolean isSearchStore, ResultCallback<List<AIMConversation>> callback);

    public abstract void searchLocalFriends(String query, String orgId, String ignoreIds, ResultCallback<List<AIMFriendInfo>> callback);

    public abstract void clearCoreCache(Callback callback);

    public abstract void updatePushRegId(String regId, Callback callback);

    /** Whether the user lets the app notify new messages (the core keeps the switch) */
    public abstract void queryNotificationEnabled(ResultCallback<Boolean> callback);

    public abstract void getJumpUrl(AIMJumpUrlType jumpType, Map<String, String> param, ResultCallback<AIMAppUrlModel> callback);

    public abstract String checkQrcodeInvitation(String qrcodeUrl);

    public abstract String getRemoteConfig(String region, String key, String value);

    public abstract void searchBlackList(int type, String orgId, String groupId, int pageNum, int pageSize, String query, ResultCallback<AIMBlackListResult> callback);

    public abstract void searchLocal(String keywords, int dataMask, String orgId, String convId, boolean isHiddenFav, long timeBegin, long timePeriod, ResultCallback<AIMSearchResult> callback);
}
