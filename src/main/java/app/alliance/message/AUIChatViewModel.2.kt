/*
 * Holds the state of one chat screen and moves messages between the IM managers and the shared
 * adapter from MessageModule. bindChatInfo must run first, because chatInfo is lateinit and nearly
 * every method reads it; it then calls the onChatInfoBound hook. History pages go from
 * loadMessages through getHistoryMessageList to updateMessages, which adds them to the adapter on
 * the UI thread and then calls onMessagesChanged. Live messages go from onNewMessageReceived into
 * updateMessageInfoDefault, or wait in the chat packet until it is loaded. The tip fields
 * topTipInfo, preventFraudInfo and conversation are turned into a (show, type, content) triple
 * that is posted to chatTip.
 */
package app.alliance.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.ResultCallback
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.auiconversation.ui.chat.bean.AUIChatInfo
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.conversation.AIMPreventFraudInfo
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMReadReceipt
import mi.ak.uicore.component.base.bean.TopTipInfo
import app.alliance.state.MessageSendManager

/**
 * Subclasses plug in through the open hooks onChatInfoBound, onMessagesChanged and
 * unregisterListeners, which do nothing here.
 */
open class AUIChatViewModel : BaseViewModel() {
    /**
     * 聊天信息
     * */
    lateinit var chatInfo: AUIChatInfo

    /**
     * 网络可用状态
     * */
    private var isNetworkAvailable = true

    /**
     * 顶部提示，包括防诈骗提示，公告等
     * */
    var topTipInfo: TopTipInfo? = null

    /**
     * 防诈骗信息
     * */
    var preventFraudInfo: AIMPreventFraudInfo? = null

    /**
     * 当前会话
     * */
    var conversation: AIMConversation? = null

    /**
     * 当前用户的群成员信息
     * */
    var groupMemberInfo: AIMGroupMemberInfo? = null

    /**
     * 分页获取默认页数
     * */
    private val pageSize = 10

    /**
     * 顶部提示展示数据：是否展示、提示类型、提示内容
     * */
    val chatTip = MutableLiveData<Triple<Boolean, Int, String?>>()

    /**
     * 绑定聊天信息
     * @param chatInfo 聊天信息
     * */
    open fun bindChatInfo(chatInfo: AUIChatInfo) {
        // The field is assigned before the hook runs, so overrides of onChatInfoBound can already
        // read chatInfo.
        this.chatInfo = chatInfo
        onChatInfoBound()
    }

    /**
     * 聊天信息绑定完成
     * */
    open fun onChatInfoBound() {

    }

    /**
     * 消除顶部提示
     * */
    open fun handleChatTipClose() {
        // Only a tip whose isPreFraud flag is set is handled here; any other tip is left as it is.
        // The !! below requires preventFraudInfo to be set whenever such a tip is showing, and it
        // throws otherwise.
        topTipInfo?.run {
            if (isPreFraud) {
                viewModelScope.launch {
                    ImClient.getConversationManager().queryUserProfile(preventFraudInfo!!.uniqueId) {
                        // Both fields are cleared inside the profile callback, so the
                        // showPreventFraudTip call that follows takes its else branch and posts
                        // (false, 0, "").
                        preventFraudInfo = null
                        topTipInfo = null
                        showPreventFraudTip()
                    }
                }
            }
        }
    }

    /**
     * 显示防诈骗提示或者拉黑状态
     * */
    open fun showPreventFraudTip() {
        // Type codes used here are 0 for no tip, 1 for the fraud warning and 3 for blocked. For
        // example, with fraud info set and conversation still null, isBlack is false and (true, 1,
        // preventFraudTip) is posted.
        if (preventFraudInfo != null) {
            //防诈骗信息不为空
            //判断是否被拉黑，如果是被拉黑则不展示防诈骗提示
            val isBlack = conversation?.isBlocked ?: false
            if (isBlack)
                showChatTipDefault(false, 3, "")
            else {
                //没有被拉黑才展示防诈骗提示
                showChatTipDefault(true, 1, chatInfo.preventFraudTip.orEmpty())
            }
        } else {
            //无防诈骗信息则直接显示空
            showChatTipDefault(false, 0, "")
        }
    }

