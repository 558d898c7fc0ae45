/*
 * Keeps one chat screen's message list and the state around it. It loads history pages from the IM
 * client's message manager, merges live, sent, edited, revoked and deleted messages into the list,
 * and pushes each change to the screen through LiveData. Most list changes run in viewModelScope
 * under messageLock and end in updateAdapter, which posts a copied snapshot with a numeric mode
 * and uses the page size to decide whether older or newer pages remain. Listeners for sending,
 * connection and conversation events are added in bindChatInfo and removed in onCleared. Every
 * request reads its ids through getChatInfo, so bindChatInfo has to run before any loading call.
 * Read receipts, drafts, group controls, top tips and smart replies are handled alongside, and
 * receipts are batched over 500 ms.
 */
package app.alliance.message

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import manager.ImClient
import app.chat.navigation.ChatNavigator
import app.config.ImConnectionManager
import app.callback.MessageListener
import app.callback.ResultCallback as GenericResultCallback
import app.chat.MessageMenuBuilder
import app.alliance.state.MessageSendManager
import callback.Callback
import callback.ConnectionCallback
import callback.ConversationListener
import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.AIReplyInfo
import mi.ak.auiconversation.ui.chat.bean.AUIChatInfo
import mi.ak.auiconversation.ui.chat.bean.DraftInfo
import mi.ak.auiconversation.ui.chat.bean.RefreshInfo
import mi.ak.imlib.model.ai.AIMSmartReply
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.conversation.AIMPreventFraudInfo
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMUserGroupControl
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMMessageStatus
import mi.ak.imlib.model.message.AIMReadReceipt
import mi.ak.imlib.model.message.AtInfo
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent
import mi.ak.uicore.component.base.bean.TopTipInfo
import mi.ak.uicore.widget.AUIMentionEditText
import json.JsonUtil
import app.notify2.MessageNotifier
import app.media.filter.MediaPickResult
import app.operation.MoreOperation
import app.uicore.util.ToastUtils
import base.BaseViewModel
import java.util.ArrayList
import kotlin.coroutines.resume

/**
 * The state of one open chat: its messages (kept in ascending seq order), the conversation, the
 * input's reference, edit and draft, the top tips and the group controls. bindChatInfo must run
 * first; the screen then calls loadData and loadFirstMessage, and observes refreshInfoData to
 * redraw its list.
 */
open class AUIChatViewModel : BaseViewModel(), ConnectionCallback {
    /**
     * Holds the pending delayed flush of peer read updates, so a new burst of receipts can cancel
     * it; flushReadReceipts replaces it on each call.
     */
    private var readReceiptJob: Job? = null
    /**
     * The delayed batch that sends outgoing read receipts. sendMessageReadReceipts cancels and
     * restarts it, so receipts queued within 500 ms of each other go out in one request.
     */
    private var sendReceiptJob: Job? = null
    /**
     * The coroutine started by the latest loadMessages call. refreshMessages cancels it while it
     * is still active, before starting a cleared reload.
     */
    private var loadMessageJob: Job? = null
    /**
     * Keeps loadMessages from sending overlapping page requests. While it is true,
     * onNewMessageReceived queues incoming messages in pendingMessages; updateMessages sets it
     * back to false.
     */
    private var isLoadingMessages = false
    private var needLoadOlder = false
    /**
     * True while newer history may still be unloaded: the chat was opened from search, or the last
     * newer page came back full. While it is set, onNewMessageReceived drops live messages and
     * loadNewMessage runs without force.
     */
    private var searchLoaded = false
    /**
     * Set by bindChatInfo and read only through getChatInfo, which creates an empty AUIChatInfo
     * when nothing is bound yet.
     */
    private var chatInfo: AUIChatInfo? = null
    /**
     * The message the next text send quotes. It is cleared after a send, on mute, on revoke or
     * delete of that message, and when the conversation is removed or disbanded.
     */
    private var referenceMessage: AIMMessage? = null
    /**
     * While this is non-null, sendTextMessage edits this message instead of sending a new one.
     */
    private var editMessage: AIMMessage? = null
    /**
     * Mention ranges of the last edit send, kept together with inputText so resendEditMessage can
     * repeat the edit.
     */
    private var mentionRangeList: List<AUIMentionEditText.Range>? = null
    var myGroupMemberInfo: AIMGroupMemberInfo? = null
    var conversation: AIMConversation? = null
    var topTipInfo: TopTipInfo? = null
    /**
     * Fraud banner content. showPreventFraudTip shows it unless the current tip is a network tip.
     */
    var preventFraudInfo: AIMPreventFraudInfo? = null
    /**
     * Latest group control. It stays null until fetched, and while it is null canForwardFile
     * allows forwarding.
     */
    var userGroupControl: AIMUserGroupControl? = null
        private set
    /**
     * When true, loadConversation returns without making a request.
     */
    var conversationLoaded = false

    /**
     * Page size for history requests and the threshold that updateAdapter checks. A page of 20
     * means more may remain in that direction; fewer means the end was reached.
     */
    private val pageSize: Short = 20
    /**
     * Outside search mode, loadMoreMessages reloads the history only when the list holds more than
     * this many messages.
     */
    private val maxCachedMessages = 300
    /**
     * Carries a copy of messageList plus the update mode, count and start position after each
     * change.
     */
    val refreshInfoData = MutableLiveData<RefreshInfo>()
    val canLoadOlderData = MutableLiveData<Boolean>()
    val canLoadNewerData = MutableLiveData<Boolean>()
    val draftInfoData = MutableLiveData<DraftInfo>()
    val referenceMessageData = MutableLiveData<AIMMessage?>()
    val editMessageData = MutableLiveData<AIMMessage?>()
    val sendFailedData = MutableLiveData<Boolean>()
    val atInfoData = MutableLiveData<List<AtInfo>>()
    val smartReplyData = MutableLiveData<AIReplyInfo>()
    val jaldeRaData = MutableLiveData<AIMJaldeRa?>()
    val conversationData = MutableLiveData<AIMConversation?>()
    val topTipData = MutableLiveData<TopTipInfo?>()
    val connectedData = MutableLiveData<Boolean>()
    val shareFileData = MutableLiveData<List<MoreOperation>>()
    val muteData = MutableLiveData<Boolean>()
    val unreadCountData = MutableLiveData<Int>()
    val revokedMessageData = MutableLiveData<AIMMessage>()
    var searchModeData = MutableLiveData<Boolean>()
        private set
    val searchEnabledData = MutableLiveData<Boolean>()
    val conversationStateData = MutableLiveData<AIMConversation?>()
    val conversationDisbandData = MutableLiveData<AIMConversation>()
    val bannerVisibleData = MutableLiveData<Boolean>()

    /**
     * Messages of the open chat, in the order built by updateMessages and onNewMessageReceived. It
     * is read and written under messageLock.
     */
    private val messageList = ArrayList<AIMMessage>()
    /**
     * Live messages that arrived while a page was loading. flushPendingMessages replays them once
     * the page has been merged.
     */
    private val pendingMessages = ArrayList<AIMMessage>()
    /**
     * Positions in messageList whose peerRead changed, collected until flushReadReceipts posts
     * them as one update.
     */
    private val readReceiptList = ArrayList<Int>()
    /**
     * Received messages waiting to have a read receipt sent. This list is guarded by listLock, not
     * messageLock.
     */
    private val receiptMessages = ArrayList<AIMMessage>()

