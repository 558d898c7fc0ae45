/*
 * Keeps the conversation list, the unread count and the banner info for one organisation at a
 * time. The core's conversation and connection listeners are registered at construction and
 * removed in onCleared. switchOrg chooses the organisation, and refresh or a conversation event
 * for that organisation reloads the list and its info. List and info replies are dropped if the
 * current organisation changed while they were pending. Banner, delete, pin and mute actions
 * refresh after success and show the error otherwise.
 */
package callback

import androidx.lifecycle.MutableLiveData
import app.config.ImConnectionManager
import base.BaseViewModel
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgBannerType
import mi.ak.imlib.model.conversation.AIMConversation

/**
 * The conversation list of the current organisation, the organisation's banner and the
 * connection state. The core answers on its own thread, so results are posted.
 */
class UnionConversationViewModel : BaseViewModel() {

    val connectedData = MutableLiveData<Boolean>()
    /** The organisation and the unread count of its conversations */
    val unreadCountData = MutableLiveData<Pair<String, Int>>()
    /** Emitted when the tips above the list need to be shown again */
    val emptyVisibleData = MutableLiveData<Boolean>()
    val showSkeletonData = MutableLiveData<Boolean>()
    val conversationListData = MutableLiveData<MutableList<AIMConversation>>()
    val loadingVisibleData = MutableLiveData<Boolean>()
    val orgNameData = MutableLiveData<String>()
    val orgInfoData = MutableLiveData<AIMAllianceInfo?>()

    /**
     * This is written on the main thread in switchOrg and read on the core's callback threads,
     * which is why it is volatile. While it is empty no organisation is chosen, and
     * loadConversations does nothing.
     */
    @Volatile
    private var orgId = ""

    /**
     * This is cleared on an organisation switch so that getCurrentOrgInfo and isPreventFraudBanner
     * stop answering for the previous organisation.
     */
    @Volatile
    private var orgInfo: AIMAllianceInfo? = null

    private val conversationListener = object : ConversationListener {
        override fun onConversationChanged(conversation: AIMConversation) {
            // Events for other organisations are ignored, and a change reloads the whole list
            // instead of patching one row.
            if (conversation.orgId == orgId) loadConversations()
        }

        override fun onConversationDeleted(conversation: AIMConversation) {
            if (conversation.orgId == orgId) loadConversations()
        }

        override fun onAllianceInfoChanged(info: AIMAllianceInfo?) {
            if (info != null && info.orgId == orgId) onOrgInfo(info)
        }
    }

    private val connectionCallback = object : ConnectionCallback {
        override fun onConnectStateChanged(state: Int) {
            // Each state change posts the connected flag read back from the manager, not derived
            // from state.
            connectedData.postValue(isConnected())
            emptyVisibleData.postValue(true)
        }
    }

    init {
        ImClient.getConversationManager().addConversationListener(conversationListener)
        ImConnectionManager.getInstance().addConnectListener(connectionCallback)
    }

    override fun onCleared() {
        super.onCleared()
        ImClient.getConversationManager().removeConversationListener(conversationListener)
        ImConnectionManager.getInstance().removeConnectListener(connectionCallback)
    }

    fun switchOrg(orgId: String) {
        if (orgId.isEmpty()) return
        // Calling again with the same organisation keeps orgInfo and does not show the skeleton
        // again, but it still refreshes.
        if (orgId != this.orgId) {
            this.orgId = orgId
            orgInfo = null
            // Placeholder rows stand until the new organisation's list arrives.
            showSkeletonData.value = true
        }
        connectedData.value = isConnected()
        refresh()
    }

    fun refresh() {
        loadConversations()
        loadOrgInfo()
    }

    fun getCurrentOrgInfo(): AIMAllianceInfo? = orgInfo

    fun isConnected(): Boolean = ImConnectionManager.getInstance().isConnected()

    fun isPreventFraudBanner(): Boolean =
        orgInfo?.bannerType == AIMOrgBannerType.ORG_PREVENT_FRAUD_BANNER.ordinal

