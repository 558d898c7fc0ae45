/*
 * Declares the conversation and messaging operations as abstract methods, each reporting its
 * outcome asynchronously through a Callback or a typed ResultCallback rather than by return value.
 * Sends, reads, mutes, deletions and history clearing all address a conversation by its target id,
 * and several also take a category id and target name. Conversation events are delivered to a
 * ConversationListener set and removed through the pair of listener methods, and an IManager is
 * supplied through setManager.
 */
package conversation.callback;

import conv.IManager;

import java.util.List;

import callback.ConversationListener;
import callback.ResultCallback;

import callback.Callback;

import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.conversation.AIMPreventFraudInfo;

public abstract class ImApi {
    public abstract void sendCustomMessage(String targetId, int categoryId, String targetName,
            String extension, String content, Callback callback);

    public abstract void sendMessage(String targetId, int categoryId, String targetName,
            String content, Callback callback);

    /**
     * Same arguments as sendMessage plus a priority passed as a short.
     */
    public abstract void sendPriorityMessage(String targetId, int categoryId, String targetName,
            String content, short priority, Callback callback);

    public abstract void markConversationRead(String conversationId, Callback callback);

    public abstract void queryUserProfile(String userId, Callback callback);

    /**
     * Takes the message content with a product id and a sign, and returns the result as an
     * AIMPreventFraudInfo.
     */
    public abstract void checkFraudInfo(String content, int categoryId, String productId,
            String sign, ResultCallback<AIMPreventFraudInfo> callback);

    public abstract void createConversation(String targetId, String otherUserNickName,
            String otherUserAvatar10, ResultCallback<AIMConversation> callback);

    /**
     * lastCid is the conversation id that the returned list is taken relative to.
     */
    public abstract void listConversations(String lastCid, ResultCallback<List<AIMConversation>> callback);

    /**
     * Unlike the other lookups, this one identifies the conversation by org id, scene and
     * conversation id rather than by target id.
     */
    public abstract void getConversation(String orgId, int scene, String convId,
            ResultCallback<AIMConversation> callback);

    public abstract void setConnectListener(ConversationListener listener);

    public abstract void removeConnectListener(ConversationListener listener);

    public abstract void setManager(IManager manager);

    public abstract void getUnreadCount(ResultCallback<Integer> callback);

    /**
     * needSetExt is passed alongside extension; setConversationMute takes the same arguments.
     */
    public abstract void updateConversation(String targetId, int categoryId, String targetName,
            String extension, boolean needSetExt, Callback callback);

    public abstract void deleteConversation(String targetId, Callback callback);

    public abstract void clearConversationHistory(String targetId, Callback callback);

    public abstract void setConversationMute(String targetId, int categoryId, String targetName,
            String extension, boolean needSetExt, Callback callback);

    public abstract void setGroupMuted(String groupId, String targetId, boolean mute, Callback callback);

    public abstract void release();

    public abstract void releaseAll();

    /**
     * Returns nothing and takes no callback, unlike every other operation here.
     */
    public abstract void reportEvent(String reportReasonId, int categoryId, String targetId,  String content);

}
