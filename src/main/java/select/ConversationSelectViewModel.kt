package select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alliance.state.AllianceSession
import app.alliance.state.MessageSendManager
import app.callback.ResultCallback
import kotlinx.coroutines.launch
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent
import mi.ak.uicore.component.base.bean.AUIShareInfo
import base.BaseViewModel

class ConversationSelectViewModel : BaseViewModel() {

    private val conversationsLiveData = MutableLiveData<List<AIMConversation>>()
    private val selectedConversations: ArrayList<AIMConversation> = ArrayList()
    private val allConversations: List<AIMConversation> = ArrayList()

    fun getConversationsLiveData(): MutableLiveData<List<AIMConversation>> = conversationsLiveData
    fun getSelectedConversations(): ArrayList<AIMConversation> = selectedConversations
    fun getAllConversations(): List<AIMConversation> = allConversations

    private val repository: ConversationSearchRepository=ConversationSearchRepository(
        AllianceSession.getInstance().mainOrgId2)
    private val sendSuccess = MutableLiveData<Boolean>()
    private val shareSuccess = MutableLiveData<Boolean>()

    /**
     * Both listeners are registered on the shared MessageSendManager instance. LiveData.setValue
     * needs the main thread, so these callbacks must arrive on it.
     */
    init {
        MessageSendManager.getSharedInstance().setForwardListener(
            object : ResultCallback{
                override fun onSuccess() {
                   toastSuccess("已发送")
                    sendSuccess.value=true
                }

                override fun onError(code: Int, msg: String?) {
                    showToast(msg)
                }
            }
        )
        MessageSendManager.getSharedInstance().setShareListener(
            object : ResultCallback{
                override fun onError(code: Int, msg: String?) {
                    toastError("分享失败")
                    shareSuccess.value=false
                }

                override fun onSuccess() {
                   toastSuccess("分享成功")
                    shareSuccess.value=true
                }
            }
        )
    }

    /**
     * Only the forward listener is reset here.
     */
    override fun onCleared() {
        super.onCleared()
        MessageSendManager.getSharedInstance().setForwardListener(null)
    }

    /**
     * Runs in viewModelScope, so a search still pending is cancelled when the view model is
     * cleared.
     */
    fun searchConversations(key: String?) {
        viewModelScope.launch {
            val result = repository.searchLocal(key)
            when (result) {
                is AIMBaseDataEvent.SUCCESS -> {
                    // This list holds the current search results. It is emptied on every
                    // successful search, including one with no hits.
                    selectedConversations.clear()

                    if (result.data.isNotEmpty()) {
                        // Secretary conversations are dropped before matching and never reach the
                        // list.
                        val filtered = result.data.filterNot { it.isSecretary }
                        // Mark results whose conversation is already in allConversations as selected
                        filtered.forEach { new ->
                            for (old in allConversations) {
                                // Matches by conversationID rather than by instance, and stops at
                                // the first match.
                                if (new.conversationID == old.conversationID) {
                                    new.isSelected = true
                                    break
                                }
                            }
                        }

                        selectedConversations.addAll(filtered)
                        // Observers get this same ArrayList instance, which the next successful
                        // search clears and refills.
                        conversationsLiveData.value = selectedConversations
                    }else{
                        // An empty result posts a new list, so the shared list stays empty.
                        conversationsLiveData.value = ArrayList()
                    }
                }
                is AIMBaseDataEvent.FAIL -> {
                    // A failure only toasts. The previous results and LiveData stay as they were.
                    toastError(result.msg)
                }
            }
        }
    }
    /**
     * The outcome comes back through the forward listener, which sets sendSuccess to true only on
     * success.
     */
    fun forwardMessages(conversationList:List<AIMConversation>,messageList:List<AIMMessage>) {
        MessageSendManager.getSharedInstance().sendForwardMessage(conversationList,messageList)
    }
    /**
     * The outcome comes back through the share listener, which sets shareSuccess to true or false.
     */
    fun shareConversations(conversationList:List<AIMConversation>,shareInfo: AUIShareInfo) {
        MessageSendManager.getSharedInstance().sendShareMessage(conversationList,shareInfo)
    }

    fun getSendSuccess(): MutableLiveData<Boolean> =sendSuccess
    fun getShareSuccess(): MutableLiveData<Boolean>  =shareSuccess
}
