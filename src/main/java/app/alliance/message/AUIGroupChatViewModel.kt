/*
 * Extends the base chat view model for group chats. On bind it registers a message listener and a
 * conversation listener, filters their callbacks to this chat's org/group or conversation ID, and
 * forwards them to the base methods. It adds the group announcement as a type-2 top tip, which
 * shows only when there is no fraud info and no network tip. When the conversation becomes
 * forbidden, a dialog offers to quit the group or leave for the main screen. unregisterListeners
 * must be called to undo what onChatInfoBound registered.
 */
package app.alliance.message

import app.alliance2.AllianceRouter
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import callback.Callback
import callback.ConversationListener
import listener.MessageListener
import callback.ResultCallback
import dialog.ActionCallback
import dialog.DialogBuilder
import app.loading.LoadingDialog
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.AUIChatInfo
import mi.ak.imlib.model.group.AIMJaldeNoInfo
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMReadReceipt
import app.uicore.util.ActivityUtil
import app.uicore.util.MainThread
import app.uicore.util.StringUtils
import app.alliance.state.MessageSendManager

class AUIGroupChatViewModel : AUIChatViewModel() {

    /**
     * 群公告信息
     * */
    private var announceInfo: AIMJaldeNoInfo? = null


    /**
     * 消息监听者
     * */
    private val messageListener3 = object : MessageListener {

        /**
         * 收到新消息通知
         * [AIMMessage]
         * @param message
         */
        public override fun onGroupMessageReceived(message: AIMMessage) {
            // Messages for another org or group are dropped. A notice message also refetches the
            // announcement after it is handled.
            if (!getChatInfo().isSame(message.orgID, message.groupID)) return
            onNewMessageReceived(message)
            if (message.isNotice) {
                //refresh group announce info
                getLatestUnreadAnnounce()
            }
        }

        override fun onGroupReadReceipts(
            convId: String,
            readReceipts: List<AIMReadReceipt>
        ) {
            // Receipts are passed on only when they belong to this chat's conversation.
            if (!TextUtils.equals(
                    getChatInfo().conversationId,
                    convId
                )
            ) return
            handleReadReceipts(convId, readReceipts)
        }

        override fun onRecvMessageRevoked(messageId: String?) {
            handleRevoke(messageId)
        }

        public override fun onMessageChanged(message: AIMMessage) {
            Logger.debug(
                "onChangedMessage",
                "status = " + message.status + " threadId = " + Thread.currentThread().id
            )
            if (!getChatInfo().isSame(message.orgID, message.groupID)) return
            updateMessageInfo(
                message,
                false
            )
        }

        // Only the first message's org and group are checked for the whole batch. The batch goes
        // to the adapter as getType 1 with init true, so a two-way chat also gets
        // onFirstLoadReady.
        public override fun onRetriedHistoryMessages(messages: List<AIMMessage>?) {
            if (messages == null || messages.isEmpty()) return
            if (!getChatInfo().isSame(messages[0].orgID, messages[0].groupID)) return
            updateMessages(
                messages.toMutableList(),
                1,
                true
            )
        }

        override fun onMessageForceRevoked(orgId: String?, revokeList: List<String>?) {
            // The orgId argument is compared against getChatInfo().groupId.
            if (orgId.isNullOrEmpty() ||
                !TextUtils.equals(
                    getChatInfo().groupId,
                    orgId
                )
            ) return
            // An empty or null revoke list is ignored.
            if (revokeList.isNullOrEmpty()) return
            //转为强制撤回
            handleForceRevoke(revokeList)
        }
    }


    /**
     * 会话事件监听者
     * */
    private val eventListener = object : ConversationListener {

        override fun onJaldeNoChanged(s: String?) {
            if (!TextUtils.equals(getChatInfo().conversationId, s)) {
                return
            }
            getLatestUnreadAnnounce()
        }
    }

    override fun bindChatInfo(chatInfo: AUIChatInfo) {
        // super runs first, so chatInfo is set and the listeners are registered before the fetch
        // reads groupId.
        super.bindChatInfo(chatInfo)
        getLatestUnreadAnnounce()
    }


    override fun handleChatTipClose() {
        topTipInfo?.run {
            // An announcement tip is cleared at once, and its unread state is marked read in the
            // background. announceInfo is cleared only if that succeeds, and errors are ignored.
            // Any other tip goes to the base handling.
            when (isNotice()) {
                true -> {
                    // if just a announce tip, clear unread and dismiss it
                    viewModelScope.launch {
                        ImClient.getGroupManager()
                            .markAllAnnounceAsRead(getChatInfo().groupId, object : Callback {
                                override fun onSuccess() {
                                    // clear announce from ui
                                    announceInfo = null
                                }

                                override fun onError(code: Int, message: String?) {
                                }
                            })
                    }
                    topTipInfo = null
                }

                false -> {
                    super.handleChatTipClose()
                }
            }
        }
    }


