/*
 * Holds the state of a group chat settings screen. It fetches group, member, conversation, control
 * and announcement data through ImClient and posts each result into its own MutableLiveData, and
 * it sends edits such as description, nickname, pinning, muting, control settings, disband and
 * quit through the same managers. groupId must be set before any load or update call, and orgId
 * must also be set for the member search. loadData starts all fetches at once, and they finish in
 * any order, so the role fetch and the member search share myRole and cachedMembers under lock,
 * and whichever finishes second publishes memberList. Successful description and control edits are
 * also broadcast on SharedFlows.
 */
package app.groupsetting

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import log.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import callback.Callback
import callback.ResultCallback

import kotlinx.coroutines.launch

import manager.ImClient

import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.file.AIMFileModel
import mi.ak.imlib.model.group.AIMJaldeNoInfo
import mi.ak.imlib.model.group.AIMGroupControlInfo
import mi.ak.imlib.model.group.AIMGroupInfo
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult
import mi.ak.imlib.model.group.AIMGroupOverview
import mi.ak.imlib.model.group.AIMGroupUpdateInfoParams
import mi.ak.imlib.model.group.AIMGroupUserRole
import mi.ak.uicore.R
import mi.ak.uicore.component.base.bean.AIMBaseErrorInfo

import base.BaseViewModel

/**
 * SDK callbacks write every LiveData with postValue, so observers receive values on the main
 * thread, and if several posts arrive before the main thread runs, observers see only the last
 * one.
 */
class GroupChatInfoViewModel : BaseViewModel() {
    /**
     * Each load and update method checks this through hasGroupId before using it, and the later
     * groupId!! calls rely on that check; searchGroupMembers instead takes its ids as arguments.
     */
    var groupId: String? = null
    val groupInfo = MutableLiveData<AIMGroupInfo?>(null)

    val myMemberInfo = MutableLiveData<AIMGroupMemberInfo?>(null)

    val conversation = MutableLiveData<AIMConversation?>(null)

    val controlInfo = MutableLiveData<AIMGroupControlInfo?>(null)

    val announceList = MutableLiveData<List<AIMJaldeNoInfo>?>(null)

    /**
     * Set only by loadMyMemberInfo, which sets it to true for both owners and administrators.
     */
    val isAdmin = MutableLiveData<Boolean>(false)

    val isOwner = MutableLiveData<Boolean>(false)

    val errorInfo = MutableLiveData<AIMBaseErrorInfo?>(null)

    /**
     * Filled by the member search once the caller's role is known; for owners and administrators
     * it holds at most four members followed by two placeholder entries.
     */
    val memberList = MutableLiveData<List<AIMGroupMemberInfo>?>()

    /**
     * Takes the admins of the group overview, or null when the overview itself is null.
     */
    val adminList = MutableLiveData<List<AIMGroupMemberInfo>?>(null)

    val avatarUploading = MutableLiveData<Boolean>()

    /**
     * uploadAvatar2 reads this path and clears it after a successful upload, so a repeated call
     * takes the early return.
     */
    var avatarPath: String? = null

    val updatingGroupInfo = MutableLiveData<Boolean>()

    val avatarUrl = MutableLiveData<String?>()

    /**
     * When groupId is unset, callers return at once without touching errorInfo or their Callback,
     * so the UI gets no failure signal.
     */
    fun hasGroupId(): Boolean {
        if (groupId == null) {
            Logger.error("AUIGroupChatInfoActivityVM", "mGroupId is null")
            return false
        }
        return true
    }

    /**
     * setConversationTop and setConversationMute read orgId and conversationID from the
     * conversation stored here, so they do nothing until this call has succeeded.
     */
    fun loadConversation() {
        if (!hasGroupId()) return

        ImClient.getConversationManager().createConversation(
            null,
            groupId,
            null,
            object : ResultCallback<AIMConversation?> {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    Logger.error("AUIGroupChatInfoActivityVM", "getGroupOrSingleConv get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess(pojo: AIMConversation?) {
                    this@GroupChatInfoViewModel.conversation.postValue(pojo)
                }
            }
        )
    }

