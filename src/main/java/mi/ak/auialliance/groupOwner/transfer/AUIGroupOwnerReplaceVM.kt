/*
 * Backs a screen for handing group ownership to another member, building a paged member list
 * filtered by keyword and sending the ownership transfer. Both orgId and groupId must be set
 * before searchMembers or transferGroupOwner runs, since each reads them. Transfer progress
 * reaches the UI as LOADING, then SUCCESS or FAIL, on eventFlow.
 */
package mi.ak.auialliance.groupOwner.transfer

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import app.group.member.GroupMemberPageDataSource
import manager.ImClient
import callback.Callback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.defaultPagingConfig
import base.BaseViewModel

class AUIGroupOwnerReplaceVM : BaseViewModel() {

    lateinit var orgId: String
    lateinit var groupId: String

    /**
     * 是否加载中
     */
    var loading = false

    /**
     * 搜索结果分页数据源。
     */
    private lateinit var pagingSource: GroupMemberPageDataSource

    /**
     * 搜索结果Pager流。
     */
    lateinit var pagerFlow: Flow<PagingData<AIMGroupMemberInfo>>

    /**
     * With no replay, an event emitted while nothing collects eventFlow is dropped.
     */
    private val events = MutableSharedFlow<AIMBaseEvent>()
    val eventFlow: SharedFlow<AIMBaseEvent> = events.asSharedFlow()

    /**
     * 搜索群成员。
     */
    fun searchMembers(keyword: String?) {
        // A factory lambda lets the Pager build a fresh source with the same keyword on each
        // reload.
        val newSource = {
            GroupMemberPageDataSource(
                orgId,
                groupId,
                keyword,
                false,
                false,
                false,
                false
            )
        }
        pagingSource = newSource()
        // A new flow replaces pagerFlow on each search, so collectors must switch to it; also
        // keeps pagingSource on the newest source.
        pagerFlow = Pager(defaultPagingConfig()) { newSource().also { pagingSource = it } }.flow
    }

    /**
     * 转让群主身份。
     */
    fun transferGroupOwner(userId: String) {
        viewModelScope.launch {
            events.emit(AIMBaseEvent.LOADING)
            ImClient.getGroupManager().transferOwner(userId, groupId, object : Callback {
                override fun onError(errCode: Int, errMsg: String?) {
                    // The callback is not a suspend function, so emitting needs its own coroutine.
                    viewModelScope.launch {
                        events.emit(AIMBaseEvent.FAIL(errCode, errMsg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        events.emit(AIMBaseEvent.SUCCESS)
                    }
                }
            })
        }
    }
}