    /**
     * 展示顶部提示
     * @param show 是否展示
     * @param type 提示类型
     * @param content 提示内容
     * @param extra 附加内容
     * */
    fun showChatTipDefault(show: Boolean, type: Int, content: String?, extra: String? = null) {
        // postValue can be called from any thread, but if several posts happen before the main
        // thread runs, only the last triple is delivered.
        chatTip.postValue(Triple(show, type, content))
    }

    /**
     * 设置网络可用状态
     * @param networkAvailable 网络状态
     * */
    private fun setNetworkAvailable(networkAvailable: Boolean) {
        // Only the two history callbacks in loadMessages set this flag.
        this.isNetworkAvailable = networkAvailable
    }

    /**
     * 注销Listeners
     * */
    open fun unregisterListeners() {
    }

    /**
     * 加载消息列表
     * @param isReload 是否是重新加载，初始化为true，否则为false
     * @param getType 拉取方向
     * @param needCheck 是否需要检查，为true时记录网络状态并刷新消息
     * */
    open fun loadMessages(
        isReload: Boolean,
        getType: Short,
        needCheck: Boolean = false
    ) {
        // This picks the sequence the page starts from. For example, a reload with focusIndex 35
        // and getType 2 starts at 25, while focusIndex 35 with any other getType returns without a
        // request. With focusIndex 0 it uses the adapter's indexer, and a load that is not a
        // reload uses the oldest loaded seq, or 0 if there is none.
        val lastSeq: Long = if (isReload) {
            if (chatInfo.focusIndex > 0) {
                if (getType.toInt() != 2) return
                chatInfo.focusIndex - pageSize
            } else {
                getMessages().indexer
            }
        } else {
            getMessages().getOldestLoadedSeq() ?: 0L
        }

        viewModelScope.launch {
            Logger.debug("getHistoryMessageList", needCheck.toString())
            val panel = chatInfo
            ImClient.getMessageManager().getHistoryMessageList(
                panel.orgId,
                panel.scene,
                panel.groupId,
                panel.userId,
                lastSeq,
                getType,
                pageSize,
                needCheck,
                object : ResultCallback<List<AIMMessage>> {
                    override fun onSuccess(data: List<AIMMessage>) {
                        // On both success and error the network flag is copied from needCheck, not
                        // from the result.
                        setNetworkAvailable(needCheck)
                        updateMessages(data, getType, isReload)
                        if (needCheck) {
                            // Only a checked load flushes. flushMessages may call loadMessages
                            // again, but with needCheck false, so this step does not repeat.
                            flushMessages()
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        setNetworkAvailable(needCheck)
                        // Passing null makes updateMessages signal onFirstLoadReady even though
                        // nothing arrived.
                        updateMessages(null, getType, isReload)
                        // Because the flag equals needCheck, an error is shown as a toast only for
                        // checked loads, and toast also skips an empty message.
                        if (!isNetworkAvailable) return
                        toast(message)
                    }
                })
        }
    }

    /**
     * 获取消息列表
     * */
    open fun getMessages(): QuickMessageAdapter {
        // Every caller in this class reaches the adapter through this method, so a subclass can
        // redirect all of them by overriding it.
        return MessageModule.getChatInstance()
    }

    /**
     * 更新消息列表
     * @param messages 要更新的消息列表
     * @param getType 拉取方向
     * @param init 是否是初始化加载
     * */
    open fun updateMessages(messages: List<AIMMessage>?, getType: Short, init: Boolean) {
        // && binds tighter than ||, so the ready signal fires when the request failed, or when an
        // initial load ran in a two-way chat, even if the page is empty.
        val manager = MessageModule.getChatSyncManager()
        //no session or conversation did not marked init
        if (messages == null || init && chatInfo.isTwoWay) {
            //加载未完成固化逻辑
            manager.onFirstLoadReady()
        }
        // An empty page stops here, after the ready signal.
        if (messages.isNullOrEmpty()) return
        // Adapter changes and the onMessagesChanged hook both run on the UI thread.
        ThreadUtils.runOnUIThread {
            val adapter = getMessages()
            adapter.addMessageList(messages.toMutableList(), getType, true)
            onMessagesChanged()
        }
    }

    open fun onMessagesChanged() {

    }

    /**
     * 刷新消息
     * */
    private fun flushMessages() {
        Logger.debug("chatList", "flushMessages......")
        if (chatInfo.conversationId.isNullOrEmpty()) return
        viewModelScope.launch {
            val adapter = getMessages()
            Logger.debug(
                "chatList chaosLooper: ",
                "unreadCount = ${adapter.dataList().size} id = ${chatInfo.conversationId}"
            )
            // When notMinList reports true, the newest page is reloaded with getType 2 and
            // needCheck false.
            if (adapter.notMinList()) {
                loadMessages(true, 2)
                Logger.debug("chatList chaosLooper: notMinList", "unreadCount = ")
            }
        }
    }

    /**
     * 处理会话变更
     * @param conversationList 会话列表
     * */
    open fun handleConversationChanged(conversationList: List<AIMConversation>) {
        viewModelScope.launch {
            val list = ArrayList<AIMConversation>()
            list.addAll(conversationList)
            // Only the first conversation whose ID matches is stored; the loop iterates a copy of
            // the input.
            for (conversation in list) {
                if (conversation.conversationID == chatInfo.conversationId) {
                    updateConversationInfo(conversation)
                    break
                }
            }
        }
    }

    /**
     * 展示吐司
     * @param text 提示内容
     * */
    open fun toast(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }

        ToastUtils.show(text)
    }