    /**
     * Only the admins list of the overview is kept; the rest of the result is discarded.
     */
    fun loadGroupOverview() {
        if (!hasGroupId()) return

        ImClient.getGroupManager().getGroupOverview(
            groupId,
            object : ResultCallback<AIMGroupOverview> {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    Logger.error("AUIGroupChatInfoActivityVM", "getGroupOverviewInfo get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess(pojo: AIMGroupOverview?) {
                    adminList.postValue(pojo?.admins)
                }
            })
    }

    fun loadGroupInfo() {
        if (!hasGroupId()) return

        ImClient.getGroupManager().getGroupInfo(
            groupId,
            object : ResultCallback<AIMGroupInfo> {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    Logger.error("AUIGroupChatInfoActivityVM", "getGroupInfoById get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess(pojo: AIMGroupInfo?) {
                    groupInfo.postValue(pojo)
                }
            }
        )
    }

    /**
     * The role found here drives isOwner and isAdmin and completes the handshake with
     * searchGroupMembers through myRole.
     */
    fun loadMyMemberInfo() {
        if (!hasGroupId()) return

        ImClient.getGroupManager().getMyGroupMemberInfo(
            groupId,
            object : ResultCallback<AIMGroupMemberInfo?> {
                override fun onSuccess(pojo: AIMGroupMemberInfo?) {
                    myMemberInfo.postValue(pojo)

                    // For an owner, both flags become true; for an administrator, only isAdmin
                    // does; any other role, or a null member info, clears both.
                    val role = pojo?.role
                    if (role == AIMGroupUserRole.ROLE_OWNER.typeValue) {
                        isOwner.postValue(true)
                        isAdmin.postValue(true)
                    } else if(role == AIMGroupUserRole.ROLE_ADMINISTRATOR.typeValue) {
                        isAdmin.postValue(true)
                        isOwner.postValue(false)
                    } else {
                        isAdmin.postValue(false)
                        isOwner.postValue(false)
                    }

                    // A value of -999 means the member search finished first and left its list in
                    // cachedMembers, so this callback must trim it, add placeholders and publish
                    // it.
                    synchronized(lock) {
                        // Members arrived before the role was known and wait in cachedMembers
                        if (myRole == -999) {
                            if (pojo != null && (pojo.role == AIMGroupUserRole.ROLE_OWNER.typeValue
                                        || pojo.role == AIMGroupUserRole.ROLE_ADMINISTRATOR.typeValue)
                            ) {

                                // For example, seven cached members become the first four, and the
                                // two placeholders bring the list to six.
                                if (cachedMembers.size > 4) {
                                    cachedMembers = ArrayList(cachedMembers.subList(0, 4))
                                }

                                cachedMembers.add(
                                    AIMGroupMemberInfo(pojo.orgId, pojo.groupId).apply {
                                        frdStatus = -100
                                    }
                                )

                                cachedMembers.add(
                                    AIMGroupMemberInfo(pojo.orgId, pojo.groupId).apply {
                                        frdStatus = -200
                                    }
                                )
                            }
                            // The list is posted even for plain members, who get the cached list
                            // unchanged; toList posts a copy, so later changes to cachedMembers do
                            // not alter the published value.
                            memberList.postValue(cachedMembers.toList())
                        }
                        // Storing the real role makes later searches post directly. A null member
                        // info stores -99, the same value as "unknown", so a later search caches
                        // its list again instead of posting it.
                        myRole = pojo?.role ?: -99
                    }
                }

                override fun onError(code: Int, error: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(code, error))
                    Logger.error("AUIGroupChatInfoActivityVM", "getMyGroupMemberInfo get error, code:${code}, msg:${error}")
                }
            }
        )
    }

    /**
     * Posts the announcement list as returned, including null, and does not filter it.
     */
    fun loadAnnounceList() {
        if (!hasGroupId()) return

        ImClient.getGroupManager().getAnnounceList(
            groupId!!,
            object : ResultCallback<List<AIMJaldeNoInfo>?> {
                override fun onError(code: Int, error: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(code, error))
                    Logger.error("AUIGroupChatInfoActivityVM", "getAnnounceList get error, code:${code}, msg:${error}")
                }

                override fun onSuccess(list: List<AIMJaldeNoInfo>?) {
                    announceList.postValue(list)
                }
            }
        )
    }

    /**
     * Replaces controlInfo with the server's value; setGroupControlInfo does not update this field
     * after a change.
     */
    fun loadControlInfo() {
        if (!hasGroupId()) return

        ImClient.getGroupManager().getControlInfo(
            groupId!!,
            object : ResultCallback<AIMGroupControlInfo> {
                override fun onError(code: Int, error: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(code, error))
                    Logger.error("AUIGroupChatInfoActivityVM", "getControlInfo get error, code:${code}, msg:${error}")
                }

                override fun onSuccess(info: AIMGroupControlInfo?) {
                    controlInfo.postValue(info)
                }
            }
        )
    }

    /**
     * Returns without calling callback when groupId or the loaded conversation's orgId or
     * conversationID is missing, so callers must run loadConversation first.
     */
    fun setConversationTop(isTop: Boolean, callback: Callback?) {
        if (!hasGroupId()) return

        val orgId = conversation.value?.orgId
        if (orgId == null) return

        conversation.value?.apply {
            val conversationId = this@GroupChatInfoViewModel.conversation.value?.conversationID ?: return
            ImClient.getConversationManager().setPinned(orgId, scene, conversationId, isTop, object :
                Callback{
                    override fun onError(code: Int, error: String?) {
                        errorInfo.postValue(AIMBaseErrorInfo(code, error))
                        callback?.onError(code, error)
                    }

                    override fun onSuccess() {
                        callback?.onSuccess()
                    }

                })
        }
    }

    /**
     * Uses the same guards as setConversationTop, and it also passes groupId to the SDK call.
     */
    fun setConversationMute(mute: Boolean, callback: Callback?) {
        if (!hasGroupId()) return

        val orgId = conversation.value?.orgId
        if (orgId == null) return

        conversation.value?.apply {
            val conversationId = this@GroupChatInfoViewModel.conversation.value?.conversationID ?: return
            ImClient.getConversationManager().setConversationMute(orgId, scene,
                conversationId, this@GroupChatInfoViewModel.groupId!!, mute, object : Callback {
                    override fun onError(code: Int, error: String?) {
                        errorInfo.postValue(AIMBaseErrorInfo(code, error))
                        callback?.onError(code, error)
                    }

                    override fun onSuccess() {
                        callback?.onSuccess()
                    }
                })
        }
    }

    /**
     * On failure, the error is written to errorInfo and also forwarded to callback.
     */
    fun updateGroupDesc(desc: String?, callback: Callback?) {
        if (!hasGroupId()) return

        ImClient.getGroupManager().updateGroupDesc(
            groupId!!,
            desc,
            object : Callback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    callback?.onError(errorCode, errorMsg)
                    Logger.error("AUIGroupChatInfoActivityVM", "updateGroupDesc get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess() {
                    callback?.onSuccess()
                    // emit suspends, so it runs in viewModelScope. With no active collector of
                    // groupDescState, the new description is dropped rather than replayed.
                    viewModelScope.launch { groupDescFlow.emit(desc) }
                }
            }
        )
    }

    /**
     * Only the result is reported back; myMemberInfo is not refreshed after the nickname changes.
     */
    fun updateMyGroupMemberInfo(nickName: String?, callback: Callback?) {
        if (!hasGroupId()) return;

        ImClient.getGroupManager().updateMyGroupMemberInfo(
            groupId!!,
            nickName,
            object : Callback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    callback?.onError(errorCode, errorMsg)
                    Logger.error("AUIGroupChatInfoActivityVM", "updateMyGroupMemberInfo get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess() {
                    callback?.onSuccess()
                }
            }
        )
    }

    /**
     * Ends with avatarUploading cleared at once when no path is set; on success, the upload URL is
     * posted to avatarUrl only when the result carries one.
     */
    fun uploadAvatar2() {
        if (avatarPath.isNullOrEmpty()) {
            avatarUploading.postValue(false)
            return
        }

        ImClient.getFileManager().uploadAvatar(
            avatarPath,
            object : ResultCallback<AIMFileModel?> {
                override fun onSuccess(resultData: AIMFileModel?) {
                    resultData?.fileUrl?.let {
                        avatarUrl.postValue(it)
                    }
                    avatarUploading.postValue(false)
                    avatarPath = null
                }

                override fun onError(code: Int, error: String?) {
                    // Failure goes through showError rather than errorInfo, and avatarPath is
                    // kept.
                    showError(error)
                    avatarUploading.postValue(true)
                }
            })
    }

    /**
     * The target of the update comes from params; groupId here only gates the call.
     */
    fun updateGroupInfo(params: AIMGroupUpdateInfoParams, callback: Callback?) {
        if (!hasGroupId()) return

        ImClient.getGroupManager().updateGroupInfo(
            params,
            object : Callback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    // updatingGroupInfo is reset to false on both failure and success, so a
                    // progress state set by the caller always ends.
                    updatingGroupInfo.postValue(false)
                    callback?.onError(errorCode, errorMsg)
                    Logger.error("AUIGroupChatInfoActivityVM", "updateGroupInfo get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess() {
                    callback?.onSuccess()
                    updatingGroupInfo.postValue(false)
                }
            }
        )
    }

    /**
     * Disbands the group through disbandGroup; results go to errorInfo and callback as in
     * quitGroup.
     */
    fun dismissGroup(callback: Callback?) {
        if (!hasGroupId()) return

        ImClient.getGroupManager().disbandGroup(
            groupId!!,
            object : Callback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    callback?.onError(errorCode, errorMsg)
                    Logger.error("AUIGroupChatInfoActivityVM", "quitGroup get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess() {
                    callback?.onSuccess()
                }
            }
        )
    }

    /**
     * Leaves the group through quitGroup; the caller decides what happens after success.
     */
    fun quitGroup(callback: Callback?) {
        if (!hasGroupId()) return

        ImClient.getGroupManager().quitGroup(
            groupId!!,
            object : Callback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    callback?.onError(errorCode, errorMsg)
                    Logger.error("AUIGroupChatInfoActivityVM", "quitGroup get error, code:${errorCode}, msg:${errorMsg}")
                }

                override fun onSuccess() {
                    callback?.onSuccess()
                }
            }
        )
    }

    /**
     * Guards myRole and cachedMembers, which both the role callback and the member search callback
     * read and write.
     */
    private val lock = Any()

    // -99 while the role is unknown, -999 when members arrived first and wait in cachedMembers
    @Volatile
    private var myRole = -99

    /**
     * Holds a search result while the role is unknown. It is replaced as a whole rather than
     * merged, so only the latest early search survives.
     */
    private var cachedMembers = mutableListOf<AIMGroupMemberInfo>()

    /**
     * Must be set, along with groupId, for loadData to start the member search.
     */
    var orgId: String? = null

    /**
     * loadData calls this with an empty keyword. The search result is reshaped by role and then
     * either posted or parked until loadMyMemberInfo learns the role.
     */
    fun searchGroupMembers(keyword: String, orgId: String, groupId: String) {
        Logger.info("AUIGroupChatInfoActivityVM", "getGroupMember $orgId $groupId")

        viewModelScope.launch {
            val id = groupId
            ImClient.getGroupManager().getGroupMemberListPageInfo(
                orgId,
                id,
                false,
                false,
                false,
                false,
                0,
                6,
                keyword,
                object : ResultCallback<AIMGroupMemberSearchResult?> {
                    override fun onSuccess(resultData: AIMGroupMemberSearchResult?) {
                        Logger.info("AUIGroupChatInfoActivityVM", "getGroupMemberListPageInfo suc")
                        synchronized(lock) {
                            if (resultData == null) {
                                Logger.error("AUIGroupChatInfoActivityVM", "getGroupMemberListPageInfo return null")
                                return
                            }

                            // When four or fewer members come back, this is the result's own list,
                            // and the placeholders are appended to it in place.
                            var members: MutableList<AIMGroupMemberInfo> = resultData.resultData

                            // For example, an administrator whose search returns seven members
                            // gets the first four plus two placeholders; a plain member gets all
                            // seven unchanged.
                            if (myRole == AIMGroupUserRole.ROLE_OWNER.typeValue
                                || myRole == AIMGroupUserRole.ROLE_ADMINISTRATOR.typeValue
                            ) {
                                members = if (members.size > 4) {
                                    ArrayList(members.subList(0, 4))
                                } else {
                                    members
                                }

                                // Two placeholder entries marked by frdStatus -100 and -200
                                AIMGroupMemberInfo(orgId, id).apply {
                                    frdStatus = -100
                                }.let {
                                    members.add(it)
                                }

                                AIMGroupMemberInfo(orgId, id).apply {
                                    frdStatus = -200
                                }.let {
                                    members.add(it)
                                }
                            }

                            // If the role is not yet known, the list is parked and myRole is set
                            // to -999 so that loadMyMemberInfo publishes it. A list parked before
                            // the role is known was not trimmed here, which is why
                            // loadMyMemberInfo trims it again.
                            if (myRole == -99 || myRole == -999) {
                                myRole = -999
                                cachedMembers = members
                            } else {
                                // toList posts a copy, so later appends to members do not reach
                                // observers.
                                memberList.postValue(members.toList())
                            }
                        }
                    }

                    override fun onError(code: Int, error: String?) {
                        // Search failures show a toast and are not written to errorInfo.
                        Logger.failure("AUIGroupChatInfoActivityVM", "getGroupMember", code, error)
                        showToast(error)
                    }
                }
            )
        }
    }

    /**
     * The calls only start requests, and their callbacks may run in any order; the role and member
     * handshake covers the two that depend on each other. The member search is skipped unless both
     * orgId and groupId are set.
     */
    fun loadData() {
        loadGroupInfo()
        loadMyMemberInfo()
        loadConversation()
        loadControlInfo()
        loadAnnounceList()
        orgId?.let {
            if (groupId != null) {
                searchGroupMembers("", it, groupId!!)
            }
        }
        loadGroupOverview()
    }

    fun setGroupControlInfo(newInfo: AIMGroupControlInfo, callback: Callback?) {
        if (!hasGroupId()) return

        ImClient.getGroupManager().setGroupControl(
            groupId!!,
            newInfo,
            object : Callback {
                override fun onSuccess() {
                    callback?.onSuccess()
                    // Only fields that are set in newInfo are broadcast, each on its own flow,
                    // after the server accepts the change.
                    if (newInfo.FileValidPeriod != null) {
                        viewModelScope.launch {
                            fileValidPeriodFlow.emit(newInfo.FileValidPeriod!!)
                        }
                    }

                    if (newInfo.MsgGap != null) {
                        viewModelScope.launch {
                            msgGapFlow.emit(newInfo.MsgGap!!)
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    errorInfo.postValue(AIMBaseErrorInfo(errorCode, errorMsg))
                    callback?.onError(errorCode, errorMsg)
                    Logger.error("AUIGroupChatInfoActivityVM", "setGroupControl get error, code:${errorCode}, msg:${errorMsg}")
                }
            }
        )
    }
    /**
     * These flows use the default MutableSharedFlow settings with no replay, so an emit waits for
     * current collectors and is lost when none are collecting.
     */
    private val fileValidPeriodFlow = MutableSharedFlow<String>()

    val fileValidPeriodState : SharedFlow<String> = fileValidPeriodFlow.asSharedFlow()

    private val msgGapFlow = MutableSharedFlow<String>()

    val msgGapState : SharedFlow<String> = msgGapFlow.asSharedFlow()

    private val groupDescFlow = MutableSharedFlow<String?>()

    val groupDescState : SharedFlow<String?> = groupDescFlow.asSharedFlow()

    companion object
}
