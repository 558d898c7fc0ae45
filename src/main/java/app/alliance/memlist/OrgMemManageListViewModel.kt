/*
 * Backs a screen for managing an organisation's members: it builds a paged member list for a
 * keyword and role filter, tracks which loaded members are selected, and runs batch actions on
 * that selection through the ImClient managers. Each batch action emits LOADING on its own shared
 * flow, then SUCCESS or FAIL when the manager's callback returns, while organisation details
 * arrive through LiveData. mOrgId must be set before any call, and search must run before
 * getMembers, selectAll or deselectAll, because pagingSource is lateinit.
 */
package app.alliance.memlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import base.BaseViewModel
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import app.alliance.member.AUIOrgMemManagePagingSource
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.defaultPagingConfig

class OrgMemManageListViewModel: BaseViewModel() {

    lateinit var mOrgId: String
    lateinit var pagingSource: AUIOrgMemManagePagingSource
    lateinit var pagerFlow: Flow<PagingData<AIMOrgUserSearchInfo>>
    var hasMore = true

    var role: AIMOrgRole = AIMOrgRole.ALL
    var keyword: String = ""
    /**
     * Filled by selectAll and emptied by deselectAll and search; the batch actions read the userId
     * of each entry and join them with commas.
     */
    val selectedMembers = mutableListOf<AIMOrgUserSearchInfo>()

    private val allianceInfoMutable = MutableLiveData<AIMAllianceInfo>()
    val allianceInfo: LiveData<AIMAllianceInfo> = allianceInfoMutable

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, so the UI
     * must be collecting before it triggers an action.
     */
    private val roleActionChannel = MutableSharedFlow<AIMBaseEvent>()
    val roleEvents: SharedFlow<AIMBaseEvent> = roleActionChannel.asSharedFlow()

    private val kickMemberActionChannel = MutableSharedFlow<AIMBaseEvent>()
    val kickMemberEvents: SharedFlow<AIMBaseEvent> = kickMemberActionChannel.asSharedFlow()

    private val batchApplyFriendActionChannel = MutableSharedFlow<AIMBaseEvent>()
    val batchApplyFriendEvents: SharedFlow<AIMBaseEvent> = batchApplyFriendActionChannel.asSharedFlow()

    /**
     * Reads the members of whichever source the pager factory created last, so it reflects the
     * most recent load rather than the source built eagerly in search.
     */
    fun getMembers(): List<AIMOrgUserSearchInfo> = pagingSource.members

    /**
     * Clearing first keeps repeated calls from adding duplicates. For example, with 3 members
     * loaded, the selection ends with exactly those 3, each flagged as selected.
     */
    fun selectAll() {
        selectedMembers.clear()
        pagingSource.members.withIndex().forEach { (_, orgMemberInfo) ->
            orgMemberInfo.isSelected = true
            selectedMembers.add(orgMemberInfo)
        }
    }

    /**
     * Only members of the current source lose their flag; entries that came from an earlier source
     * keep whatever flag they had.
     */
    fun deselectAll() {
        selectedMembers.clear()
        pagingSource.members.forEach {
            it.isSelected = false
        }
    }


    fun search(keyword: String?, role: AIMOrgRole) {
        this.role = role
        this.keyword = keyword ?: ""
        // The factory lambda builds a fresh source for this query on each load and stores it in
        // pagingSource, so any consumer holding the old pagerFlow keeps the previous query.
        // Observers must collect the new flow after each search. mOrgId must be assigned before
        // this call.
        pagingSource = AUIOrgMemManagePagingSource(mOrgId, keyword, role)
        pagerFlow = Pager(defaultPagingConfig()) {
            AUIOrgMemManagePagingSource(mOrgId, keyword, role).also { pagingSource = it }
        }.flow
        // Selections from the previous query would point at rows no longer shown, so they are
        // dropped.
        selectedMembers.clear()
        pagingSource.members.clear()
    }

    /**
     * The ids are sent as one comma-joined string, so "a" and "b" become "a,b"; msg is passed
     * through even when it is null.
     */
    fun batchApplyFriend(msg: String?){
        viewModelScope.launch {
            batchApplyFriendActionChannel.emit(AIMBaseEvent.LOADING)
            val userIds = selectedMembers.map { it.userId }.joinToString(",")
            ImClient.getFriendManager().batchApplyFriends(mOrgId, userIds, msg, object :
                Callback {
                override fun onError(code: Int, msg: String?) {
                    // emit is a suspend function and the callback is not running in a coroutine,
                    // so each result is sent from a newly launched coroutine.
                    viewModelScope.launch {
                        batchApplyFriendActionChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        batchApplyFriendActionChannel.emit(AIMBaseEvent.SUCCESS)
                    }
                }
            })
        }
    }


    /**
     * Only a non-null result updates allianceInfo; on an error, observers receive nothing and the
     * code and message are only logged.
     */
    fun loadOrgInfo() {
        viewModelScope.launch {
            ImClient.getAllianceManager().getOrgInfo(mOrgId, false, false, object :
                ResultCallback<AIMAllianceInfo> {
                override fun onSuccess(aimOrgInfo: AIMAllianceInfo?) {
                    aimOrgInfo?.let {
                        allianceInfoMutable.value = it
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "getOrgInfo get error, code:$code, msg:$msg")
                }
            })
        }
    }


    /**
     * transferToUserId and putInBlacklist go to the manager unchanged, and the result is reported
     * on kickMemberEvents.
     */
    fun kickMember(transferToUserId: String?, putInBlacklist: Boolean) {
        viewModelScope.launch {
            kickMemberActionChannel.emit(AIMBaseEvent.LOADING)
            var userIds = selectedMembers.map { it.userId }
            ImClient.getAllianceManager().kickMember(mOrgId, userIds.joinToString(","), transferToUserId, putInBlacklist, object :
                Callback {
                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        kickMemberActionChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        kickMemberActionChannel.emit(AIMBaseEvent.SUCCESS)
                    }
                }
            })
        }
    }

    fun changeMemberRole(newRole: AIMOrgRole) {
        viewModelScope.launch {
            val userIds = selectedMembers.map { it.userId }
            // Unlike the other batch actions, an empty selection returns before LOADING is
            // emitted, so the UI receives no event at all.
            if (userIds.isEmpty()) {
                return@launch
            }
            roleActionChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().setOrgUserRole(mOrgId, newRole, userIds.joinToString(","), object :
                Callback {
                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        roleActionChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        roleActionChannel.emit(AIMBaseEvent.SUCCESS)
                    }
                }
            })
        }

    }

    companion object {
        /**
         * Used as the log tag by loadOrgInfo.
         */
        private const val TAG = "AUIOrgMemManageListViewModel"
    }

}
