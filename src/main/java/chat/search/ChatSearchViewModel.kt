/*
 * Backs chat search inside one conversation, identified by userId for a contact or groupId for a
 * group. startSearch runs a local message search on the IM client, and SearchLocalCallback posts
 * the matches into messageResults or fileResults depending on searchType. loadLastMessage fetches
 * the conversation and exposes its last message. Errors from both calls go to showError and the
 * log, and clearResults empties both lists.
 */
package chat.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alliance.state.AllianceSession
import log.Logger
import callback.ResultCallback
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.search.AIMSearchConstant
import mi.ak.imlib.model.search.AIMSearchMsgItem
import base.BaseViewModel

class ChatSearchViewModel : BaseViewModel() {
    val messageResults = MutableLiveData<List<AIMMessage>?>()
    val fileResults = MutableLiveData<List<AIMMessage>?>()
    var searchType = 0
    var groupId: String? = null// 群组ID
    var userId: String? = null // 联系人ID
    /**
     * Read once when the view model is created and passed as the account argument to both IM
     * calls.
     */
    private var currentUserId = AllianceSession.get().mainOrgId
    val lastMessage = MutableLiveData<AIMMessage?>(null)

    /**
     * Only the file type restricts the search; any other searchType value ORs the message and file
     * flags, so 0 searches both.
     */
    private fun getBizType(): Int {
        return if (searchType == SEARCH_TYPE_FILE) {
            AIMSearchConstant.BIZ_TYPE_FILE
        } else {
            AIMSearchConstant.BIZ_TYPE_MSG or AIMSearchConstant.BIZ_TYPE_FILE
        }
    }

    fun loadLastMessage() {
        // userId takes precedence: when set, the scene is C2C with userId as the id; otherwise the
        // scene is GROUP with groupId, which may itself be null.
        val scene = if (userId == null) AIMScene.GROUP.ordinal else AIMScene.C2C.ordinal
        val conversationId = userId ?: groupId
        ImClient.getConversationManager().getConversation(
            currentUserId,
            scene, conversationId, object : ResultCallback<AIMConversation?> {

                override fun onError(code: Int, msg: String?) {
                    showError(msg)
                    Logger.error(TAG, "getLastMsg get error, code:$code, msg:$msg")
                }

                override fun onSuccess(data: AIMConversation?) {
                    // A null conversation sets lastMessage to null.
                    lastMessage.value = data?.getLastMsg()
                }
            }
        )
    }

    /**
     * 检索结果
     */
    class SearchLocalCallback(private val viewModel: ChatSearchViewModel) :
        ResultCallback<AIMSearchMsgItem> {
        /**
         * A null item and a null list both become an empty list, so a null value in the LiveData
         * comes only from clearResults.
         */
        override fun onSuccess(data: AIMSearchMsgItem?) {
            if (data == null) {
                viewModel.publishResults(ArrayList())
            } else {
                val searchMsgList = data.list
                viewModel.publishResults(if (searchMsgList == null) ArrayList() else searchMsgList)
            }
        }

        override fun onError(code: Int, msg: String?) {
            viewModel.showError(msg)
            Logger.error(TAG, "searchLocalMessage get error, code:$code, msg:$msg")
        }
    }

    /**
     * postValue is used so the result can be delivered from any thread. searchType is read when
     * the result arrives, not when the search started, and values other than 0 or 1 drop the list.
     */
    private fun publishResults(list: List<AIMMessage>) {
        when (searchType) {
            0 -> messageResults.postValue(list)
            1 -> fileResults.postValue(list)
        }
    }

    fun clearResults() {
        // Direct assignment with value must happen on the main thread, unlike publishResults.
        messageResults.value = null
        fileResults.value = null
    }

    fun startSearch(keyword: String) {
        viewModelScope.launch {
            ImClient.getMessageManager().searchLocalMessage(
                keyword,
                getBizType(),
                currentUserId,
                if (userId != null) userId else groupId,
                0, 0, SearchLocalCallback(this@ChatSearchViewModel)
            )

        }
    }

    companion object {
        private const val TAG = "AUIChatSearchViewModel"
        const val SEARCH_TYPE_MSG = 0 // 搜索聊天记录
        const val SEARCH_TYPE_FILE = 1 // 搜索文件
    }
}