    override fun showPreventFraudTip() {
        topTipInfo?.let {
            if (it.isNet()) {
                // tip of network is currently most import in all kind of tips, so bypass other tips if a network tip occurs.
                super.showPreventFraudTip()
                return
            }
        }

        // The order of precedence is fraud info, then the announcement, then the base empty tip.
        // For example, with no fraud info and announcement content "x", (true, 2, "x") is shown.
        when (preventFraudInfo == null) {
            true -> {
                // when prevent fraud info is null , show Announce Info.
                val info = announceInfo
                if (info != null) {
                    showChatTip(true, 2, info.content.orEmpty())
                } else {
                    super.showPreventFraudTip()
                }
                return
            }
            false -> {
                super.showPreventFraudTip()
                return
            }
        }
    }


    override fun onMessagesChanged() {
        // Nothing happens until both the member info and the conversation are known. A forbidden
        // conversation shows the dialog on the main thread, and the admin flag picks its variant.
        if (myGroupMemberInfo == null) return
        val conversationData = conversation ?: return
        if (conversationData.isForbidden) {
            MainThread.post {
                showQuitGroupDialog(myGroupMemberInfo!!.isAdmin())
            }
        }
    }


    override fun unregisterListeners() {
        super.unregisterListeners()
        ImClient.getMessageManager().removeListener(messageListener3)
        ImClient.getConversationManager().removeConversationListener(eventListener)
        // The gap key is the org ID joined directly to the conversation ID, and its gap is reset
        // to 0.
        val orgConv = getChatInfo().orgId + getChatInfo().conversationId
        MessageSendManager.instance.setMsgGap(orgConv, 0)
    }

    /**
     * The base bindChatInfo calls this, and unregisterListeners removes both listeners again.
     */
    override fun onChatInfoBound() {
        ImClient.getMessageManager().addListener(messageListener3)
        ImClient.getConversationManager().addConversationListener(eventListener)
    }

    fun showQuitGroupDialog(isAdmin: Boolean) {
        // Without a top activity, no dialog is shown.
        val activity = ActivityUtil.getTopActivity() ?: return
        // Admins get only an acknowledge button that leaves for the main screen. Other members get
        // a quit button plus Cancel, which also leaves.
        val positiveText = StringUtils.getString(
            if (isAdmin) R.string.GotIt else R.string.GroupManagement_GroupSettings_Quit_Resident_General
        )
        val builder: DialogBuilder =
            DialogBuilder(activity).setTitle(R.string.PublicComponents_Abandon_Group_Popup_General)
                .setPositiveButton(positiveText)
                .setCancelable(false).setCallback(object : ActionCallback {
                    public override fun onCancel(dialog: LoadingDialog?) {
                        clearAnnounceUnread()
                    }

                    public override fun onConfirm(dialog: LoadingDialog?) {
                        if (isAdmin) {
                            clearAnnounceUnread()
                        } else {
                            quitGroup()
                        }
                    }
                })
        if (!isAdmin) {
            builder.setNegativeButton(R.string.Cancel)
        }
        builder.show()
    }

    private fun clearAnnounceUnread() {
        // Every outcome of the dialog, and a successful quit, ends by routing to the main screen
        // for this chat's org.
        AllianceRouter.openMain(getChatInfo().orgId)
    }


    private fun getLatestUnreadAnnounce(){
        viewModelScope.launch {
            ImClient.getGroupManager()
                .getLatestUnreadAnnounce(getChatInfo().groupId,object :ResultCallback<AIMJaldeNoInfo>{
                    // A null result clears announceInfo. The tip is rebuilt after every fetch, so
                    // the announcement appears or disappears to match.
                    override fun onSuccess(data: AIMJaldeNoInfo?) {
                        announceInfo = data
                        showPreventFraudTip()
                    }

                    override fun onError(code: Int, message: String?) {
                        toast(message)
                    }
                })
        }
    }



    private fun quitGroup() {
        // A successful quit leaves for the main screen, and a failure shows its message as a
        // toast.
        ImClient.getGroupManager().quitGroup(getChatInfo().groupId, object : Callback {
            override fun onError(code: Int, message: String?) {
                toast(message)
            }

            override fun onSuccess() {
                clearAnnounceUnread()
            }
        })
    }

}