    /**
     * Cleared by loadFirstMessage. Until then, refreshChatTips does not bring back the fraud
     * banner when the network is available.
     */
    private var isFirstLoad = true
    /**
     * Lets resendPendingMessages act on the first non-empty page only.
     */
    private var pendingInitialMessages = true
    /**
     * While this is false, onVisibleChanged ignores visibility changes. It is changed by
     * setFraudCheckEnabled and set back to true by sendFileMessage.
     */
    private var fraudCheckEnabled = true
    /**
     * Mirrors canLoadOlderData. loadOldMessage returns at once after an older page has come back
     * short.
     */
    private var canLoadOlderFlag = true
    var isAtBottom = true
        set(value) {
            field = value
            // Scrolling back to the bottom counts as having seen everything, so the unread count
            // drops to 0.
            if (value) {
                unreadCount = 0
                unreadCountData.postValue(0)
            }
        }
    var unreadCount = 0

    /**
     * Text of the last edit send, kept so resendEditMessage can retry it after sendCallback
     * reports an error.
     */
    private var inputText = ""
    /**
     * The draft last loaded or saved. saveDraft compares against it to skip writes that change
     * nothing.
     */
    private var draftText = ""

    /**
     * messageLock guards messageList and its positions, while listLock guards receiptMessages, so
     * receipt batching never waits on list updates.
     */
    private val messageLock = Any()
    private val listLock = Any()

    /**
     * Set by refreshChatTips. The callbacks check it to skip error toasts while offline.
     */
    private var networkAvailable = true
    private var chatTipShownFlag = true

    /**
     * Sending, sent and failed events for this chat all go to updateMessageInfo with isAdd true.
     * An outgoing message not yet in the list is appended, and later events replace it in place by
     * msgID.
     */
    private val messageListener: MessageListener = object : MessageListener {
        override fun onMessageSending(message: AIMMessage) {
            if (!isCurrentConversation(message)) return
            updateMessageInfo(message, true)
        }

        override fun onMessageSent(message: AIMMessage) {
            if (!isCurrentConversation(message)) return
            updateMessageInfo(message, true)
        }

        override fun onMessageFailed(message: AIMMessage) {
            if (!isCurrentConversation(message)) return
            updateMessageInfo(message, true)
        }
    }

    /**
     * Registered as the send manager's edit listener in init and detached in onCleared. On success
     * it clears the edit state and the saved text. On error it only posts sendFailedData, so
     * editMessage and inputText stay set for resendEditMessage.
     */
    private val sendCallback: GenericResultCallback = object : GenericResultCallback {
        override fun onSuccess() {
            setEditMessage(null)
            inputText = ""
        }

        override fun onError(errorCode: Int, errMsg: String?) {
            sendFailedData.postValue(true)
        }
    }

    /**
     * Each callback first checks that the event belongs to the bound chat, comparing its group or
     * conversation id with the ids from getChatInfo.
     */
    private val groupListener = object : ConversationListener {
        override fun onGroupControlChanged(groupId: String, userGroupControl: AIMUserGroupControl) {
            if (!TextUtils.equals(groupId, getChatInfo().groupId)) {
                return
            }
            applyGroupControl(userGroupControl)
        }

        override fun onConversationDeleted(conversation: AIMConversation) {
            if (!TextUtils.equals(conversation.conversationID, getChatInfo().conversationId)) {
                return
            }
            // Once this conversation is deleted, closing the chat is handed to ChatNavigator.
            ChatNavigator.finishChat()
        }

        override fun onConversationChanged(conversation: AIMConversation) {
            if (!TextUtils.equals(conversation.conversationID, getChatInfo().conversationId)) {
                return
            }
            updateConversation(conversation) // a removal or dismissal shows its notice
        }

        override fun onGroupMemberChanged(groupMemberInfo: AIMGroupMemberInfo) {
            if (getChatInfo().isGroup && groupMemberInfo.groupId == getChatInfo().conversationId) {
                // Fetches this user's own member info again whenever any member record of this
                // group changes.
                getGroupMemberInfo()
            }
        }

        override fun onConversationListChanged(conversationList: List<AIMConversation>?) {
            handleConversationList(conversationList)
        }

        fun onGroupMembersLoaded() {
            loadJaldeRa()
        }
    }

    init {
        // Makes edit results from the shared send manager reach this instance; onCleared sets the
        // listener back to null.
        MessageSendManager.instance.editListener = sendCallback
    }

    /**
     * Fetches the conversation again, then clears the list and reloads it. Clearing searchLoaded
     * first lets live messages be appended again after the reload. The reload runs only when the
     * conversation fetch succeeds; on error nothing happens.
     */
    fun reloadOldMessages() {
        searchLoaded = false
        viewModelScope.launch {
            val info = getChatInfo()
            ImClient.getConversationManager().getConversation(info.orgId, info.scene, info.conversationId, object : ResultCallback<AIMConversation> {
                override fun onSuccess(result: AIMConversation?) {
                    if (result != null) {
                        updateConversation(result)
                    }
                    refreshMessages()
                }

                override fun onError(errCode: Int, errMsg: String?) {
                }
            })
        }
    }

    /**
     * The message becomes the reference, so the reply can be sent as a quote. The request
     * coroutine and the delayed one both run on viewModelScope, and whichever finishes first
     * decides whether status 1 appears. Example: a reply after 300 ms posts its status and sets
     * replied, so the 500 ms check posts nothing. A reply after 800 ms gives status 1 first, then
     * the result.
     */
    fun requestSmartReply(message: AIMMessage) {
        setReferenceMessage(message)
        var replied = false
        viewModelScope.launch {
            val event = getSmartReply(message)
            replied = true
            when (event) {
                is AIMBaseDataEvent.SUCCESS -> {
                    updateAiReplyInfo(2, event.data as AIMSmartReply?)
                }

                is AIMBaseDataEvent.FAIL -> {
                    updateAiReplyInfo(3)
                    showError(event.msg)
                }

                else -> {
                }
            }
        }
        // Shows the "searching" state while the reply is requested
        viewModelScope.launch {
            // After 500 ms this posts status 1, unless the reply has already arrived.
            delay(500)
            if (!replied) {
                updateAiReplyInfo(1)
            }
        }
    }

    /**
     * Has the same effect on the count as setting isAtBottom to true, but leaves isAtBottom
     * unchanged.
     */
    fun resetUnreadCount() {
        unreadCount = 0
        unreadCountData.postValue(0)
    }

    /**
     * Only group chats have member info. The result lands in myGroupMemberInfo through
     * GroupMemberInfoCallback.
     */
    private fun getGroupMemberInfo() {
        if (!getChatInfo().isGroup) return
        viewModelScope.launch {
            ImClient.getGroupManager().getMyGroupMemberInfo(getChatInfo().groupId, GroupMemberInfoCallback(this@AUIChatViewModel))
        }
    }

    /**
     * 发送文件消息
     * @param fileUri 文件uri
     */
    fun sendFileMessage(fileUri: Uri) {
        // Turns the visibility check back on, so a later onPause again posts bannerVisibleData.
        fraudCheckEnabled = true
        val info = getChatInfo()
        MessageSendManager.instance.sendFileMessage(info.orgId, info.scene, info.groupId, info.userId, fileUri)
    }

    /**
     * 发送媒体消息
     * [uri] 媒体uri
     */
    fun sendMediaMessage(uri: Uri, isFullImage: Boolean) {
        val info = getChatInfo()
        MessageSendManager.instance.sendImageMessage(info.orgId, info.scene, info.groupId, info.userId, uri, isFullImage)
    }

