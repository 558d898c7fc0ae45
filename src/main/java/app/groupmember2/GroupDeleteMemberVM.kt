/*
 * ViewModel for a screen that removes members from a group. The caller sets groupId and filterKey,
 * then calls initPager, which builds the paged member list the UI collects from pagerFlow;
 * pagerFlow is lateinit, so initPager must run before it is read. deleteGroupMembers ejects the
 * given users through the IM client's group manager and reports LOADING, then SUCCESS or FAIL, on
 * eventFlow.
 */
package app.groupmember2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import app.group.member.GroupMemberPageDataSource
import base.BaseViewModel
import callback.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupUserRole
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.defaultPagingConfig

class GroupDeleteMemberVM : BaseViewModel() {

    private lateinit var pagingSource: GroupMemberPageDataSource
    lateinit var pagerFlow: Flow<PagingData<AIMGroupMemberInfo>>

    /**
     * Built with no replay or buffer, so emit waits until collectors take the event, and an event
     * sent while nothing collects is lost.
     */
    private val eventChannel = MutableSharedFlow<AIMBaseEvent>()
    val eventFlow = eventChannel.asSharedFlow()

    // 列表配置
    var filterKey: String = ""
    var groupId: String = ""
    var memberRole: Int = AIMGroupUserRole.ROLE_MEMBER.typeValue

    private companion object {
        private const val TAG = "AUIGroupDeleteMemberVM"
    }


    /**
     * An empty list returns at once and emits no event, not even LOADING.
     */
    fun deleteGroupMembers(userIdList: List<String>, isPutInGrpBlackList : Boolean) {
        if (userIdList.isEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getGroupManager().ejectGroupMembers(groupId, userIdList, isPutInGrpBlackList, object : Callback {
                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "ejectGroupMember get error, code:$code, msg:$msg")
                    // The callback methods are not suspend functions, so each emit runs in a new
                    // coroutine on viewModelScope's default dispatcher.
                    viewModelScope.launch {
                        eventChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        eventChannel.emit(AIMBaseEvent.SUCCESS)
                    }
                }
            })
        }
    }


    fun initPager(keyword : String?) {
        // Reads filterKey and groupId once, so the source factory keeps these values until
        // initPager runs again.
        val key = filterKey
        val id = groupId
        pagingSource = GroupMemberPageDataSource(
            key, id, keyword, false, false, false, false
        )

        // Paging calls the factory on every invalidation, and each new source replaces the one
        // kept in pagingSource.
        pagerFlow = Pager(defaultPagingConfig(),
            initialKey = null,
            pagingSourceFactory = {
                GroupMemberPageDataSource(
                    key, id, keyword, false, false, false, false
                ).also { pagingSource = it }
            }).flow
    }
}