    /**
     * Matches the incoming message to an adapter item by localID. A match updates the item in
     * place, or removes it if the status is DELETED. With no match, the message is inserted unless
     * it is the user's own and has just been received.
     */
    open fun updateMessageInfoDefault(message: AIMMessage?, messageReceived: Boolean) {
        message?.run {
            val adapter = getMessages()
            var found = false
            for (index in adapter.indices) {
                val item = adapter[index]!!
                if (item.aimMessage.localID !== localID)
                    continue
                val state = status
                // The display time is left alone while a message is still sending, both here and
                // after the field updates.
                if (state != AIMMessageStatus.SENDING)
                    item.resetDisplayTimeIfNeeded(createTime, index)
                // When either the new status or the stored status is SENDED or FAILED,
                // MessageSendManager adjusts the gap state. A non-null result from it causes the
                // extra notify below.
                val firstMessage: AIMMessage?
                if (state == AIMMessageStatus.SENDED || state == AIMMessageStatus.FAILED
                    || item.aimMessage.status == AIMMessageStatus.SENDED || item.aimMessage.status == AIMMessageStatus.FAILED
                ) {
                    //调整gap间距状态
                    firstMessage = MessageSendManager.getInstanceLazy()
                        .onMessageSendingFinished(chatInfo, item.messageId, this)
                } else firstMessage = null
                found = true
                if (state != AIMMessageStatus.DELETED) {
                    // Status, read state and read count are copied only for an effective sender
                    // (see isEffectiveSender).
                    if (isEffectiveSender(sendUserId, createTime)) {
                        item.success = isSuccess(state)
                        item.isReadStatus = isReadStatus
                        item.sendStatus = getSendStatus(state)
                        item.readedCount = readedCount
                        if (state != AIMMessageStatus.SENDING)
                            item.resetDisplayTimeIfNeeded(createTime, index)
                    }
                } else {
                    // Removing at index is fine only because the loop breaks right after. The
                    // user's own deleted messages are also dropped from sharedEffectMessages.
                    adapter.removeAt(index)
                    if (sendUserId == AIMIMCore.getInstanceLazy().loginUser().id) {
                        adapter.sharedEffectMessages.remove(this)
                    }
                }
                adapter.notifyDataSetChanged()
                if (messageReceived || firstMessage != null) {
                    adapter.notifyDataSetChanged()
                }
                break
            }
            val sender =
                sendUserId == AIMIMCore.getInstanceLazy().loginUser().id
            // && binds tighter than ||, so the method returns for any matched item, and also for
            // the user's own message when it has just been received.
            if (sender && messageReceived || found)
                return
            // if local messages , need check message effect;
            if (isEffectiveSender(sendUserId, createTime)) {
                if (isEffectiveSender(sendUserId, createTime)) {
                    adapter.addMessage(this)
                } else {
                    adapter.addLocalMessage(this)
                }
            } else {
                adapter.addLocalMessage(this)
            }
            // onMessagesChanged runs only after an insert, because a matched item returns earlier.
            onMessagesChanged()
        }
    }

