/*
 * Adapts the core conversation manager (IManager) to the app's callback types. Most calls read the
 * volatile manager through manager(callback), which reports -1 when none is set. They then forward
 * to the core and turn its ICallback, IValueCallback or IIntCallback results into Callback or
 * ResultCallback calls. Core events arrive at coreListener, are parsed into model objects and are
 * posted to the main thread for every registered ConversationListener. Target-only calls place the
 * target in the main organisation and pick its scene with sceneOf, and sending goes through
 * MessageManager with organisation, scene and target set on the message.
 */
package conversation.callback;

import manager.ImClient;
import android.text.TextUtils;

import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IValueCallback;

import conv.Conversation;
import conv.IListener;
import conv.IManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.alliance.AllianceManagerImpl;
import friend.manager.FriendshipManagerImpl;

import callback.Callback;
import callback.ConversationListener;
import callback.ResultCallback;
import callback.SendCallback;

import json.JsonUtil;
import log.Logger;
import util.MainThreadExecutor;

import message.MessageFactory;
import message.MessageManager;

import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.conversation.AIMPreventFraudInfo;
import mi.ak.imlib.model.conversation.AIMSecretaryFrdApplyUpdateInfo;
import mi.ak.imlib.model.conversation.AIMSecretaryGrpApplyUpdateInfo;
import mi.ak.imlib.model.conversation.AIMSecretaryOrgApplyUpdateInfo;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.friendship.AIMFrdProfileInfo;
import mi.ak.imlib.model.group.AIMUserGroupControl;
import mi.ak.imlib.model.message.AIMMessage;

import msg.CustomElem;
import msg.Message;

/**
 * The conversations of the signed-in user over the core's conversation manager: the list of an
 * organisation, one conversation, entering and reading it, drafts, pinning and notifications.
 * A conversation is named by organisation, scene (AIMScene ordinal) and id (the peer's user id
 * or the group id). ImApi's calls that name only a target work in the main organisation.
 * Listeners hear changes on the main thread. Until setManager (and after release) calls fail
 * with -1.
 */
public class ConversationManager extends ImApi {
    private static final String TAG = "ConversationManager";
    /**
     * Created eagerly at class load, so getInstance needs no locking. The single instance owns
     * both the listener list and the core manager.
     */
    private static final ConversationManager INSTANCE = new ConversationManager();

    /**
     * Copy-on-write, so the posted delivery loops can iterate while listeners are added or removed
     * on other threads. Each loop sees the list as it was when that loop began.
     */
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a manager set or cleared on one thread is seen by calls on other threads.
     * Readers copy it once into a local before checking and using it.
     */
    private volatile IManager manager;

