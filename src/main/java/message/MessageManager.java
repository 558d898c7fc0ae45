/*
 * Singleton bridge between app code and an IMessage core. init stores the core, shares it with
 * MessageFactory and registers one core listener, and release undoes this. Most request methods
 * check the callback and the core, build the core's parameter object or JSON payload, and wrap the
 * caller's callback in an adapter. That adapter logs and converts results (Message into
 * AIMMessage, JSON bytes into model objects) before passing them on. Core events flow the other
 * way: the registered IListener converts them and posts a Runnable through MainThreadExecutor,
 * which notifies every MessageListener under lock. Most request methods fail with code -1 before
 * init or after release.
 */
package message;

import android.text.TextUtils;

import cmn.ICallback;
import cmn.IValueCallback;
import cmn.SearchParam;

import evmetix.GroupMsgReadListParam;
import evmetix.ListGetOption;

import log.Logger;
import util.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import callback.Callback;
import listener.MessageListener;
import callback.ResultCallback;
import callback.SendCallback;

import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.imlib.model.message.AIMReadReceipt;
import mi.ak.imlib.model.message.AIMReadResponse;
import mi.ak.imlib.model.search.AIMSearchMsgItem;

import msg.IListener;
import msg.IMessage;
import msg.IMsgValueCallback;
import msg.ISendCallback;
import msg.Message;
import msg.SendForWardMessageParam;

import json.JsonUtil;

public class MessageManager extends MessageManagerBase {
    private static final String TAG = "g";
    /**
     * Guards listeners for add, remove and every event dispatch. Dispatch holds it for the whole
     * loop over listeners.
     */
    private final Object lock = new Object();
    /**
     * App-level listeners, kept free of duplicates by addListener. release does not clear this
     * list, so entries survive a release and init cycle.
     */
    private final List<MessageListener> listeners = new ArrayList<MessageListener>();
    /**
     * Core set by init and cleared by release. Request methods check it for null before use.
     */
    private IMessage imMessage;

    private MessageManager() {

    }

    public static MessageManager getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void init(IMessage imMessage) {
        // Must happen before registerListener, which dereferences this field to attach its
        // IListener.
        this.imMessage = imMessage;
        MessageFactory.getInstance().setIMessage(imMessage);
        // With a null core, imMessage.addListener throws NullPointerException, which
        // registerListener catches and prints, so init still returns normally.
        registerListener();
    }

    /**
     * 发送消息
     *
     * @param message
     * @param valueCallback
     * @return
     */
    public String sendMessage(Message message, final SendCallback<AIMMessage> valueCallback) {
        // A null callback returns an empty string without sending anything. A missing core reports
        // -1 and returns null, so callers must handle both results.
        if (valueCallback == null) {
            return "";
        }

        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            valueCallback.onError(-1, "");
            return null;
        }