    /**
     * 发送位置消息
     * [title] 位置标题
     * [desc] 位置描述
     * [latitude] 纬度
     * [longitude] 经度
     */
    fun sendLocationMessage(title: String, desc: String, latitude: Double, longitude: Double) {
        val info = getChatInfo()
        MessageSendManager.instance.sendLocationMessage(info.orgId, info.scene, info.groupId, info.userId, title, desc, latitude, longitude)
    }

    /**
     * 发送多图消息
     */
    fun sendMultiImage(mediaUrlMap: Map<Uri, Boolean>?, isFullImage: Boolean) {
        // A null or empty map sends nothing.
        if (mediaUrlMap == null || mediaUrlMap.isEmpty()) return
        val info = getChatInfo()
        MessageSendManager.instance.sendMediaMessage(info.orgId, info.scene, info.groupId, info.userId, mediaUrlMap, isFullImage)
    }

    /**
     * 图片列表信息
     */
    fun sendImageList(mediaResultInfo: MediaPickResult?) {
        // Nothing is sent when there is no result or the image list is null or empty.
        if (mediaResultInfo == null) return
        val imgList = mediaResultInfo.imageList
        if (imgList == null || imgList.isEmpty()) return
        val info = getChatInfo()
        MessageSendManager.instance.sendImageListMessage(info.orgId, info.scene, info.groupId, info.userId, imgList, mediaResultInfo.isFullImage)
    }

    /**
     * Each call cancels the waiting job, so receipts queued within 500 ms of each other are sent
     * together. The queue is copied and cleared under listLock before the request, so messages
     * queued during the request start a new batch. ReadReceiptRollbackCallback gets that copy so
     * it can reset those messages if the send fails.
     */
    private fun sendMessageReadReceipts() {
        val job = sendReceiptJob
        if (job != null && job.isActive) {
            job.cancel()
        }
        // Collects receipts for a short while and sends them in one batch
        sendReceiptJob = viewModelScope.launch {
            delay(500)
            val list = ArrayList<AIMMessage>()
            synchronized(listLock) {
                list.addAll(receiptMessages)
                receiptMessages.clear()
            }
            if (list.isEmpty()) {
                return@launch
            }
            ImClient.getMessageManager().sendMessageReadReceipts(getChatInfo().scene, list, ReadReceiptRollbackCallback(list))
        }
    }

    fun sendVoiceMessage(recordPath: String, duration: Int) {
        val info = getChatInfo()
        MessageSendManager.instance.sendSoundMessage(info.orgId, info.scene, info.groupId, info.userId, recordPath, duration)
    }

    /**
     * Clears any saved draft, then either edits editMessage or sends a new text that quotes
     * referenceMessage. In the edit path, the text and ranges are saved for resendEditMessage and
     * the edit bar is hidden. The editMessage field itself stays set until sendCallback reports
     * success.
     */
    fun sendTextMessage(text: String, mentionInfoRange: List<AUIMentionEditText.Range>?) {
        // 清除草稿
        if (draftText.isNotEmpty()) {
            // saveDraft compares against draftText and then keeps the draft it saved, here "".
            saveDraft("")
        }
        val message = editMessage
        if (message != null) {
            inputText = text
            mentionRangeList = mentionInfoRange
            MessageSendManager.instance.editTextMessage(text, message, mentionInfoRange)
            editMessageData.postValue(null)
            return
        }
        val info = getChatInfo()
        MessageSendManager.instance.sendTextMessage(info.orgId, info.scene, info.groupId, info.userId, text, referenceMessage, mentionInfoRange)
        // A quote applies to one message only, so the next message starts without one.
        setReferenceMessage(null)
    }

    fun sendStickerMessage(uri: Uri) {
        val info = getChatInfo()
        MessageSendManager.instance.sendImageMessage(info.orgId, info.scene, info.groupId, info.userId, uri, false)
    }

    /**
     * The order of steps matters. chatInfo is set first because every later call reads its ids
     * through getChatInfo, and the subclass hooks run before data is requested. A chat opened from
     * search starts with searchLoaded true, so later loadNewMessage calls run without force and
     * live messages are held back.
     */
    open fun bindChatInfo(info: AUIChatInfo) {
        chatInfo = info
        Logger.d("UserInfo ", info.toString())
        MessageSendManager.instance.addListener(messageListener)
        onChatInfoBound()
        registerListener()
        initData()
        refreshChatTips()
        // Restores a draft saved by setDraft, including its quoted message.
        setDraftText(getChatInfo().draftText)
        subscribeConversation(true)
        clearNotification()
        ImConnectionManager.getInstance().addConnectListener(this)
        ImClient.getConversationManager().addConversationListener(groupListener)
        // Marks this conversation as the current one for ChatNavigator; onCleared clears it again.
        ChatNavigator.setCurrentConvId(getChatInfo().conversationId)
        searchModeData.postValue(false)
        if (getChatInfo().isSearch) {
            searchLoaded = true
        }
        searchEnabledData.postValue(info.isGroup)
        loadJaldeRa()
        loadPreventFraudInfo()
    }

    /**
     * Entering tells the conversation manager which chat is open; onCleared calls the exit branch.
     */
    fun subscribeConversation(isSubscribe: Boolean) {
        val info = getChatInfo()
        if (isSubscribe) {
            ImClient.getConversationManager().enterConversation(info.orgId, info.scene, info.conversationId, info.groupId)
        } else {
            ImClient.getConversationManager().exitConversation()
        }
    }

