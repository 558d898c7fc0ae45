/*
 * Holds the state for choosing friends to pull into a new group. It loads the friend list for
 * orgId, marks friends whose ids are in pendingUserIds as preselected and disabled, filters that
 * list with a debounced local search, and submits the selection to create the group. orgId is
 * lateinit, so it and pendingUserIds must be set before getAllItemList, startSearchFrd or
 * createGroupByPull run. Lists reach the screen through the allFriends and searchResults LiveData,
 * and loading, success and failure go out on events. All selection methods share selectedFriends
 * and change it directly, together with each friend's isSelected flag.
 */
package mi.ak.auialliance.groupOwner.createAndChooseMem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.ResultCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.imlib.common.AIMDataWithTipMsg
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.friendship.AIMFriendInfo
import mi.ak.imlib.model.group.AIMPullGroupParam
import mi.ak.imlib.model.group.InviteUserInfo
import mi.ak.imlib.model.search.AIMSearchConstant
import mi.ak.imlib.model.search.AIMSearchResult
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class AUIGroupCreateChooseMemVM : BaseViewModel() {
    companion object {
        private const val TAG = "AUIGroupCreateChooseMemVM"
    }

    val allFriends = MutableLiveData<List<AIMFriendInfo>?>(null)
    /**
     * Assigned only when pullGroup succeeds, so reading it before then throws.
     */
    lateinit var pullGroupSuccessId: String
    val selectedFriends = mutableListOf<AIMFriendInfo>()
    val searchResults = MutableLiveData<List<AIMFriendInfo>?>(null)
    lateinit var orgId: String
    val pendingUserIds = mutableListOf<String>()
    /**
     * Has no replay, so events emitted while nothing collects are lost.
     */
    private val _eventFlow = MutableSharedFlow<AIMBaseEvent>()
    val events = _eventFlow.asSharedFlow()
    var searchJob: Job? = null
        private set
    private val searchDebounceMillis = 250L

    /**
     * Maps each C2C hit back to a friend by comparing the first conversation's ID with
     * userFriendId. Hits with no matching friend are skipped, and a null or empty result posts an
     * empty list rather than null. For example, hits "a" and "x" against friends a and b give [a].
     */
    private fun filterFriendsBySearch(searchResult: AIMSearchResult?) {
        val list = allFriends.value ?: return
        val searchData = mutableListOf<AIMFriendInfo>()

        searchResult?.c2cList?.takeIf { it.isNotEmpty() }?.let { c2cList ->
            for (searchItem in c2cList) {
                val userIdInSearch = (searchItem.list[0] as AIMConversation).conversationID
                for (friend in list) {
                    if (userIdInSearch == friend.userFriendId) {
                        searchData.add(friend)
                        break
                    }
                }
            }
        }

        searchResults.postValue(searchData)
    }

    /**
     * Replaces the selection with every friend that is not forbidden and sets isSelected on each.
     * Forbidden friends keep whatever isSelected value they already had.
     */
    fun selectAllFriends() {
        val list = allFriends.value ?: return
        selectedFriends.clear()

        list.forEach { info ->
            if (!info.isForbidden) {
                info.isSelected = true
                selectedFriends.add(info)
            }
        }
    }

    fun startSearchFrd(keyword: String) {
        // Cancelling the previous job debounces the search: a keyword replaced within 250 ms never
        // reaches searchLocal.
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }

        searchJob = viewModelScope.launch {
            delay(searchDebounceMillis)

            val api = ImClient.getInstance()
            api.searchLocal(keyword, AIMSearchConstant.BIZ_TYPE_C2C, orgId, null, true, 0,
                0, object : ResultCallback<AIMSearchResult?>{
                    override fun onSuccess(data: AIMSearchResult?) {
                        filterFriendsBySearch(data)
                    }

                    override fun onError(code: Int, msg: String?) {
                        Logger.error(TAG, "searchLocal get error, code:$code, msg:$msg")
                        // The callback is not a suspend context, and emit suspends, so it is
                        // wrapped in a new coroutine.
                        viewModelScope.launch {
                            _eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                        }
                    }
                })
        }
    }

    /**
     * Drops the user's own picks and keeps only entries flagged isShowDisable, which are the ones
     * preselected from pendingUserIds. Dropped entries get isSelected set to false. It does
     * nothing until the friend list has loaded.
     */
    fun removeNonDisplayedFriends() {
        allFriends.value ?: return

        val listToReselect = mutableListOf<AIMFriendInfo>()
        for (selectedFriend in selectedFriends) {
            if (selectedFriend.isShowDisable) {
                listToReselect.add(selectedFriend)
            } else {
                selectedFriend.isSelected = false
            }
        }
        selectedFriends.clear()
        selectedFriends.addAll(listToReselect)
    }

    fun createGroupByPull() {
        viewModelScope.launch {
            // LOADING goes out first, and SUCCESS or FAIL follows later from the callback.
            _eventFlow.emit(AIMBaseEvent.LOADING)
            val userList = mutableListOf<InviteUserInfo>()
            selectedFriends.forEach {
                val userId = it.userFriendId
                val inviteUser = InviteUserInfo(userId)
                userList.add(inviteUser)
            }
            val groupApi = ImClient.getGroupManager()
            val pullParam = AIMPullGroupParam(orgId, null, userList)
            groupApi.pullGroup(pullParam, object : ResultCallback<AIMDataWithTipMsg<String>>{
                override fun onSuccess(info: AIMDataWithTipMsg<String>) {
                    viewModelScope.launch {
                        pullGroupSuccessId = info.data

                        // A non-empty tip message is sent as FAIL with code -1, yet SUCCESS is
                        // still emitted after it, so collectors see both events.
                        if(!info.tipMsg.isNullOrEmpty()) {
                            _eventFlow.emit(AIMBaseEvent.FAIL(-1, info.tipMsg))
                        }

                        _eventFlow.emit(AIMBaseEvent.SUCCESS)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "pullGroup get error, code:$code, msg:$msg")
                    viewModelScope.launch {
                        _eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }
            })
        }
    }

    /**
     * Loads the friends of orgId and, before posting the list, marks each friend whose id is in
     * pendingUserIds as disabled and selected.
     */
    fun getAllItemList() {
        viewModelScope.launch {
            val api = ImClient.getFriendManager()
            api.getFriendList(orgId, object : ResultCallback<List<AIMFriendInfo>?>{
                override fun onSuccess(data: List<AIMFriendInfo>?) {
                    // 检查不可选项
                    data?.let {
                        // 遍历选中列表的ID
                        for (pendingUserId in pendingUserIds) {
                            // 遍历潜在用户列表的userId
                            for (user in data) {
                                // Stops at the first friend matching each pending id, and pending
                                // ids with no matching friend are ignored.
                                if (user.userFriendId == pendingUserId) {
                                    user.isShowDisable = true
                                    selectedFriends.add(user)
                                    break
                                }
                            }
                        }
                    }

                    // Posts even when data is null. That leaves allFriends null, so the selection
                    // and search filters return early.
                    allFriends.postValue(data)
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "getFriendList get error, code:$code, msg:$msg")
                    viewModelScope.launch {
                        _eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }
            })
        }
    }
}