    /**
     * 是否是有效的发送者
     * */
    protected fun isEffectiveSender(sender: String, time: Long): Boolean {
        val manager = ImClient.getMessageManager()
        // When loadTime is 0 or less, every sender counts. Otherwise time must be strictly later
        // than timeStampEffect, unless the sender is the logged-in user. For example, with
        // timeStampEffect 1000, a message from another user at time 1000 fails.
        val timeCondition = if (chatInfo.loadTime <= 0) true else time > (manager.timeStampEffect)
        return sender == AIMIMCore.getInstanceLazy().loginUser().id
                || timeCondition
    }

    /**
     * 获取发送状态
     * */
    protected fun getSendStatus(status: AIMMessageStatus): Int {
        // DELETED and any other status map to 2, the same code as SENDED.
        return when (status) {
            AIMMessageStatus.SENDING -> 1
            AIMMessageStatus.SENDED -> 2
            AIMMessageStatus.FAILED -> 3
            else -> 2
        }
    }

    /**
     * 判断消息是否发送成功
     * */
    @Throws(Exception::class)
    protected open fun isSuccess(status: AIMMessageStatus): Boolean {
        // Only FAILED counts as unsuccessful; SENDING counts as success.
        return status != AIMMessageStatus.FAILED
    }


    /**
     * 当有新消息到达时
     * @param message 收到的消息
     * */
    open fun onNewMessageReceived(message: AIMMessage) {
        viewModelScope.launch {
            // A null result lets the message through; only an explicit false drops it.
            AIMIMUtil.isCurrentToken(chatInfo.orgId)?.let {
                //非当前聊天信息
                if (!it) return@launch
            }
            //如果有正在加载的消息则单独加入队列
            val isLoaded = MessageModule.packetLoaded.get()
            if (isLoaded) {
                //已加载则显示
                updateMessageInfo(message, true)
            } else {
                //没加载完成缓存下页面截取
                MessageModule.getChatPacket().add(message)
            }
        }
    }

    /**
     * 更新消息信息
     * @param message 需要更新的消息
     * @param messageReceived 是否是新接收的消息
     * */
    open fun updateMessageInfo(message: AIMMessage?, messageReceived: Boolean) {
       updateMessageInfoDefault(message,messageReceived)
    }


    /**
     * 处理撤回
     * @param revokedMessageId 撤回的消息ID
     * */
    open fun handleRevoke(revokedMessageId: String?) {
        // The revoke is sent through the normal update path as a received message built by
        // MessageHelper.
        updateMessageInfo(
            MessageHelper.getRevokeMessage(
                chatInfo.groupId,
                chatInfo.getConversationId(),
                revokedMessageId
            ), true
        )
    }

    /**
     * 强制撤回消息
     * @param messages 要撤回的消息列表
     * */
    open fun forceRevokeMessages(messages: List<String>?) {
        // Each ID is found by a linear scan, and only its first match is used. A null list does
        // nothing, IDs with no match are skipped, and messages whose isSelf is true are kept.
        for (id in messages.orEmpty().toTypedArray()) {
            val count = getMessages().size
            var index = -1
            for (i in 0..<count) {
                val message = getMessages().get(i)!!.getAimMessage()
                if (message.getMessageId() == id) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                val message =
                    getMessages().get(index)!!.getAimMessage()
                if (!message.isSelf())
                    getMessages().removeMessage(index)
            }
        }
    }

    /**
     * 更新会话
     * @param conversation 新会话数据
     * */
    private fun updateConversationInfo(conversation: AIMConversation) {
        // This is the only place in this class that sets the conversation read by
        // showPreventFraudTip.
        this.conversation = conversation
    }

    /**
     * 处理已读回执
     * */
    protected fun handleReadReceipts(convId: String?, receipts: List<AIMReadReceipt?>?) {
        //no-op
    }

    /**
     * 更新智能回复结果
     * */
    fun markSmartReply(historyId: Long, isLike: Boolean) {
        viewModelScope.launch {
            // isLike is sent as 1, and anything else as 0.
            ImClient.getInstance().markSmartReply(historyId, if (isLike) 1 else 0)
        }
    }
}