    fun saveDraft(draft: String) {
        // draftText holds the draft last loaded or saved, so a draft cleared after one was saved
        // is still written.
        if (TextUtils.equals(draftText, draft)) {
            return
        }
        // draftText is recorded before the request. A failed save is therefore only logged, and
        // saving the same text again is skipped.
        draftText = draft
        val info = getChatInfo()
        ImClient.getConversationManager().setDraft(info.orgId, info.scene, info.conversationId, draft, object : Callback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, msg: String?) {
                Logger.log("saveDraft", "$code $msg")
            }
        })
    }

    /**
     * 加载组织身份
     */
    private fun loadJaldeRa() {
        // Only group and C2C chats make this lookup; the result is posted to jaldeRaData.
        if (!getChatInfo().isGroup && !getChatInfo().isC2C) return
        viewModelScope.launch {
            ImClient.getAllianceManager().getJaldeRaByOrgId(getChatInfo().orgId, JaldeRaCallback(this@AUIChatViewModel))
        }
    }

    /**
     * 获取引用的消息
     */
    private fun fetchMessage(msgId: String?) {
        // Restores the quoted message of a saved draft. An unknown id, a null result or an error
        // leaves the reference unchanged.
        if (msgId.isNullOrEmpty()) {
            return
        }
        val info = getChatInfo()
        ImClient.getMessageManager().getMessageById(info.scene, info.conversationId, msgId, object : ResultCallback<AIMMessage> {
            override fun onSuccess(result: AIMMessage?) {
                if (result == null) return
                setReferenceMessage(result)
            }

            override fun onError(errCode: Int, errMsg: String?) {
            }
        })
    }

    /**
     * The field changes at once, while the LiveData post runs in a coroutine. For a text or
     * reference message, its at-user JSON is parsed into AtInfo items and posted so the input can
     * rebuild its mentions. An empty string or a null parse result posts nothing.
     */
    fun setEditMessage(message: AIMMessage?) {
        editMessage = message
        viewModelScope.launch {
            editMessageData.postValue(message)
            if (message != null) {
                var atInfo = ""
                if (message.isTextMessage) {
                    atInfo = message.textElem?.atUserInfoList ?: ""
                } else if (message.isReferenceMessage) {
                    atInfo = message.refElem?.atUserInfoList ?: ""
                }
                if (atInfo.isNotEmpty()) {
                    val atInfoList = JsonUtil.toList(atInfo, AtInfo::class.java)
                    if (atInfoList != null) {
                        atInfoData.postValue(atInfoList)
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-based smart reply request into a suspend call through SmartReplyCallback.
     * Only reference and text messages supply text; any other message is sent with empty text.
     */
    private suspend fun getSmartReply(msg: AIMMessage): AIMBaseDataEvent<AIMSmartReply?> = suspendCancellableCoroutine { continuation ->
        var text = ""
        if (msg.isReferenceMessage) {
            text = msg.refElem?.text ?: ""
        } else if (msg.isTextMessage) {
            text = msg.textElem?.text ?: ""
        }
        ImClient.getInstance().getSmartReply(msg.orgID, text, msg.sender, SmartReplyCallback(continuation))
    }

    /**
     * Every state change refreshes the network tip. Once connected, onConnected reloads the
     * messages.
     */
    override fun onConnectStateChanged(state: Int) {
        refreshChatTips()
        if (ImConnectionManager.getInstance().isConnected()) {
            onConnected()
        }
    }

    /**
     * Closing the fraud banner drops both the banner and its data, so showPreventFraudTip then
     * posts a null tip. Closing any other tip falls back to the fraud banner when fraud data
     * exists.
     */
    open fun handleChatTipClose() {
        val tipInfo = topTipInfo
        if (tipInfo != null && tipInfo.isPreventFraudBanner() && preventFraudInfo != null) {
            viewModelScope.launch {
                preventFraudInfo = null
                topTipInfo = null
                showPreventFraudTip()
            }
            return
        }
        topTipInfo = null
        showPreventFraudTip()
    }

    /**
     * The field is set immediately; observers receive the value through a posted update.
     */
    fun setReferenceMessage(message: AIMMessage?) {
        referenceMessage = message
        viewModelScope.launch {
            referenceMessageData.postValue(message)
        }
    }

    /**
     * Notices fire only when a flag differs from the previously stored conversation, so the first
     * conversation loaded never posts them. Example: isWaitDelete going from false to true clears
     * the quote and edit and posts conversationStateData. Going from true back to false reloads
     * the messages. The flags and joinSeq are then copied into the chat info before the new
     * conversation is stored and posted.
     */
    private fun updateConversation(currentConv: AIMConversation) {
        if (currentConv.isWaitDisband) {
            val oldNew = conversation
            if (oldNew != null && currentConv.isWaitDisband != oldNew.isWaitDisband) {
                setReferenceMessage(null)
                editMessageData.postValue(null)
                conversationDisbandData.postValue(currentConv)
            }
        }
        if (currentConv.isWaitDelete) {
            val oldNew = conversation
            if (oldNew != null && currentConv.isWaitDelete != oldNew.isWaitDelete) {
                setReferenceMessage(null)
                editMessageData.postValue(null)
                conversationStateData.postValue(currentConv)
            }
        } else {
            val oldNew = conversation
            if (oldNew != null && currentConv.isWaitDelete != oldNew.isWaitDelete) {
                refreshMessages()
            }
        }
        getChatInfo().isWaitDisband = currentConv.isWaitDisband
        getChatInfo().isWaitDelete = currentConv.isWaitDelete
        getChatInfo().joinSeq = currentConv.joinSeq
        conversation = currentConv
        conversationData.postValue(currentConv)
        onConversationUpdated()
    }

    /**
     * Always posts the current tip first. A tip whose isNet is true stays as it is. Otherwise any
     * fraud data replaces it with a type 3 tip, which carries the details suffix only when the
     * fraud info has a url.
     */
    open fun showPreventFraudTip() {
        topTipData.postValue(topTipInfo)
        val tipInfo = topTipInfo
        if (tipInfo != null && tipInfo.isNet()) return
        val fraudInfo = preventFraudInfo
        if (fraudInfo != null) {
            val url: CharSequence? = fraudInfo.url
            val lookOverDesc = if (url.isNullOrEmpty()) "" else " 详情"
            showChatTip(true, 3, fraudInfo.content.orEmpty(), lookOverDesc)
        }
    }

    /**
     * Only the first entry whose id matches the bound conversation is applied.
     */
    private fun handleConversationList(list: List<AIMConversation>?) {
        if (list.isNullOrEmpty()) return
        viewModelScope.launch {
            for (item in list) {
                if (TextUtils.equals(item.conversationID, getChatInfo().conversationId)) {
                    updateConversation(item)
                    break
                }
            }
        }
    }

    /**
     * Turning a tip off stores and posts null. Turning it on builds a new TopTipInfo of the given
     * type and text.
     */
    fun showChatTip(isOn: Boolean, tipType: Int, tipInfo: String = "", lookOverDesc: String = "") {
        val info: TopTipInfo?
        if (isOn) {
            info = TopTipInfo(tipType, tipInfo)
            info.lookOverDesc = lookOverDesc
        } else {
            info = null
        }
        topTipInfo = info
        topTipData.postValue(info)
    }

    open fun onVisibleChanged(visible: Boolean) {
        // While fraudCheckEnabled is false, visibility changes are ignored. sendFileMessage turns
        // it back on.
        if (!fraudCheckEnabled) return
        // Only hiding the screen posts the banner flag; becoming visible posts nothing.
        if (!visible) {
            bannerVisibleData.postValue(true)
        }
    }

    open fun onStateChanged(started: Boolean) {
        refreshChatTips()
    }

    /**
     * For each receipt, the list is searched from the newest end. A matching message gets the new
     * peerRead and its position is queued, then flushReadReceipts posts one update for all of
     * them. Receipts for messages that are not loaded are ignored.
     */
    fun handleReadReceipts(conversationId: String, readReceipts: List<AIMReadReceipt>) {
        // 判断是否是当前会话的消息
        if (!TextUtils.equals(conversationId, getChatInfo().conversationId)) {
            return
        }
        viewModelScope.launch {
            synchronized(messageLock) {
                val dataCount = messageList.size
                for (receipt in readReceipts) {
                    var position = dataCount - 1
                    while (position >= 0) {
                        if (TextUtils.equals(messageList[position].msgID, receipt.msgID)) {
                            messageList[position].peerRead = receipt.peerRead
                            readReceiptList.add(position)
                            break
                        }
                        position--
                    }
                }
                flushReadReceipts()
            }
        }
    }

    /**
     * A qa of 0 forces status 3 whatever status was requested, and when that reply also has an
     * answer, the answer becomes the title. Example: status 2 with qa 1 keeps status 2 and its
     * title. Status 2 with qa 0 and answer "x" ends as status 3 titled "x".
     */
    private fun updateAiReplyInfo(status: Int, smartReply: AIMSmartReply? = null) {
        val aiReplyInfo = AIReplyInfo()
        if (smartReply != null) {
            aiReplyInfo.answer = smartReply.answer.orEmpty()
            aiReplyInfo.qa = smartReply.qa
            aiReplyInfo.historyId = smartReply.historyId
        }
        aiReplyInfo.status = status
        if (aiReplyInfo.qa == 0) {
            aiReplyInfo.status = 3
        }
        aiReplyInfo.title = (
            when (aiReplyInfo.status) {
                2 -> "智能回复"
                3 -> "客服机器人：未找到答案，已自动反馈"
                else -> "客服机器人：正在查找答案..."
            }
        )
        if (aiReplyInfo.qa == 0 && aiReplyInfo.answer.isNotEmpty()) {
            aiReplyInfo.title = aiReplyInfo.answer
        }
        smartReplyData.postValue(aiReplyInfo)
    }

    /**
     * Outside search mode, this acts only when more than 300 messages are cached, replacing them
     * through a cleared reload. In search mode it always reloads.
     */
    fun loadMoreMessages() {
        if (!getChatInfo().isSearch) {
            if (messageList.size > maxCachedMessages) {
                // 如果超过缓存上限，更新全部
                needLoadOlder = true
                reloadOldMessages()
            }
            return
        }
        needLoadOlder = true
        reloadOldMessages()
    }

    /**
     * 消息撤回
     * @param msgId 消息id
     */
    fun handleRevoke(msgId: String?) {
        // Called after a revoke succeeds. The message stays in the list with REVOKED status and
        // only its row is refreshed; a quote or edit of that message is dropped first.
        if (msgId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            handleMessageRevoked(msgId)
            synchronized(messageLock) {
                val dataCount = messageList.size
                for (i in 0 until dataCount) {
                    if (TextUtils.equals(messageList[i].msgID, msgId)) {
                        messageList[i].status = AIMMessageStatus.REVOKED.ordinal
                        revokedMessageData.postValue(messageList[i])
                        updateAdapter(4, i)
                        break
                    }
                }
            }
        }
    }

    /**
     * Undoes what bindChatInfo registered: leaves the conversation, removes the send, connection
     * and conversation listeners, resets the current conversation id and detaches the edit
     * callback.
     */
    override fun onCleared() {
        super.onCleared()
        subscribeConversation(false)
        unregisterListeners()
        messageList.clear()
        MessageSendManager.instance.removeListener(messageListener)
        ImConnectionManager.getInstance().removeConnectListener(this)
        ImClient.getConversationManager().removeConversationListener(groupListener)
        ChatNavigator.setCurrentConvId("")
        // 取消编辑消息的回调
        MessageSendManager.instance.editListener = null
    }

    /**
     * Runs once, for the first non-empty page: messages in that page that are still sending are
     * sent again.
     */
    private fun resendPendingMessages(messages: List<AIMMessage>) {
        if (!pendingInitialMessages) return
        pendingInitialMessages = false
        for (message in messages) {
            if (message.isSending) {
                reSendMessage(message)
            }
        }
    }

    /**
     * Called only after isLoadingMessages is back to false. Each replayed message is therefore
     * merged directly, instead of being queued again into the list that is being iterated.
     */
    private fun flushPendingMessages() {
        if (pendingMessages.isEmpty()) {
            return
        }
        for (message in pendingMessages) {
            onNewMessageReceived(message)
        }
        pendingMessages.clear()
    }

    /**
     * networkAvailable is true when the device network check passes; otherwise it takes the IM
     * connection state. Offline posts a type 1 tip. Online clears the tip and, after the first
     * load, brings back the fraud banner.
     */
    private fun refreshChatTips() {
        networkAvailable = if (!ImConnectionManager.getInstance().checkNetConnected()) {
            ImConnectionManager.getInstance().isConnected()
        } else {
            ImConnectionManager.getInstance().checkNetConnected()
        }
        showChatTip(!networkAvailable, 1)
        if (networkAvailable && !isFirstLoad) {
            topTipInfo = null
            showPreventFraudTip()
        }
    }

    /**
     * 设置草稿信息
     */
    private fun setDraftText(draft: String?) {
        // An empty or null draft leaves draftText unchanged. The draft is DraftInfo stored as
        // JSON; a parse failure is printed and ignored, and a quoted msgId triggers fetchMessage.
        if (draft.isNullOrEmpty()) return
        draftText = draft
        viewModelScope.launch {
            try {
                val info = JsonUtil.fromJson(draft, DraftInfo::class.java) ?: return@launch
                draftInfoData.postValue(info)
                fetchMessage(info.refMsgId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null control is stored but posts nothing. Muting drops the quote and the edit. The message
     * gap key is orgId followed directly by conversationId, so "o1" and "c9" give "o1c9".
     */
    private fun applyGroupControl(controlInfo: AIMUserGroupControl?) {
        userGroupControl = controlInfo
        if (controlInfo != null) {
            val localShareFiles = MessageMenuBuilder.buildMoreOperations(controlInfo.isShareFile)
            shareFileData.postValue(localShareFiles)
            connectedData.postValue(controlInfo.isCheckGroupMember)
            if (controlInfo.isMute) {
                setReferenceMessage(null)
                setEditMessage(null)
            }
            muteData.postValue(controlInfo.isMute)
            val key = getChatInfo().orgId + getChatInfo().conversationId
            MessageSendManager.instance.setMsgGap(key, controlInfo.msgGap)
        }
    }

    /**
     * Group messages match on groupID, collected messages on sender, and all others on userID,
     * each compared with conversationId.
     */
    private fun isCurrentConversation(message: AIMMessage): Boolean {
        if (message.isGroup) {
            if (TextUtils.equals(message.groupID, getChatInfo().conversationId)) {
                return true
            }
        } else if (message.isCollect) {
            if (TextUtils.equals(message.sender, getChatInfo().conversationId)) {
                return true
            }
        } else {
            // 判断是否是当前会话的消息
            if (TextUtils.equals(message.userID, getChatInfo().conversationId)) {
                return true
            }
        }
        return false
    }

    /**
     * Ends the first-load state. A chat opened from search then loads forward from lastSeq; any
     * other chat loads backward.
     */
    fun loadFirstMessage() {
        isFirstLoad = false
        if (getChatInfo().isSearch) {
            loadNewMessage(true)
        } else {
            loadOldMessage(true)
        }
    }

    /**
     * Only one request runs at a time, and a call made while one is pending is dropped. Success
     * and error both go through updateMessages, which clears isLoadingMessages. An error passes
     * null, which keeps the current list.
     */
    fun loadMessages(type: Short, seq: Long, isClear: Boolean = false, containSeq: Boolean = false) {
        if (isLoadingMessages) return
        isLoadingMessages = true
        loadMessageJob = viewModelScope.launch {
            val info = getChatInfo()
            ImClient.getMessageManager().getHistoryMessageList(info.orgId, info.scene, info.groupId, info.userId, seq, type, pageSize, false, object : ResultCallback<List<AIMMessage>> {
                override fun onSuccess(result: List<AIMMessage>?) {
                    updateMessages(result?.toMutableList(), type, isClear)
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    updateMessages(null, type, isClear)
                }
            })
        }
    }

    /**
     * Waits 500 ms, restarting whenever a new receipt arrives, then posts mode 11 with the number
     * of changed positions and the smallest one as start. Example: positions 7, 3 and 5 post a
     * count of 3 with start 3.
     */
    private fun flushReadReceipts() {
        if (readReceiptList.isEmpty()) {
            return
        }
        val job = readReceiptJob
        if (job != null && job.isActive) {
            job.cancel()
        }
        readReceiptJob = viewModelScope.launch {
            delay(500)
            readReceiptList.sort()
            updateAdapter(11, readReceiptList.size, readReceiptList[0])
            readReceiptList.clear()
        }
    }

    /**
     * Drops a quote or edit that points at a message that is gone, showing a toast for each.
     */
    private fun handleMessageRevoked(msgId: String?) {
        if (referenceMessage?.msgID == msgId) {
            toast("引用的消息被撤回")
            setReferenceMessage(null)
        }
        if (editMessage?.msgID == msgId) {
            toast("编辑的消息被撤回")
            setEditMessage(null)
        }
    }

    /**
     * Loads the page after the newest loaded message. With an empty list, it starts one below
     * lastSeq: lastSeq 50 gives 49, and a lastSeq of 0 gives 0. Without force, it runs only while
     * searchLoaded says newer messages remain.
     */
    fun loadNewMessage(force: Boolean = false) {
        if (!force && !searchLoaded) {
            return
        }
        val seq = synchronized(messageLock) {
            if (messageList.isEmpty()) {
                if (getChatInfo().lastSeq > 0L) getChatInfo().lastSeq - 1L else 0L
            } else {
                messageList.last().seq
            }
        }
        loadMessages(2, seq)
    }

    /**
     * Refreshes the tips, the conversation, this user's group member info and the group controls;
     * onRetry calls it again.
     */
    open fun loadData() {
        refreshChatTips()
        loadConversation()
        getGroupMemberInfo()
        loadControlInfo()
    }

    /**
     * Never returns null. Before bindChatInfo, it creates and keeps an empty AUIChatInfo, so calls
     * made that early read its default ids.
     */
    fun getChatInfo(): AUIChatInfo {
        if (chatInfo == null) {
            chatInfo = AUIChatInfo()
        }
        return chatInfo!!
    }

    /**
     * Loads the page before the oldest loaded message. With an empty list, the anchor is one above
     * lastSeq, so lastSeq 50 gives 51. Nothing is requested after an older page has come back
     * short and cleared canLoadOlderFlag.
     */
    fun loadOldMessage(isFirst: Boolean = false) {
        if (!canLoadOlderFlag) {
            return
        }
        val seq: Long
        val containSeq: Boolean
        synchronized(messageLock) {
            seq = if (messageList.isEmpty()) {
                if (getChatInfo().lastSeq > 0L) getChatInfo().lastSeq + 1L else 0L
            } else {
                messageList.first().seq
            }
            containSeq = isFirst && seq > 0L
        }
        loadMessages(1, seq, containSeq = containSeq)
    }

    override fun onConnected() {
        if (ImConnectionManager.getInstance().isConnected()) {
            refreshMessages()
        }
    }

    /**
     * One-to-one chats get the default operation list without a request. Group chats apply the
     * fetched control.
     */
    fun loadControlInfo() {
        if (!getChatInfo().isGroup) {
            val operations = MessageMenuBuilder.buildMoreOperations()
            shareFileData.postValue(operations)
            return
        }
        viewModelScope.launch {
            val info = getChatInfo()
            ImClient.getGroupManager().getMyUseControlInfo(info.groupId, object : ResultCallback<AIMUserGroupControl> {
                override fun onSuccess(result: AIMUserGroupControl?) {
                    applyGroupControl(result)
                }

                override fun onError(errCode: Int, errMsg: String?) {
                }
            })
        }
    }

    /**
     * 处理加载到的消息
     */
    fun updateMessages(messages: MutableList<AIMMessage>?, mode: Short, isClear: Boolean) {
        searchModeData.postValue(true)
        // 判断消息是否为空
        if (messages.isNullOrEmpty()) {
            isLoadingMessages = false
            // A refresh that finds no messages (the history was cleared) empties the list; an error keeps it.
            val cleared = isClear && messages != null
            if (cleared) synchronized(messageLock) { messageList.clear() }
            // An empty older-page result posts mode 1 or 9, and an empty newer-page result posts
            // mode 10, each with count 0, so updateAdapter marks that end as reached.
            if (mode.toInt() == 1) {
                updateAdapter(if (cleared) 1 else 9, 0)
            } else if (mode.toInt() == 2) {
                updateAdapter(10, 0)
            }
            flushPendingMessages()
            return
        }
        // An older-page (type 1) result is reversed and put at the front of the list; a newer-page
        // (type 2) result is appended at the end. Example: a first older page of 20 on an empty
        // list posts mode 1 with 20. A later one of 12 posts mode 2 with 12, which also marks the
        // oldest end as reached.
        synchronized(messageLock) {
            if (isClear) messageList.clear()
            if (mode.toInt() == 1) {
                messages.reverse()
                val isEmpty = messageList.isEmpty()
                messageList.addAll(0, messages)
                if (isEmpty) {
                    updateAdapter(1, messages.size)
                } else {
                    updateAdapter(2, messages.size)
                }
            } else if (mode.toInt() == 2) {
                messageList.addAll(messages)
                updateAdapter(6, messages.size)
            }
            resendPendingMessages(messages)
        }
        isLoadingMessages = false
        flushPendingMessages()
    }

    /**
     * The result goes through ConversationUpdateCallback to updateConversation.
     */
    fun loadConversation() {
        if (conversationLoaded) {
            return
        }
        viewModelScope.launch {
            val info = getChatInfo()
            ImClient.getConversationManager().getConversation(info.orgId, info.scene, info.conversationId, ConversationUpdateCallback(this@AUIChatViewModel))
        }
    }

    /**
     * Live messages are ignored while newer history is unloaded, and queued while a page loads. A
     * message from someone else that arrives while the list is away from the bottom raises the
     * unread count. A message newer than the last one is appended; any other is placed by a
     * backward scan on seq.
     */
    fun onNewMessageReceived(message: AIMMessage) {
        if (searchLoaded) {
            return
        }
        if (isLoadingMessages) {
            pendingMessages.add(message)
            return
        }
        viewModelScope.launch {
            synchronized(messageLock) {
                if (!message.isSelf && !isAtBottom) {
                    unreadCount += 1
                    unreadCountData.postValue(unreadCount)
                }
                if (messageList.isNotEmpty() && message.seq <= messageList.last().seq) {
                    // Finds the position by seq; a message already in the list is skipped
                    var insert = true
                    var position = messageList.size
                    var index = position - 1
                    while (true) {
                        // Worked cases for loaded seqs 10, 12 and 15. Seq 11 stops at 10 and goes
                        // to index 1. Seq 12 with a new msgID goes after the existing 12, at index
                        // 2. The same seq and msgID is skipped. Seq 5 runs past the start to index
                        // -1 and is not inserted.
                        if (index <= -1 || message.seq == messageList[index].seq && message.msgID == messageList[index].msgID) {
                            insert = false
                            break
                        }
                        if (message.seq >= messageList[index].seq && (message.seq > messageList[index].seq
                                    || message.seq == messageList[index].seq && message.msgID != messageList[index].msgID)) {
                            position = index + 1
                            break
                        }
                        index--
                    }
                    if (insert) {
                        messageList.add(position, message)
                        updateAdapter(8, 1, isToEnd = message.isSelf)
                    }
                    return@launch
                }
                messageList.add(message)
                updateAdapter(8, 1, isToEnd = message.isSelf)
            }
        }
    }

    /**
     * Cancels a load that is still running and clears the guard, so loadMessages does not drop the
     * cleared reload.
     */
    private fun refreshMessages() {
        val job = loadMessageJob
        if (job != null && job.isActive) {
            job.cancel()
            isLoadingMessages = false
        }
        loadMessages(1, 0L, isClear = true)
    }

    /**
     * Repeats the last edit with the saved text and ranges. After a failure editMessage is still
     * set, so this call takes the edit path again.
     */
    fun resendEditMessage() {
        sendTextMessage(inputText, mentionRangeList)
    }

    /**
     * The list changes only once RevokeMessageCallback reports success.
     */
    fun revokeMessage(message: AIMMessage) {
        viewModelScope.launch {
            ImClient.getMessageManager().revokeMessage(message.message, RevokeMessageCallback(this@AUIChatViewModel, message.msgID))
        }
    }

    fun getGroupMember(): AIMGroupMemberInfo? {
        return myGroupMemberInfo
    }

    /**
     * Unlike the internal overload, this queues the message without checking its read state or
     * whether it is already queued.
     */
    fun sendReadReceipt(message: AIMMessage) {
        viewModelScope.launch {
            synchronized(listLock) {
                receiptMessages.add(message)
            }
            sendMessageReadReceipts()
        }
    }

    fun setDraft(draftText: String, rangeList: List<AUIMentionEditText.Range>?) {
        viewModelScope.launch {
            val msgId = referenceMessage?.msgID
            // The referenced msgId is stored in the draft so setDraftText can fetch that message
            // again on the next bind. No text and no reference is no draft: it saves as "".
            val info = DraftInfo(draftText, rangeList, msgId)
            try {
                val draft = if (draftText.isEmpty() && msgId == null) "" else JsonUtil.toJson(info)
                saveDraft(draft)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setFraudCheckEnabled(enabled: Boolean) {
        fraudCheckEnabled = enabled
    }

    /**
     * A successful reconnect clears the list and reloads it.
     */
    override fun onConnectSuccess() {
        refreshMessages()
    }

    /**
     * 删除消息
     * @param messages 消息列表
     */
    private fun handleDelete(messages: List<AIMMessage>) {
        // Messages are matched by equality with the loaded objects. Each removal posts mode 5 with
        // the index the message had just before it was removed, and drops any quote or edit of it.
        viewModelScope.launch {
            synchronized(messageLock) {
                messages.forEach { message ->
                    val position = messageList.indexOf(message)
                    if (position >= 0) {
                        handleMessageRevoked(messageList[position].msgID)
                        messageList.remove(message)
                        updateAdapter(5, position)
                    }
                }
            }
        }
    }

    /**
     * 添加消息
     */
    private fun addMessageInfo(message: AIMMessage?) {
        // A message whose msgID is already in the list is skipped; otherwise it is appended and
        // the list is asked to scroll to the end.
        if (message == null) return
        viewModelScope.launch {
            synchronized(messageLock) {
                var insert = true
                var updateIndex = messageList.size - 1
                while (updateIndex >= 0) {
                    if (TextUtils.equals(messageList[updateIndex].msgID, message.msgID)) {
                        insert = false
                        break
                    }
                    updateIndex--
                }
                if (insert) {
                    messageList.add(message)
                    updateAdapter(8, 1, isToEnd = true)
                }
            }
        }
    }

    /**
     * Removes the newest entry with the same msgID and posts mode 5 for that index; nothing
     * happens when none matches.
     */
    private fun handleDelete(message: AIMMessage) {
        viewModelScope.launch {
            synchronized(messageLock) {
                var index = messageList.size - 1
                while (true) {
                    if (index <= -1) {
                        index = -1
                        break
                    }
                    if (TextUtils.equals(messageList[index].msgID, message.msgID)) {
                        break
                    }
                    index--
                }
                if (index > -1) {
                    messageList.removeAt(index)
                    updateAdapter(5, index)
                }
            }
        }
    }

    /**
     * 刷新聊天页数据
     * @param updateMode 刷新方式
     * @param dataCount 更新的消息数量或位置
     * @param start 更新的起始位置
     * @param isToEnd 是否滚动到最后
     * @param notifyAll 是否刷新全部
     */
    fun updateAdapter(updateMode: Int, dataCount: Int, start: Int = 0, isToEnd: Boolean = false, notifyAll: Boolean = false) {
        // Every call posts a copy of messageList, so later changes to the list do not alter what
        // the screen holds. Modes 1, 2 and 9 come from older-page results and decide whether older
        // pages remain. Modes 6 and 10 come from newer-page results and set searchLoaded. Example:
        // a newer page of 20 keeps searchLoaded true, while 8 sets it to false and lets live
        // messages be appended again.
        viewModelScope.launch {
            val datas: MutableList<AIMMessage> = ArrayList<AIMMessage>()
            datas.addAll(messageList)
            val refreshInfo = RefreshInfo(datas, updateMode, dataCount)
            refreshInfo.start = start
            refreshInfo.toEnd = isToEnd
            refreshInfo.notifyAll = notifyAll
            refreshInfo.isLocalData = refreshInfo.isLocalData
            // Set directly rather than posted; viewModelScope runs on the main thread, where
            // setValue is allowed.
            refreshInfoData.value = refreshInfo

            // A full page means more messages may follow in that direction
            when (updateMode) {
                1, 2, 9 -> {
                    canLoadOlderFlag = dataCount >= pageSize
                    canLoadOlderData.postValue(canLoadOlderFlag)
                }

                6, 10 -> {
                    searchLoaded = dataCount >= pageSize
                    canLoadNewerData.postValue(searchLoaded)
                }
            }
        }
    }

    /**
     * Forwarding is allowed while no group control is known, as in one-to-one chats.
     */
    fun canForwardFile() = userGroupControl?.isForwardFile ?: true

    /**
     * 消息强制撤回
     * @param msgIdList 消息id列表
     */
    fun handleForceRevoke(msgIdList: List<String>) {
        // For each id, a matching quote or edit is dropped first; then the first matching message
        // gets FORCE_REVOKED and its row is refreshed.
        viewModelScope.launch {
            synchronized(messageLock) {
                for (msgId in msgIdList) {
                    handleMessageRevoked(msgId)
                    val dataCount = messageList.size
                    for (i in 0 until dataCount) {
                        if (TextUtils.equals(messageList[i].msgID, msgId)) {
                            revokedMessageData.postValue(messageList[i])
                            messageList[i].status = AIMMessageStatus.FORCE_REVOKED.ordinal
                            updateAdapter(4, i)
                            break
                        }
                    }
                }
            }
        }
    }

    open fun onConversationUpdated() {}

    /**
     * Clears every notification shown through MessageNotifier.
     */
    fun clearNotification() {
        MessageNotifier.getInstance().cancelAll()
    }

    open fun initData() {
    }

    open fun onRetry() {
        loadData()
    }

    /**
     * 收藏消息
     */
    fun collectMessage(message: AIMMessage) {
        // Errors stay silent while offline and otherwise show their message; success shows a
        // toast.
        MessageSendManager.instance.collectMessage(message, object : Callback {
            override fun onError(code: Int, msg: String?) {
                if (!networkAvailable) {
                    return
                }
                toast(msg)
            }

            override fun onSuccess() {
                toast("收藏成功")
            }
        })
    }

    /**
     * Sends one collect request per message, so each result shows its own toast.
     */
    fun collectMessages(messageList: List<AIMMessage>) {
        viewModelScope.launch {
            for (message in messageList) {
                collectMessage(message)
            }
        }
    }

    /**
     * Searches from the newest end by msgID and replaces the object in place. When nothing matches
     * and isAdd is set, the message is appended through addMessageInfo.
     */
    fun updateMessageInfo(message: AIMMessage, isAdd: Boolean = false) {
        viewModelScope.launch {
            synchronized(messageLock) {
                for (i in messageList.size - 1 downTo 0) {
                    if (TextUtils.equals(messageList[i].msgID, message.msgID)) {
                        messageList[i] = message
                        updateAdapter(4, i)
                        return@launch
                    }
                }
            }
            if (isAdd) {
                addMessageInfo(message)
            }
        }
    }

    override fun isShowLoading(): Boolean = true

    private fun deleteLocalMessages(list: List<AIMMessage>) {
        viewModelScope.launch {
            deleteMessagesFromLocalStorage(list.toMutableList())
        }
    }

    override fun isShowError(): Boolean = true

    fun deleteMessage(message: AIMMessage) {
        deleteLocalMessages(mutableListOf(message))
    }

    fun getChatTip(): TopTipInfo? {
        return topTipInfo
    }

    fun markMessageRead(seq: Long, force: Boolean) {
        viewModelScope.launch {
            ImClient.getConversationManager().markRead(seq, force)
        }
    }

    /**
     * The message is taken out and added back with SENDING status and the current time, so it
     * moves to the end of the list before the resend request goes out.
     */
    fun reSendMessage(message: AIMMessage) {
        viewModelScope.launch {
            synchronized(messageLock) {
                messageList.remove(message)
            }
            message.status = AIMMessageStatus.SENDING.ordinal
            message.timestamp = System.currentTimeMillis()
            addMessageInfo(message)
            message.message.status = AIMMessageStatus.FAIL.ordinal.toShort()
            MessageSendManager.instance.resendMessage(message)
        }
    }

    /**
     * 聊天信息绑定完成，子类在这里注册自己的监听
     */
    open fun onChatInfoBound() {
    }

    open fun registerListener() {
    }

    /**
     * 注销Listeners
     */
    open fun unregisterListeners() {
    }

    open fun onMessagesChanged() {
    }

    /**
     * 展示吐司
     * @param text 提示内容
     */
    open fun toast(text: String?) {
        // Null or empty text shows nothing.
        if (text.isNullOrEmpty()) {
            return
        }
        ToastUtils.show(text)
    }

    fun isNetworkAvailable(): Boolean = networkAvailable

    /**
     * Start and stop both refresh the network tip, while resume and pause feed onVisibleChanged.
     */
    override fun onStart() {
        onStateChanged(true)
    }

    override fun onStop() {
        onStateChanged(false)
    }

    override fun onResume() {
        onVisibleChanged(true)
    }

    override fun onPause() {
        onVisibleChanged(false)
    }

    /**
     * 更新智能回复结果
     */
    fun markSmartReply(historyId: Long, isLike: Boolean) {
        // A like is sent as 1, anything else as 0.
        viewModelScope.launch {
            ImClient.getInstance().markSmartReply(historyId, if (isLike) 1 else 0)
        }
    }

    /**
     * The messages are sorted by timestamp before their ids are joined with commas, so ids "a" and
     * "b" become "a,b". On success the same list is removed from messageList.
     */
    private fun deleteMessagesFromLocalStorage(messageList: MutableList<AIMMessage>) {
        if (messageList.size > 1) {
            messageList.sortWith(MessageTimestampComparator)
        }
        var messageIds = messageList.joinToString(",") { it.msgID }
        ImClient.getMessageManager().deleteMessagesFromLocalStorage(getChatInfo().scene, getChatInfo().orgId, messageIds, DeleteMessagesCallback(this, messageList))
    }

    /**
     * Errors are shown only while the network is available. Success removes the deleted messages
     * from the screen and drops any quote or edit of them.
     */
    internal class DeleteMessagesCallback(
        private val viewModel: AUIChatViewModel,
        private val messageList: List<AIMMessage>
    ) : Callback {
        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }

        override fun onSuccess() {
            viewModel.handleDelete(messageList)
        }
    }

    /**
     * Orders messages by timestamp, oldest first.
     */
    object MessageTimestampComparator : Comparator<AIMMessage> {
        override fun compare(msg1: AIMMessage, msg2: AIMMessage): Int {
            return compareValues(
                msg1.timestamp,
                msg2.timestamp
            )
        }
    }

    /**
     * Always sent with the group scene.
     */
    internal fun forceRevokeMsgs(messageList: List<AIMMessage>) {
        ImClient.getMessageManager().forceRevokeMessages(AIMScene.GROUP.ordinal, messageList, ForceRevokeCallback(this))
    }

    /**
     * 强制撤回失败时提示错误
     */
    private class ForceRevokeCallback(private val viewModel: AUIChatViewModel) : Callback {
        /**
         * The error is shown only while the network is available.
         */
        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.showError(msg)
        }

        override fun onSuccess() {
            // The revoked messages come back through the force-revoke listener.
        }
    }

    /**
     * 撤回失败时提示错误；成功后列表才更新
     */
    private class RevokeMessageCallback(private val viewModel: AUIChatViewModel, private val msgId: String?) : Callback {
        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }

        override fun onSuccess() {
            viewModel.handleRevoke(msgId)
        }
    }

    /**
     * A failure leaves any earlier fraud info in place. Success stores the result, even a null
     * one, and redraws the tip.
     */
    fun loadPreventFraudInfo() {
        viewModelScope.launch {
            val info = getChatInfo()
            ImClient.getConversationManager().getPreventFraudInfo(info.orgId, info.scene, info.groupId, info.conversationId, object : ResultCallback<AIMPreventFraudInfo> {
                override fun onSuccess(result: AIMPreventFraudInfo?) {
                    preventFraudInfo = result
                    showPreventFraudTip()
                }

                override fun onError(errCode: Int, errMsg: String?) {
                }
            })
        }
    }

    /**
     * Only messages from others that need a read receipt and have selfRead 1 are queued. selfRead
     * becomes 2 at once, so the same message is not queued twice, and a failed send sets it back
     * to 1. The contains check also skips a message already waiting.
     */
    internal fun sendMessageReadReceipts(message: AIMMessage) {
        if (message.isNeedReadReceipt && !message.isSelf && message.selfRead == 1.toShort()) {
            message.selfRead = 2
            synchronized(listLock) {
                if (!receiptMessages.contains(message)) {
                    receiptMessages.add(message)
                }
            }
            sendMessageReadReceipts()
        }
    }

    /**
     * Stores the fetched conversation through updateConversation; errors show a toast only while
     * online.
     */
    class ConversationUpdateCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMConversation> {
        override fun onSuccess(data: AIMConversation?) {
            data?.let { viewModel.updateConversation(it) }
        }

        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }

    }

    /**
     * On failure, every message in the batch goes back to selfRead 1, which lets
     * sendMessageReadReceipts queue it again later.
     */
    class ReadReceiptRollbackCallback(private val list: ArrayList<AIMMessage>) : Callback {
        override fun onSuccess() {
            list.clear()
        }

        override fun onError(code: Int, msg: String?) {
            for (message in list) {
                message.selfRead = 1
            }
        }
    }

    /**
     * Stores this user's member info and lets subclasses react through onMessagesChanged.
     */
    class GroupMemberInfoCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMGroupMemberInfo> {
        override fun onSuccess(data: AIMGroupMemberInfo?) {
            viewModel.myGroupMemberInfo = data
            viewModel.onMessagesChanged()
        }

        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }
    }

    /**
     * A null result posts nothing; errors show a toast only while online.
     */
    class JaldeRaCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMJaldeRa> {
        override fun onSuccess(data: AIMJaldeRa?) {
            data?.let {
                viewModel.jaldeRaData.postValue(it)
            }
        }

        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }
    }

    /**
     * Resumes getSmartReply with a SUCCESS event carrying the reply, or a FAIL event carrying the
     * code and message.
     */
    class SmartReplyCallback(private val coroutine: CancellableContinuation<AIMBaseDataEvent<AIMSmartReply?>>) :
        ResultCallback<AIMSmartReply> {
        override fun onSuccess(data: AIMSmartReply?) {
            // A cancelled continuation must not be resumed, so the result is discarded.
            if (coroutine.isCancelled) return
            coroutine.resume(AIMBaseDataEvent.SUCCESS(data))
        }

        override fun onError(code: Int, error: String?) {
            if (coroutine.isCancelled) return
            coroutine.resume(AIMBaseDataEvent.FAIL(code, error))
        }

    }
}
