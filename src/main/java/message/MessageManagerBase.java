/*
 * Abstract contract that MessageManager fulfils. It has one method per message operation, most of
 * them reporting through Callback, ResultCallback or SendCallback rather than return values. It
 * also has init to attach an IMessage core and release to detach it. Every method except release
 * is package-private, so only a subclass inside package message can implement them; MessageManager
 * widens them all to public.
 */
package message;

import java.util.List;

import callback.Callback;
import listener.MessageListener;
import callback.ResultCallback;
import callback.SendCallback;

import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.imlib.model.message.AIMReadResponse;
import mi.ak.imlib.model.search.AIMSearchMsgItem;

import msg.IMessage;
import msg.Message;
import msg.SendForWardMessageParam;

/**
 * Parameter names here do not always match the implementation. In MessageManager the third
 * searchLocalMessage argument is an organization ID and the sixth a time period, and
 * deleteMessagesFromLocalStorage takes an org ID and a conversation ID.
 */
public abstract class MessageManagerBase {
    /**
     * init
     *
     * @param imMessage
     */
    abstract void init(IMessage imMessage);

    /**
     * 发送消息
     *
     * @param message
     * @param valueCallback
     * @return
     */
    abstract String sendMessage(Message message, SendCallback<AIMMessage> valueCallback);

    /**
     * 设置消息（文本、语音、图片、视频、文件、地理位置、自定义消息）监听器
     *
     * @param listener listener
     */
    abstract void addListener(MessageListener listener);

    /**
     * 移除消息监听
     */
    abstract void removeListener(MessageListener listener);

    /**
     * 转发消息
     *
     * @param param
     */
    abstract void sendForWardMessage(SendForWardMessageParam param, Callback callback);

    /**
     * 获取历史消息
     */
    abstract void getHistoryMessageList(String organizationId, int scene, String groupId, String userId, long time, short getType, short count, boolean isLocal, ResultCallback<List<AIMMessage>> callback);

    /**
     * 根据消息Id获取消息
     */
    abstract void getMessageById(int scene, String conversationId, String msgId, ResultCallback<AIMMessage> callback);

    /**
     * 发送消息已读回执
     */
    abstract void sendMessageReadReceipts(int scene, List<AIMMessage> list, Callback callback);

    /**
     * 查询本地搜索消息
     */
    abstract void searchLocalMessage(String keyWord, int bizType, String groupId, String sendId, long startTime, long offset, ResultCallback<AIMSearchMsgItem> callback);

    /**
     * 获取消息已读列表
     */
    abstract void getGroupMsgReadList(String groupId, String msgId, ResultCallback<AIMReadResponse> callback);

    /**
     * 撤回消息
     */
    abstract void revokeMessage(Message message, Callback callback);

    /**
     * 撤回消息
     */
    abstract void forceRevokeMessages(int scene, List<AIMMessage> list, Callback callback);

    /**
     * 收藏消息
     */
    abstract void collectMessage(AIMMessage message, Callback successCallback);

    /**
     * 重新编辑消息
     */
    abstract void editTextMessage(AIMMessage message, Callback successCallback);

    /**
     * 根据会话id删除本地缓存消息(不删除服务器消息）
     */
    abstract void deleteMessagesFromLocalStorage(int scene, String groupId, String userId, Callback valueCallback);

    /**
     * 资源释放
     */
    public abstract void release();

    /**
     * Returns a Message for the caller to use. MessageManager returns the argument unchanged when
     * no core is set, and otherwise the core's result.
     */
    abstract Message setGroupMemberInfo(String organizationId, String groupId, String userId, Message message);
}