        // Returns whatever the core's sendMessage returns. Progress callbacks are logged and
        // forwarded to valueCallback unchanged.
        return imMessage.sendMessage(message, new ISendCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "sendMessage", errorCode, errorMsg);
                valueCallback.onError(errorCode, errorMsg);
            }

            @Override
            public void onEncryptProgress(long progress) {
                Logger.debug(TAG, "onEncryptProgress" + message.getMsgID() + " progress = " + progress);
                valueCallback.onEncryptProgress(progress);
            }

            @Override
            public void onProgress(long progress) {
                Logger.debug(TAG, "onProgress" + message.getMsgID() + " progress = " + progress);
                valueCallback.onProgress(progress);
            }

            @Override
            public void onSuccess(Message msg) {
                // When the core reports success with a null message, the message that was sent is
                // wrapped instead, so the caller still gets an AIMMessage.
                if (msg == null) {
                    msg = message;
                }
                Logger.info(TAG, "sendMessage", msg.toString());
                AIMMessage aimMessage = new AIMMessage(msg);
                valueCallback.onSuccess(aimMessage);
            }
        });
    }

    /**
     * 设置消息（文本、语音、图片、视频、文件、地理位置、自定义消息）监听器
     *
     * @param listener listener
     */
    public void addListener(MessageListener listener) {
        if (listener == null) {
            return;
        }

        // contains uses equals, so an equal listener is not added twice. Doing the check and the
        // add under one lock stops two concurrent adds from both passing the check.
        synchronized (this.lock) {
            if (this.listeners.contains(listener)) {
                return;
            }

            this.listeners.add(listener);
        }
    }

    /**
     * 移除消息监听
     */
    public void removeListener(MessageListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (this.lock) {
            // Removes the first equal entry, which is the only one given the no-duplicate rule. An
            // absent listener is ignored.
            this.listeners.remove(listener);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // The factory is released even when this manager holds no core, so MessageFactory returns
        // null from then on either way.
        MessageFactory.getInstance().release();
        if (imMessage == null) {
            return;
        }
        // After this, requests fail with -1 until init is called again with a core.
        imMessage.removeListener();
        imMessage = null;
    }

    /**
     * Same flow as getHistoryMessageList, except it always reads local storage and also filters by
     * message type through setMessageTypeList.
     */
    private void getLocalHistoryMessageList(String organizationID,
                                            int scene,
                                            String groupID,
                                            String userID,
                                            long lastSeq,
                                            short getType,
                                            String type,
                                            short count,
                                            final ResultCallback<List<AIMMessage>> callback) {
        if (callback == null) {
            return;
        }

        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }

        // A fresh option per call, so concurrent requests do not share parameter state.
        ListGetOption option = new ListGetOption();
        option.setOrgID(organizationID);
        option.setUserID(userID);
        option.setGroupID(groupID);
        option.setScene(scene);
        option.setGetType(getType);
        option.setCount(count);
        option.setLastSeq(lastSeq);
        option.setMessageTypeList(type);
        option.setIsLocal(true);
        imMessage.getHistoryMessageList(option, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "getHistoryMessageList", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(byte[] msg) {
                try {
                    // new String uses the platform default charset. A null payload throws here and
                    // ends in the catch below as error -1.
                    String jsonString = new String(msg);
                    Logger.info(TAG, "getHistoryMessageList", jsonString);
                    List<AIMMessage> list = JsonUtil.fromJsonList(jsonString, AIMMessage.class);
                    // A null parse result becomes an empty list, so success never delivers null.
                    // Parse exceptions go to onError with -1 instead.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    callback.onSuccess(list);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 获取历史消息
     *
     * @param organizationId     orgID
     * @param scene              会话类型
     * @param groupId            群组id
     * @param useId              用户id
     * @param time               lastSeq
     * @param getType            获取类型
     * @param count              请求消息条数
     * @param isLocal            true: 只从本地获取，false:需要从远程获取
     * @param resultCallback     回调
     */
    @Override
    public void getHistoryMessageList(String organizationId,
                                      int scene,
                                      String groupId,
                                      String useId,
                                      long time,
                                      short getType,
                                      short count,
                                      boolean isLocal,
                                      final ResultCallback<List<AIMMessage>> resultCallback) {
        // A null callback skips the request entirely, because there would be nowhere to deliver
        // the result.
        if (resultCallback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            resultCallback.onError(-1, "");
            return;
        }
        ListGetOption option = new ListGetOption();
        option.setOrgID(organizationId);
        option.setUserID(useId);
        option.setGroupID(groupId);
        option.setScene(scene);
        option.setGetType(getType);
        option.setCount(count);
        // time is sent as the lastSeq cursor. Unlike the private local variant, no message-type
        // filter is set and isLocal comes from the caller.
        option.setLastSeq(time);
        option.setIsLocal(isLocal);
        imMessage.getHistoryMessageList(option, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "getHistoryMessageList", errorCode, errorMsg);
                resultCallback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(byte[] msg) {
                try {
                    // Decoding and parsing run inside the try, so a null payload or bad JSON
                    // reaches resultCallback as error -1 with the exception message.
                    String jsonString = new String(msg);
                    Logger.info(TAG, "getHistoryMessageList", jsonString);
                    List<AIMMessage> list = JsonUtil.fromJsonList(jsonString, AIMMessage.class);
                    // Same null-to-empty rule as the local variant, so an empty history is a
                    // success with an empty list.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    resultCallback.onSuccess(list);
                } catch (Exception e) {
                    resultCallback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 根据会话类型、会话id获取消息
     * @param scene 会话类型
     * @param id 会话id
     * @param msgId 消息id
     * @param callback 回调
     */
    @Override
    public void getMessageById(int scene, String id, String msgId, final ResultCallback<AIMMessage> callback) {
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }
        // scene, id and msgId pass to the core unchanged. The adapter below only logs and
        // converts.
        imMessage.getMessage(scene, id, msgId, new IMsgValueCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "getMessageById", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(Message imMessage) {
                // Here imMessage is the callback parameter and shadows the field. A missing
                // message is reported as error -1 rather than as success.
                if (imMessage == null) {
                    callback.onError(-1, "message is null");
                    return;
                }
                Logger.info(TAG, "getMessageById", imMessage.toString());
                AIMMessage msg = new AIMMessage(imMessage);
                callback.onSuccess(msg);
            }
        });
    }

    /**
     * 发送消息已读回执
     *
     * @param scene    会话类型
     * @param list     消息列表
     * @param callback 回调
     */
    @Override
    public void sendMessageReadReceipts(int scene, List<AIMMessage> list, final Callback callback) {
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }

        // Serialisation errors are swallowed and leave the empty string. So a failed toJson, a
        // null result or an empty result all end in the -1 error below, without reaching the core.
        String messageListJson = "";
        try {
            messageListJson = JsonUtil.toJson(list);
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(messageListJson)) {
            callback.onError(-1, "messageListJson is null");
            return;
        }
        // The core gets the list as one JSON string, not as objects.
        imMessage.sendMessageReadReceipts(scene, messageListJson, new ICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "sendMessageReadReceipts", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "sendMessageReadReceipts onSuccess");
                callback.onSuccess();
            }
        });
    }

    /**
     * 查询本地搜索消息
     * @param keyWord 关键字
     * @param messageType 消息类型
     * @param organizationId  组织id
     * @param sendId 群ID或用户ID
     * @param startTime 起始时间
     * @param count 查询时间段
     * @param callback 回调
     */
    @Override
    public void searchLocalMessage(String keyWord, int messageType, String organizationId, String sendId, long startTime, long count, final ResultCallback<AIMSearchMsgItem> callback) {
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }
        // messageType becomes the biz type mask, sendId the conversation ID, and count the length
        // of the time window beginning at startTime. isMix is always set to true.
        SearchParam param = new SearchParam();
        param.setKeyword(keyWord);
        param.setBizTypeMask(messageType);
        param.setOrgID(organizationId);
        param.setConvID(sendId);
        param.setTimeBegin(startTime);
        param.setTimePeriod(count);
        param.setIsMix(true);
        imMessage.searchLocalMessage(param, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "searchLocalMessage", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(byte[] msg) {
                try {
                    // A null payload counts as success with null, not as an error, so callers must
                    // treat null as no result.
                    if (msg == null) {
                        callback.onSuccess(null);
                        return;
                    }
                    String jsonString = new String(msg);
                    Logger.info(TAG, "searchLocalMessage", jsonString);
                    List<AIMSearchMsgItem> list = JsonUtil.fromJsonList(jsonString, AIMSearchMsgItem.class);
                    // An empty or null list is reported as success with null. Only the
                    // first item is ever delivered.
                    if (list == null || list.isEmpty()) {
                        callback.onSuccess(null);
                        return;
                    }
                    callback.onSuccess(list.get(0));
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 获取消息已读列表
     * @param groupId 群组id
     * @param msgId 消息id
     * @param callback 回调
     */
    @Override
    public void getGroupMsgReadList(String groupId, String msgId, final ResultCallback<AIMReadResponse> callback) {
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }
        GroupMsgReadListParam param = new GroupMsgReadListParam();
        param.setGroupId(groupId);
        param.setMsgId(msgId);
        // Only groupId and msgId are sent; there is no organization or scene argument here.
        imMessage.getGroupMsgReadList(param, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "getGroupMsgReadList", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(byte[] msg) {
                try {
                    String jsonString = new String(msg);
                    Logger.info(TAG, "getGroupMsgReadList", jsonString);
                    // The payload is one JSON object rather than a list. Whatever fromJson returns
                    // is passed on without a null check.
                    AIMReadResponse list = JsonUtil.fromJson(jsonString, AIMReadResponse.class);
                    callback.onSuccess(list);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     *  转发消息
     * @param param
     * @param callback
     */
    @Override
    public void sendForWardMessage(SendForWardMessageParam param, final Callback callback) {
        // A null callback returns before the core is called, so the forward is not sent at all.
        // The other methods guarded this way behave the same.
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }

        imMessage.sendForWardMessage(param, new ICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "sendForWardMessage", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "sendForWardMessage onSuccess");
                callback.onSuccess();
            }
        });
    }

    /**
     * 撤回消息
     * @param message   消息体
     * @param callback  回调
     */
    @Override
    public void revokeMessage(Message message, final Callback callback) {
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }

        // The message goes to the core as is; this layer only adds logging and forwards the
        // callback.
        imMessage.revokeMessage(message, new ICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "revokeMessage", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "revokeMessage onSuccess");
                callback.onSuccess();
            }
        });
    }

    /**
     * 强制撤回消息
     *
     * @param scene     会话类型
     * @param msgList   AIMMessage列表
     * @param callback  回调
     */
    @Override
    public void forceRevokeMessages(int scene, List<AIMMessage> msgList, final Callback callback) {
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }

        // Same JSON rule as sendMessageReadReceipts: a list that fails to serialise or yields an
        // empty string is rejected with -1 before the core is called.
        String messageListJson = "";
        try {
            messageListJson = JsonUtil.toJson(msgList);
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(messageListJson)) {
            callback.onError(-1, "messageListJson is null");
            return;
        }

        imMessage.forceReovkeMsgs(scene, messageListJson, new ICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "forceReovkeMsgs", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "forceReovkeMsgs onSuccess");
                callback.onSuccess();
            }
        });
    }

    /**
     * 收藏消息
     */
    @Override
    public void collectMessage(AIMMessage message, final Callback successCallback) {
        // A null callback skips collecting entirely, like the other guarded bridges.
        if (successCallback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            successCallback.onError(-1, "");
            return;
        }
        // The core receives the wrapped Message from message.getMessage(). message must be
        // non-null, since it is dereferenced here and in the progress logs.
        imMessage.collectMessage(message.getMessage(), new ISendCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "collectMessage", errorCode, errorMsg);
                successCallback.onError(errorCode, errorMsg);
            }

            // Progress is only logged; successCallback hears only the final outcome.
            @Override
            public void onEncryptProgress(long progress) {
                Logger.debug(TAG, "onEncryptProgress" + message.getMsgID() + " progress = " + progress);
            }

            @Override
            public void onProgress(long progress) {
                Logger.debug(TAG, "onProgress" + message.getMsgID() + " progress = " + progress);
            }

            @Override
            public void onSuccess(Message msg) {
                // A success carrying no message is reported as error -1, so onSuccess means the
                // core returned a message.
                if (msg == null) {
                    successCallback.onError(-1, "message is null");
                    return;
                }
                Logger.info(TAG, "collectMessage", msg.toString());
                successCallback.onSuccess();
            }
        });
    }

    /**
     *该接口仅删除本地消息，不会删除服务器上消息
     *批量删除指定会话的历史消息
     * @param scene    会话类型
     * @param orgId    组织id
     * @param id       会话id
     * @param callback 回调
     */
    @Override
    public void deleteMessagesFromLocalStorage(int scene, String orgId, String id, final Callback callback) {
        if (callback == null) {
            return;
        }
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }
        // Arguments pass straight to the core in the order scene, orgId, id. MessageManagerBase
        // calls the same slots groupId and userId.
        imMessage.deleteMessagesFromLocalStorage(scene, orgId, id, new ICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "deleteMessagesFromLocalStorage", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "deleteMessagesFromLocalStorage onSuccess");
                callback.onSuccess();
            }
        });
    }

    /** Clears a conversation's local messages (the core's cleanLocalMessageOfConv) */
    public void cleanLocalMessageOfConv(evmetix.CleanParam param, final Callback callback) {
        // callback must be non-null: there is no null guard, so it is invoked directly, even when
        // the core is missing. Nothing is logged on either path.
        if (imMessage == null) {
            callback.onError(-1, "");
            return;
        }
        imMessage.cleanLocalMessageOfConv(param, new ICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * 重新编辑消息
     * @param message
     * @param callback  回调
     */
    @Override
    public void editTextMessage(AIMMessage message, final Callback callback) {
        // callback must be non-null here as well. The AIMMessage is unwrapped with getMessage()
        // before it reaches the core.
        if (imMessage == null) {
            Logger.warn(TAG, "hasn't call init, core mMessageManager is null");
            callback.onError(-1, "");
            return;
        }
        imMessage.editTextMessage(message.getMessage(), new ICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.error(TAG, "sendForWardMessage", errorCode, errorMsg);
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "sendForWardMessage onSuccess");
                callback.onSuccess();
            }
        });
    }

    /**
     * Builds the single IListener that turns core events into MessageListener calls. Each handler
     * drops null or empty input, converts and logs it on the core's calling thread, and posts only
     * the dispatch. The posted Runnable takes lock, so dispatch cannot interleave with addListener
     * or removeListener.
     */
    private void registerListener() {
        IListener listener = new IListener() {
            @Override
            public void onRecvMessage(Message message) {
                if (message == null) {
                    return;
                }
                // Conversion happens before posting, so the Runnable captures a ready AIMMessage
                // and does no parsing itself.
                final AIMMessage msg = new AIMMessage(message);
                Logger.info(TAG, "onRecvMessage", message.toString());
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // Listeners run while lock is held. Because the lock is reentrant, a
                        // callback may add or remove a listener, so a copy of the list is
                        // iterated.
                        synchronized (lock) {
                            if (msg.isGroup()) {
                                for (MessageListener listener : new ArrayList<MessageListener>(listeners)) {
                                    listener.onGroupMessageReceived(msg);
                                }
                            } else {
                                for (MessageListener listener : new ArrayList<MessageListener>(listeners)) {
                                    listener.onSingleMessageReceived(msg);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onChangedMessage(Message message) {
                if (message == null) {
                    return;
                }
                final AIMMessage msg = new AIMMessage(message);
                Logger.info(TAG, "onChangedMessage", message.toString());
                // Records the thread the core delivers changes on, before the work is posted
                // elsewhere.
                Logger.trace("onChangedMessage", " threadId = " + Thread.currentThread().getId());
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            // The live list is iterated while holding lock.
                            for (MessageListener listener : listeners) {
                                listener.onMessageChanged(msg);
                            }
                        }
                    }
                });
            }

            @Override
            public void onRecvMessageRevoked(final String msgId) {
                // Null or empty IDs are dropped without notifying anyone.
                if (TextUtils.isEmpty(msgId)) {
                    return;
                }
                Logger.debug(TAG, "onRecvMessageRevoked" + msgId);
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            for (MessageListener listener : listeners) {
                                listener.onRecvMessageRevoked(msgId);
                            }
                        }
                    }
                });
            }

            @Override
            public void onRetriedHistoryMsg(byte[] msg) {
                if (msg == null) {
                    return;
                }

                // Decoding and parsing errors are printed and swallowed, so listeners never see a
                // failed batch.
                try {
                    String jsonString = new String(msg);
                    Logger.trace(TAG, "onRetriedHistoryMsg" + jsonString);
                    final List<AIMMessage> messages = JsonUtil.fromJsonList(jsonString, AIMMessage.class);
                    // Empty or null batches are not posted, so onRetriedHistoryMessages always
                    // gets at least one message.
                    if (messages == null || messages.size() == 0) {
                        return;
                    }
                    MainThreadExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (lock) {
                                for (MessageListener listener : listeners) {
                                    listener.onRetriedHistoryMessages(messages);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRecvMessageForceRevoked(final byte[] data, final String convId, final int scene) {
                if (data == null) {
                    return;
                }
                // The payload is a JSON list of message ID strings, handed to listeners together
                // with convId.
                try {
                    String jsonString = new String(data);
                    Logger.info(TAG, "onRecvMessageReadReceipts", jsonString);
                    final List<String> messages = JsonUtil.fromJsonList(jsonString, String.class);
                    MainThreadExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (lock) {
                                for (MessageListener listener : listeners) {
                                    listener.onMessageForceRevoked(convId, messages);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRecvMessageReadReceipts(byte[] data) {
                if (data == null) {
                    return;
                }
                try {
                    String jsonString = new String(data);
                    Logger.info(TAG, "onRecvMessageReadReceipts", jsonString);
                    final List<AIMReadReceipt> receipts = JsonUtil.fromJsonList(jsonString, AIMReadReceipt.class);
                    // An empty or null batch is dropped, which guarantees that get(0) below has an
                    // element.
                    if (receipts == null || receipts.size() == 0) {
                        return;
                    }
                    MainThreadExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (lock) {
                                // The first receipt decides the whole batch. If it is a group
                                // receipt, every listener gets its group ID and all receipts;
                                // otherwise every listener gets its user ID. Later receipts are
                                // not inspected.
                                AIMReadReceipt receipt = receipts.get(0);
                                if (receipt.isGroup()) {
                                    for (MessageListener listener : listeners) {
                                        listener.onGroupReadReceipts(receipt.getGroupID(), receipts);
                                    }
                                } else {
                                    for (MessageListener listener : listeners) {
                                        listener.onSingleReadReceipts(receipt.getUserID(), receipts);
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Registration failures, including a null core, are printed rather than thrown, so init
        // still completes.
        try {
            imMessage.addListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置自定义群成员信息
     *
     * @param organizationId orgId
     * @param groupId        gid
     * @param userId         uid
     * @param msg            消息
     */
    @Override
    public Message setGroupMemberInfo(String organizationId, String groupId, String userId, Message msg) {
        // Without a core, the given message is returned unchanged instead of failing. Otherwise
        // the caller gets whatever the core returns.
        if (imMessage == null) {
            return msg;
        }
        return imMessage.setGroupMemberInfo(organizationId, groupId, userId, msg);
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call.
     */
    private static class Holder {
        private static final MessageManager INSTANCE = new MessageManager();
    }
}