    /**
     * Receives core events. Each handler builds its model object on the calling thread and posts
     * only the delivery, so listeners run on the main thread with data that is already parsed. The
     * listener list is read when the posted task runs, not when the event arrived.
     */
    private final IListener coreListener = new IListener() {
        @Override
        public void onConversationChanged(Conversation conv) {
            final AIMConversation c = new AIMConversation(conv);
            MainThreadExecutor.getInstance().post(() -> {
                for (ConversationListener l : listeners) {
                    l.onConversationChanged(c);
                }
            });
        }

        @Override
        public void onConversationDeleted(Conversation conv) {
            final AIMConversation c = new AIMConversation(conv);
            MainThreadExecutor.getInstance().post(() -> {
                for (ConversationListener l : listeners) {
                    l.onConversationDeleted(c);
                }
            });
        }

        @Override
        public void onSecretaryApplyUpdate(long type, byte[] info) {
            // The payload is UTF-8 JSON whose shape depends on type.
            String json = new String(info, StandardCharsets.UTF_8);
            // Type 1 selects the friend update, 2 the group update, and any other value the
            // organisation update. For example, type 3, or an unexpected 0, is parsed as
            // AIMSecretaryOrgApplyUpdateInfo.
            Class<?> kind = type == 1 ? AIMSecretaryFrdApplyUpdateInfo.class
                    : type == 2 ? AIMSecretaryGrpApplyUpdateInfo.class : AIMSecretaryOrgApplyUpdateInfo.class;
            Object update = JsonUtil.fromJson(json, kind);
            MainThreadExecutor.getInstance().post(() -> {
                for (ConversationListener l : listeners) {
                    // Dispatch goes by the parsed object's class. A null parse result fails both
                    // instanceof tests and reaches onSecretaryOrgApplyUpdate as null.
                    if (update instanceof AIMSecretaryFrdApplyUpdateInfo) {
                        l.onSecretaryFrdApplyUpdate((AIMSecretaryFrdApplyUpdateInfo) update);
                    } else if (update instanceof AIMSecretaryGrpApplyUpdateInfo) {
                        l.onSecretaryGrpApplyUpdated((AIMSecretaryGrpApplyUpdateInfo) update);
                    } else {
                        l.onSecretaryOrgApplyUpdate((AIMSecretaryOrgApplyUpdateInfo) update);
                    }
                }
            });
        }

        @Override
        public void onOrgListChanged(byte[] list) {
            // Parsed once per event, so every listener receives the same list instance.
            List<AIMAllianceInfo> orgs = JsonUtil.fromJsonList(new String(list, StandardCharsets.UTF_8), AIMAllianceInfo.class);
            MainThreadExecutor.getInstance().post(() -> {
                for (ConversationListener l : listeners) {
                    l.onAllianceListChanged(orgs);
                }
            });
        }

        @Override
        public void onOrgInfoChanged(byte[] info) {
            AIMAllianceInfo org = JsonUtil.fromJson(new String(info, StandardCharsets.UTF_8), AIMAllianceInfo.class);
            MainThreadExecutor.getInstance().post(() -> {
                for (ConversationListener l : listeners) {
                    l.onAllianceInfoChanged(org);
                }
            });
        }

        @Override
        public void onGroupControlChanged(String groupId, byte[] control) {
            AIMUserGroupControl c = JsonUtil.fromJson(new String(control, StandardCharsets.UTF_8), AIMUserGroupControl.class);
            MainThreadExecutor.getInstance().post(() -> {
                for (ConversationListener l : listeners) {
                    l.onGroupControlChanged(groupId, c);
                }
            });
        }
    };

    private ConversationManager() {
    }

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void setManager(IManager manager) {
        // From here on, core events reach the app listeners; any app listeners added earlier stay
        // registered and start hearing them.
        this.manager = manager;
        manager.addListener(coreListener);
    }

    @Override
    public void release() {
        // The field is cleared before the core listener is removed, so calls racing with release
        // already see null and fail with -1 instead of using a manager that is being torn down.
        IManager m = manager;
        manager = null;
        if (m != null) {
            m.removeListener();
        }
    }

    @Override
    public void releaseAll() {
        // Unlike release, this also drops the app listeners. After release alone they stay, and
        // they hear events again once setManager is called.
        release();
        listeners.clear();
    }

    public void addConversationListener(ConversationListener listener) {
        // Null is ignored and a listener already present is not added twice, so each listener
        // hears each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setConnectListener(ConversationListener listener) {
        // Connect listeners share the conversation listener list, so removing through either
        // method removes the same entry.
        addConversationListener(listener);
    }

    @Override
    public void removeConnectListener(ConversationListener listener) {
        removeConversationListener(listener);
    }

    /**
     * Returns the current core manager or null. On null it logs a warning and reports -1 with an
     * empty message to a Callback or ResultCallback; any other argument, null included, gets no
     * notice. Callers must still stop when it returns null.
     */
    private IManager manager(Object callback) {
        IManager m = manager;
        if (m == null) {
            Logger.warn(TAG, "hasn't call init, core conversation manager is null");
            if (callback instanceof Callback) {
                ((Callback) callback).onError(-1, "");
            } else if (callback instanceof ResultCallback) {
                ((ResultCallback<?>) callback).onError(-1, "");
            }
        }
        return m;
    }

    /**
     * Read fresh on every call from the alliance manager. Every target-only call builds its ids in
     * this organisation.
     */
    private static String mainOrgId() {
        return AllianceManagerImpl.getInstance().getMainOrgId();
    }

