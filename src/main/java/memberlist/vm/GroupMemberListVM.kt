/*
 * Backs a group member list screen. It pages the group's members through GroupMemberPageDataSource
 * and runs member actions (removing a friend, adding or removing an admin, ejecting a member)
 * through the ImClient managers. Each action reports failure through showError. On success it
 * shows a toast, calls refreshAll to reload the current user's member record, their group control
 * settings and the group info, and then emits SUCCESS on events. Those loads fill the public
 * properties and LiveData later from callbacks, so readers see the defaults until the callbacks
 * arrive. groupId and selfId must be set before the calls that read them.
 */
package memberlist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import callback.Callback
import callback.ResultCallback
import app.group.member.GroupMemberPageDataSource
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupInfo
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupUserRole
import mi.ak.imlib.model.group.AIMUserGroupControl
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.defaultPagingConfig

class GroupMemberListVM : BaseViewModel() {
    var addFriendType = false
    /**
     * Only refresh writes this in this class, and it sets it to false.
     */
    var refreshing = false
    /**
     * owner and admin stay false until loadGroupMemberInfo gets a non-null result.
     */
    var owner = false
    var admin = false
    private lateinit var pagingSource: GroupMemberPageDataSource
    lateinit var pagerFlow: Flow<PagingData<AIMGroupMemberInfo>>
    val busy = MutableLiveData<Boolean>()
    val memberCount = MutableLiveData<Int>()
    var groupId: String = ""
    var selfId: String = ""
    var keyword: String = ""
    /**
     * Holds the raw role value from the member record, and starts as the plain-member value.
     */
    var role: Int = AIMGroupUserRole.ROLE_MEMBER.typeValue
    /**
     * The flow has no replay, so an event emitted while nothing collects events is lost; events
     * gives callers a read-only view of it.
     */
    private val eventBus = MutableSharedFlow<AIMBaseEvent>()
    val events = eventBus.asSharedFlow()

    fun removeFriend(memberInfo: AIMGroupMemberInfo, putInBlackList: Boolean) {
        ImClient.getFriendManager().removeRelation(selfId, memberInfo.userId, putInBlackList, object : Callback {
            override fun onSuccess() {
                showToast("解除好友关系成功")
                refreshAll()
                // The emit runs in its own coroutine because onSuccess cannot suspend. It fires
                // right after refreshAll starts its loads, not after they finish.
                viewModelScope.launch { eventBus.emit(AIMBaseEvent.SUCCESS) }
            }

            override fun onError(code: Int, msg: String?) {
                showError(msg)
            }
        })
    }

    fun refreshAll() {
        // Each load launches its own coroutine, so the three may finish in any order, and
        // refreshAll returns before any of them completes.
        loadGroupMemberInfo()
        loadGroupControl()
        loadGroupInfo()
    }

    /**
     * Filters with the keyword parameter, not the keyword property, which this method leaves
     * unchanged.
     */
    fun loadMembers(keyword: String?) {
        // This source is replaced as soon as the Pager below asks its factory for one.
        pagingSource = GroupMemberPageDataSource(
            selfId,
            groupId,
            keyword,
            false,
            false, false, false
        )
        // The factory builds a fresh source with this call's arguments each time Paging asks for
        // one, and stores it in pagingSource. Callers must collect the new pagerFlow
        // after each call, and reading pagerFlow before the first call throws because it is
        // lateinit.
        val self = selfId
        // Copying the ids into locals keeps this Pager's sources bound to the ids current at this
        // call, even if the properties change later.
        val group = groupId
        pagerFlow = Pager(
            defaultPagingConfig(),
            null,
        ) {
            GroupMemberPageDataSource(self, group, keyword, false, false, false, false)
                .also { pagingSource = it }
        }.flow
    }

    fun refresh() {
        refreshing = false
        refreshAll()
    }

    fun coreInitReload() {
        refreshAll()
        viewModelScope.launch { eventBus.emit(AIMBaseEvent.SUCCESS) }
    }

    /**
     * The single id goes in a one-element list because setGroupAdmins takes a list.
     */
    fun addAdmin(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ImClient.getGroupManager()
                .setGroupAdmins(groupId, listOf(userId), object : Callback {
                    override fun onSuccess() {
                        showToast(R.string.SetSuccess)
                        refreshAll()
                        viewModelScope.launch { eventBus.emit(AIMBaseEvent.SUCCESS) }
                    }

                    override fun onError(code: Int, msg: String?) {
                        showError(msg)
                    }
                })
        }
    }

    fun removeAdmin(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ImClient.getGroupManager().removeGroupAdmins(
                groupId,
                listOf(userId),
                null, object : Callback {
                    override fun onSuccess() {
                        showToast("撤销成功")
                        refreshAll()
                        viewModelScope.launch { eventBus.emit(AIMBaseEvent.SUCCESS) }
                    }

                    override fun onError(code: Int, msg: String?) {
                        showError(msg)
                    }
                })
        }
    }

    /**
     * putInGrpBlackList is passed to ejectGroupMembers unchanged.
     */
    fun removeGroupMember(userId: String, putInGrpBlackList: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            ImClient
                .getGroupManager()
                .ejectGroupMembers(groupId,
                    listOf(userId),
                    putInGrpBlackList,
                    object : Callback {
                        override fun onSuccess() {
                            showToast(R.string.DeleteSuccess)
                            refreshAll()
                            viewModelScope.launch { eventBus.emit(AIMBaseEvent.SUCCESS) }
                        }

                        override fun onError(code: Int, msg: String?) {
                            showError(msg)
                        }
                    })
        }
    }


    fun loadGroupControl() {
        viewModelScope.launch {
            ImClient.getGroupManager()
                .getMyUseControlInfo(groupId, object : ResultCallback<AIMUserGroupControl> {
                    override fun onSuccess(result: AIMUserGroupControl?) {
                        // A null result leaves addFriendType at its previous value.
                        result?.let {
                            addFriendType = it.isAddFriendType
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        showError(msg)
                    }
                })
        }
    }


    fun loadGroupInfo() {
        viewModelScope.launch {
            ImClient.getGroupManager()
                .getGroupInfo(groupId, object : ResultCallback<AIMGroupInfo> {
                    override fun onSuccess(result: AIMGroupInfo?) {
                        // postValue can be called from any thread and delivers on the main thread
                        // later, so observers see the count after this callback returns.
                        result?.let { memberCount.postValue(it.memberNum) }
                    }

                    override fun onError(code: Int, msg: String?) {
                        showError(msg)
                    }
                })
        }
    }


    fun loadGroupMemberInfo() {
        viewModelScope.launch {
            ImClient.getGroupManager().getMyGroupMemberInfo(groupId,
                object : ResultCallback<AIMGroupMemberInfo> {
                    override fun onSuccess(result: AIMGroupMemberInfo?) {
                        result?.let {
                            // role, owner and admin are all taken from the same result, so they
                            // stay consistent. A null result leaves all three and busy unchanged.
                            role = it.role
                            owner = result.isOwner()
                            admin = result.isAdmin()
                            // Publishes whether the current user is a group admin
                            busy.postValue(admin)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        showError(msg)
                    }
                })
        }
    }
}
