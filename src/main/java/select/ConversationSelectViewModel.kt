/*
 * Backs a screen for choosing conversations to forward messages or share content to.
 * searchConversations queries the repository for the main organisation and drops secretary
 * conversations. It keeps earlier ticks by matching conversation IDs against
 * selectedConversations, then publishes the list through conversationsLiveData. Sending goes
 * through the shared MessageSendManager, whose forward and share listeners, set in init, turn
 * results into toasts and the sendSuccess and shareSuccess values.
 */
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

    val conversationsLiveData = MutableLiveData<List<AIMConversation>>()
    /**
     * Holds the ticked conversations across searches; this class only reads it, so the screen must
     * keep it up to date.
     */
    val selectedConversations: ArrayList<AIMConversation> = ArrayList()
    /**
     * Holds the last search result; conversationsLiveData receives this same list instance, so the
     * next search changes it in place.
     */
    val allConversations: ArrayList<AIMConversation> = ArrayList()

    /**
     * The organisation id is read once, when the ViewModel is created.
     */
    private val repository: ConversationSearchRepository=ConversationSearchRepository(
        AllianceSession.get().mainOrgId)
    /**
     * sendSuccess is only ever posted as true; a failed forward only shows the error message.
     */
    val sendSuccess = MutableLiveData<Boolean>()
    val shareSuccess = MutableLiveData<Boolean>()

    /**
     * Both listeners are registered on the shared MessageSendManager instance, which calls them
     * from its IO scope, so the results are posted.
     */
    init {
        MessageSendManager.sharedInstance.forwardListener = (
            object : ResultCallback{
                override fun onSuccess() {
                   showToast("已发送")
                    sendSuccess.postValue(true)
                }

                override fun onError(code: Int, msg: String?) {
                    showToast(msg)
                }
            }
        )
        MessageSendManager.sharedInstance.shareListener = (
            object : ResultCallback{
                override fun onError(code: Int, msg: String?) {
                    showError("分享失败")
                    shareSuccess.postValue(false)
                }

                override fun onSuccess() {
                   showToast("分享成功")
                    shareSuccess.postValue(true)
                }
            }
        )
    }

    /**
     * Detaches the forward listener from the shared manager when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        MessageSendManager.sharedInstance.forwardListener = null
    }

    fun searchConversations(key: String?) {
        viewModelScope.launch {
            val result = repository.searchLocal(key)
            when (result) {
                is AIMBaseDataEvent.SUCCESS -> {
                    // This is cleared before the result is checked, so a search with an empty
                    // result also empties allConversations.
                    allConversations.clear()

                    if (result.data.isNotEmpty()) {
                        // Example: if selectedConversations holds IDs A and C and the search
                        // returns A, B and C, then A and C get isSelected set to true, while B
                        // keeps the flag the search returned.
                        val filtered = result.data.filterNot { it.isSecretary }
                        // Mark results whose conversation is already ticked as selected
                        filtered.forEach { new ->
                            for (old in selectedConversations) {
                                if (new.conversationID == old.conversationID) {
                                    new.isSelected = true
                                    break
                                }
                            }
                        }

                        allConversations.addAll(filtered)
                        // The value is set directly, not posted, because viewModelScope runs on
                        // the main thread.
                        conversationsLiveData.value = allConversations
                    }else{
                        // An empty result publishes a new empty list.
                        conversationsLiveData.value = ArrayList()
                    }
                }
                is AIMBaseDataEvent.FAIL -> {
                    // A failure only shows the message; conversationsLiveData is not updated.
                    showError(result.msg)
                }
                else -> {}
            }
        }
    }
    /**
     * The outcome arrives through the forwardListener set in init.
     */
    fun forwardMessages(conversationList:List<AIMConversation>,messageList:List<AIMMessage>) {
        MessageSendManager.sharedInstance.sendForwardMessage(conversationList,messageList)
    }
    /**
     * The outcome arrives through the shareListener set in init.
     */
    fun shareConversations(conversationList:List<AIMConversation>,shareInfo: AUIShareInfo) {
        MessageSendManager.sharedInstance.sendShareMessage(conversationList,shareInfo)
    }
}