    /**
     * Adapts a core no-value callback to the app's Callback and logs each failure under the
     * operation name given as what. A null app callback is allowed, in which case only the log
     * entry remains.
     */
    private static ICallback toCore(final String what, final Callback callback) {
        return new ICallback() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(TAG, what, code, msg);
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    /** The conversations of an organisation, pinned first, then the most recent */
    public void getConversationList(String orgId, final ResultCallback<List<AIMConversation>> callback) {
        IManager m = manager(callback);
        if (m == null) {
            return;
        }
        // The core returns the list as UTF-8 JSON bytes.
        m.getConversationList(orgId, new IValueCallback() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(TAG, "getConversationList", code, msg);
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess(byte[] data) {
                List<AIMConversation> list;
                try {
                    // Null data becomes an empty list. A parse failure is reported as -1 with the
                    // exception's message instead of reaching the caller as a thrown error.
                    list = data == null ? null
                            : JsonUtil.fromJsonList(new String(data, StandardCharsets.UTF_8), AIMConversation.class);
                } catch (RuntimeException e) {
                    callback.onError(-1, e.getMessage());
                    return;
                }
                callback.onSuccess(list == null ? new ArrayList<>() : list);
            }
        });
    }

    /** The conversation, or null when it does not exist yet */
    @Override
    public void getConversation(String orgId, int scene, String convId, ResultCallback<AIMConversation> callback) {
        IManager m = manager(callback);
        if (m != null) {
            // Synchronous: the callback runs on the caller's thread before this method returns,
            // receiving null for a conversation the core does not have.
            Conversation c = m.getConversation(orgId, scene, convId);
            callback.onSuccess(c == null ? null : new AIMConversation(c));
        }
    }

    /** The conversation, made when it does not exist yet */
    public void createConversation(String orgId, int scene, String convId, ResultCallback<AIMConversation> callback) {
        IManager m = manager(callback);
        if (m != null) {
            Conversation c = m.createConversation(orgId, scene, convId);
            // A null from the core is turned into error -1 rather than a null success.
            if (c == null) {
                callback.onError(-1, "conversation not created");
            } else {
                callback.onSuccess(new AIMConversation(c));
            }
        }
    }

    /**
     * For example, targetId "u1" gives C2C with id "u1", while targetId null with
     * otherUserNickName "g9" gives GROUP with id "g9".
     */
    @Override
    public void createConversation(String targetId, String otherUserNickName, String otherUserAvatar,
                                   ResultCallback<AIMConversation> callback) {
        // a group's call names no peer, its group id second
        createConversation(mainOrgId(), targetId == null ? AIMScene.GROUP.ordinal() : AIMScene.C2C.ordinal(),
                targetId == null ? otherUserNickName : targetId, callback);
    }