    private fun loadConversations() {
        // The organisation is captured so the reply can be compared with orgId when it arrives.
        // For example, if the user switches from A to B before A's list returns, A's reply returns
        // early.
        val org = orgId
        if (org.isEmpty()) return
        ImClient.getConversationManager().getConversationList(org, object : ResultCallback<List<AIMConversation>> {
            override fun onSuccess(result: List<AIMConversation>?) {
                if (org != orgId) return
                conversationListData.postValue(result.orEmpty().toMutableList())
                loadingVisibleData.postValue(false)
                // The unread count is fetched after each successful list load, for the same
                // organisation as that list.
                loadUnreadCount(org)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "getConversationList", code, msg)
                loadingVisibleData.postValue(false)
                showError(msg)
            }
        })
    }

    private fun loadUnreadCount(org: String) {
        ImClient.getConversationManager().getTotalUnreadCount(org, object : ResultCallback<Int> {
            override fun onSuccess(result: Int?) {
                // A null count is posted as 0. The pair names its organisation because this reply
                // is not checked against the current one.
                unreadCountData.postValue(Pair(org, result ?: 0))
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "getTotalUnreadCount", code, msg)
            }
        })
    }

    private fun loadOrgInfo() {
        val org = orgId
        ImClient.getAllianceManager().getOrgInfo(org, false, false, object : ResultCallback<AIMAllianceInfo> {
            override fun onSuccess(result: AIMAllianceInfo?) {
                // Null or stale replies are dropped, and errors are only logged, so orgInfo keeps
                // its last value.
                if (result != null && org == orgId) onOrgInfo(result)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "getOrgInfo", code, msg)
            }
        })
    }

    private fun onOrgInfo(info: AIMAllianceInfo) {
        orgInfo = info
        orgNameData.postValue(info.orgName.orEmpty())
        orgInfoData.postValue(info)
    }

    /** The kicked or quota banner is acknowledged: the organisation stops showing it */
    fun handleOrgKicked(orgId: String, bannerType: Int) {
        ImClient.getAllianceManager().setOrgBannerNoAlert(orgId, bannerType, reload("setOrgBannerNoAlert"))
    }

    fun closeOrgBanner(orgId: String, bannerType: Int) {
        ImClient.getAllianceManager().setOrgBannerClose(orgId, bannerType, reload("setOrgBannerClose"))
    }

    fun deleteConversation(conversation: AIMConversation) {
        ImClient.getConversationManager().deleteConversation(
            conversation.orgId, conversation.scene, conversation.conversationID, reload("deleteConversation")
        )
    }

    fun pinConversation(conversation: AIMConversation, pinned: Boolean) {
        ImClient.getConversationManager().setPinned(
            conversation.orgId, conversation.scene, conversation.conversationID, pinned, reload("setPinned")
        )
    }

    /** Marking read reads up to the last message; marking unread, forced back to the one before it */
    fun markConversationAsRead(conversation: AIMConversation, read: Boolean) {
        val manager = ImClient.getConversationManager()
        manager.enterConversation(conversation.orgId, conversation.scene, conversation.conversationID, conversation.groupID)
        // markRead names no conversation, so it must run between enterConversation and
        // exitConversation. For example, with lastMsgSeq 120, read marks 120 and unread marks 119,
        // leaving the last message unread.
        manager.markRead(if (read) conversation.lastMsgSeq else conversation.lastMsgSeq - 1, true)
        manager.exitConversation()
    }

    fun setConversationRecvOpt(conversation: AIMConversation, mute: Boolean) {
        ImClient.getConversationManager().setConversationMute(
            conversation.orgId, conversation.scene, conversation.conversationID, conversation.groupID, mute,
            reload("setConversationMute")
        )
    }

    /**
     * Each action gets its own callback, named by what in the log. Success reloads the list and
     * the organisation info, and a non-empty failure message goes to errorMessage.
     */
    private fun reload(what: String) = object : Callback {
        override fun onSuccess() {
            refresh()
        }

        override fun onError(code: Int, msg: String?) {
            Logger.error(TAG, what, code, msg)
            showError(msg)
        }
    }

    companion object {
        private const val TAG = "UnionConversationVM"
    }
}