    public void deleteConversation(String orgId, int scene, String convId, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            m.deleteConversation(orgId, scene, convId, toCore("deleteConversation", callback));
        }
    }

    /** The scene of an existing conversation of the main organisation: group, else one-to-one */
    private int sceneOf(IManager m, String targetId) {
        // Costs one core lookup. A group conversation with this id must already exist to be
        // chosen, so an id with no conversation at all, or a group whose conversation is not yet
        // made, resolves to C2C.
        return m.getConversation(mainOrgId(), AIMScene.GROUP.ordinal(), targetId) != null
                ? AIMScene.GROUP.ordinal() : AIMScene.C2C.ordinal();
    }

    @Override
    public void deleteConversation(String targetId, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            // The overload checks the manager again, so a release in between is still reported as
            // -1.
            deleteConversation(mainOrgId(), sceneOf(m, targetId), targetId, callback);
        }
    }

    /** Messages of the entered conversation arrive read */
    public void enterConversation(String orgId, int scene, String convId, String groupId) {
        IManager m = manager(null);
        if (m != null) {
            m.enterConversation(orgId, scene, convId, groupId);
        }
    }

    public void exitConversation() {
        IManager m = manager(null);
        if (m != null) {
            m.exitConversation();
        }
    }

    /** Marks the entered conversation read up to seq (force: also when seq is not newer) */
    public void markRead(long seq, boolean force) {
        IManager m = manager(null);
        if (m != null) {
            m.markRead(seq, force);
        }
    }

    @Override
    public void markConversationRead(String conversationId, Callback callback) {
        IManager m = manager(callback);
        if (m == null) {
            return;
        }
        String orgId = mainOrgId();
        int scene = sceneOf(m, conversationId);
        // The conversation is fetched to learn its last sequence number. A missing one fails with
        // -1 before anything is entered.
        Conversation c = m.getConversation(orgId, scene, conversationId);
        if (c == null) {
            callback.onError(-1, "conversation not found");
            return;
        }
        // Enter, mark and exit must run in this order because markRead acts on the entered
        // conversation. A group passes its own id as groupId; a one-to-one chat passes null. These
        // core calls return nothing, so success is reported as soon as they return.
        m.enterConversation(orgId, scene, conversationId, scene == AIMScene.GROUP.ordinal() ? conversationId : null);
        m.markRead(c.getLastMsgSeq(), true);
        m.exitConversation();
        callback.onSuccess();
    }

    /** An empty or null draft removes it */
    public void setDraft(String orgId, int scene, String convId, String draft, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            m.setDraft(orgId, scene, convId, draft, toCore("setDraft", callback));
        }
    }

    public void setPinned(String orgId, int scene, String convId, boolean pinned, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            m.setPinned(orgId, scene, convId, pinned, toCore("setPinned", callback));
        }
    }

    /** opt: 0 receive, 1 do not receive, 2 receive without notice */
    public void setRecvOpt(String orgId, int scene, String convId, short opt, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            m.setRecvOpt(orgId, scene, convId, opt, toCore("setRecvOpt", callback));
        }
    }

    /** Muted: messages still arrive, without notice */
    @Override
    public void setConversationMute(String orgId, int scene, String convId, String groupId, boolean mute,
                                    Callback callback) {
        // mute true sends opt 2 (still received, without notice) and false sends opt 0; opt 1 is
        // never chosen here.
        setRecvOpt(orgId, scene, convId, (short) (mute ? 2 : 0), callback);
    }

    /** The one-to-one chat's screenshot alert (its settings' switch), kept on the conversation with the peer */
    @Override
    public void setGroupMuted(String orgId, String peerId, boolean on, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            // Goes to the core's screenshot setting and is logged as setScreenshot on failure.
            m.setScreenshot(orgId, AIMScene.C2C.ordinal(), peerId, on, toCore("setScreenshot", callback));
        }
    }

    /** Unread messages of the organisation's conversations that notify */
    public void getTotalUnreadCount(String orgId, final ResultCallback<Integer> callback) {
        IManager m = manager(callback);
        if (m == null) {
            return;
        }
        // The count is passed through unchanged on both outcomes. Nothing is logged here, unlike
        // the paths that go through toCore.
        m.getTotalUnreadCount(orgId, new IIntCallback() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess(int count) {
                callback.onSuccess(count);
            }
        });
    }

    /** The secretary's friend, group and organisation requests, marked read */
    public void markFrdApplyListRead(String orgId, Callback callback) {
        // The type numbers 1, 2 and 3 follow the same order as the types in
        // onSecretaryApplyUpdate: friend, group, organisation.
        markApplyListRead(orgId, 1, callback);
    }

    public void markGrpApplyListRead(String orgId, Callback callback) {
        markApplyListRead(orgId, 2, callback);
    }

    public void markOrgApplyListAsRead(String orgId, Callback callback) {
        markApplyListRead(orgId, 3, callback);
    }

    private void markApplyListRead(String orgId, int type, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            m.markApplyListRead(orgId, type, toCore("markApplyListRead", callback));
        }
    }

    @Override
    public void getUnreadCount(ResultCallback<Integer> callback) {
        getTotalUnreadCount(mainOrgId(), callback);
    }

    @Override
    public void listConversations(String lastCid, ResultCallback<List<AIMConversation>> callback) {
        getConversationList(mainOrgId(), callback);
    }

    @Override
    public void sendMessage(String targetId, int categoryId, String targetName, String content, Callback callback) {
        // Plain messages go out with priority 0.
        sendPriorityMessage(targetId, categoryId, targetName, content, (short) 0, callback);
    }

    /** A text message to a user (C2C) or a group of the main organisation */
    @Override
    public void sendPriorityMessage(String targetId, int categoryId, String targetName, String content, short priority,
                                    final Callback callback) {
        send(MessageFactory.getInstance().createTextMessage(content, null, null), targetId, categoryId, priority, callback);
    }

    private void send(Message message, String targetId, int categoryId, short priority, final Callback callback) {
        // A null message reports -1 here. An unset manager has already reported -1 inside
        // manager(callback), so only a return is left. The core manager is checked only for
        // readiness, because sending goes through MessageManager.
        if (message == null || manager(callback) == null) {
            if (message == null) {
                callback.onError(-1, "");
            }
            return;
        }
        // The target goes into exactly one of groupID or userID. A categoryId matching GROUP, say
        // with target "g1", sets groupID to "g1" and userID to null; any other scene sets userID
        // to the target and groupID to null.
        boolean group = AIMScene.GROUP.isSame(categoryId);
        message.setOrgID(mainOrgId());
        message.setScene(categoryId);
        message.setGroupID(group ? targetId : null);
        message.setUserID(group ? null : targetId);
        message.setPriority(priority);
        // Progress callbacks are ignored and the sent AIMMessage is dropped, so the caller learns
        // only success or the error code.
        MessageManager.getInstance().sendMessage(message, new SendCallback<AIMMessage>() {
            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onEncryptProgress(long progress) {
            }

            @Override
            public void onSuccess(AIMMessage result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    /** The anti-fraud notice shown atop a chat: its organisation's (null when it has none) */
    public void getPreventFraudInfo(String orgId, int scene, String groupId, String conversationId,
                                    ResultCallback<AIMPreventFraudInfo> callback) {
        // Goes to the alliance manager directly, without manager(), so no -1 is reported when the
        // core manager is unset.
        ImClient.getAllianceManager().getOrgPreventFraudInfo(orgId, callback);
    }

    @Override
    public void clearConversationHistory(String targetId, Callback callback) {
        IManager m = manager(callback);
        if (m != null) {
            evmetix.CleanParam param = new evmetix.CleanParam();
            // The scene is resolved the same way as for deletion, and the target is placed as
            // group id or user id to match it.
            int scene = sceneOf(m, targetId);
            param.setOrgID(mainOrgId());
            param.setScene(scene);
            param.setGroupID(scene == AIMScene.GROUP.ordinal() ? targetId : null);
            param.setUserID(scene == AIMScene.GROUP.ordinal() ? null : targetId);
            param.setIsLocal("true");
            MessageManager.getInstance().cleanLocalMessageOfConv(param, callback);
        }
    }

    /** A text message whose custom element carries the extension (and the content as its data) */
    @Override
    public void sendCustomMessage(String targetId, int categoryId, String targetName, String extension,
                                  String content, Callback callback) {
        // The content is kept both as the text and as the custom element's UTF-8 data, and a null
        // content gives null data. A null message skips the element, and send then reports -1.
        Message message = MessageFactory.getInstance().createTextMessage(content, null, null);
        if (message != null) {
            CustomElem custom = new CustomElem();
            custom.setExtension(extension);
            custom.setData(content == null ? null : content.getBytes(StandardCharsets.UTF_8));
            message.setCustomElem(custom);
        }
        send(message, targetId, categoryId, (short) 0, callback);
    }

    /** Makes the conversation of the main organisation when missing; needSetExt keeps the extension as its draft */
    @Override
    public void updateConversation(String targetId, int categoryId, String targetName, String extension,
                                   boolean needSetExt, Callback callback) {
        // The draft is set only after the conversation exists. When needSetExt is true, the
        // callback gets setDraft's outcome; otherwise it hears success right after creation.
        createConversation(mainOrgId(), categoryId, targetId, new ResultCallback<AIMConversation>() {
            @Override
            public void onSuccess(AIMConversation result) {
                if (needSetExt) {
                    setDraft(mainOrgId(), categoryId, targetId, extension, callback);
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    /** Succeeds once the user's profile in the main organisation is read */
    @Override
    public void queryUserProfile(String userId, Callback callback) {
        // The profile itself is discarded; only the outcome reaches the callback.
        FriendshipManagerImpl.getInstance().getFriendProfile(mainOrgId(), userId, null,
                new ResultCallback<AIMFrdProfileInfo>() {
                    @Override
                    public void onSuccess(AIMFrdProfileInfo result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.onError(code, msg);
                    }
                });
    }

    /** The main organisation's anti-fraud notice (null when it has none) */
    @Override
    public void checkFraudInfo(String content, int categoryId, String productId, String sign,
                               ResultCallback<AIMPreventFraudInfo> callback) {
        AllianceManagerImpl.getInstance().getOrgPreventFraudInfo(mainOrgId(), callback);
    }

    @Override
    public void reportEvent(String reportReasonId, int categoryId, String targetId, String content) {
        // Only logs the report. For example, ids "r1", 1 and "u2" with empty content log "report
        // r1 on 1/u2", while non-empty content adds ": " followed by the content.
        Logger.info(TAG, "report " + reportReasonId + " on " + categoryId + "/" + targetId
                + (TextUtils.isEmpty(content) ? "" : ": " + content));
    }
}
