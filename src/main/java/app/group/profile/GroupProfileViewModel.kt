/*
 * Loads a group's profile into LiveData and runs join-application and conversation-deletion
 * requests through ImClient managers, reporting progress as LOADING, SUCCESS or FAIL events.
 * mOrgId and mGroupId must be set before the methods that read them are called. Each action emits
 * LOADING on viewModelScope before calling a manager, and the manager callback launches a new
 * coroutine to emit the outcome. Join results go to events, deletion results go to deleteEvents,
 * and profile failures go through showError instead of a flow.
 */
package app.group.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.auialliance.R
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.group.AIMGrpProfileInfo
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.StringUtils

class GroupProfileViewModel : BaseViewModel() {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * profile loading, deletion and the message-less join read it.
     */
    lateinit var mOrgId: String
    lateinit var mGroupId: String
    /**
     * Sent as the reason argument by both join methods, alongside the message; it may stay null.
     */
    var joinReason: String? = null

    private val mutableProfile = MutableLiveData<AIMGrpProfileInfo>()
    val profile: LiveData<AIMGrpProfileInfo> = mutableProfile

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped, and with
     * collectors present emit suspends until each one takes it.
     */
    private val mutableEvents = MutableSharedFlow<AIMBaseEvent>()
    val events: SharedFlow<AIMBaseEvent> = mutableEvents.asSharedFlow()

    /**
     * Kept apart from events so collectors can tell deletion progress from join progress.
     */
    private val mutableDeleteEvents = MutableSharedFlow<AIMBaseEvent>()
    val deleteEvents: SharedFlow<AIMBaseEvent> = mutableDeleteEvents.asSharedFlow()

    /**
     * The reason sent is the joinReason field, while the reasonMsg parameter becomes the
     * application message.
     */
    fun applyJoinGroup(
        reasonMsg: String?
    ) {
        viewModelScope.launch {
            mutableEvents.emit(AIMBaseEvent.LOADING)
            ImClient.getGroupManager().applyJoinGroup(
                mGroupId,
                joinReason, reasonMsg,
                object : ResultCallback<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        // emit is a suspend function and this callback is not suspending, so the
                        // emit runs in a coroutine launched on viewModelScope.
                        viewModelScope.launch { mutableEvents.emit(AIMBaseEvent.SUCCESS) }
                    }

                    override fun onError(code: Int, msg: String?) {
                        viewModelScope.launch {
                            Logger.e(tagName, "applyJoinGroup get error,code:$code, msg:$msg")
                            mutableEvents.emit(AIMBaseEvent.FAIL(code, msg))
                        }

                    }
                }
            )
        }
    }

    //加入群，无申请附加信息
    fun applyJoinGroupWithoutMsg() {
        // Two chained calls: the first fetches the org's AIMJaldeRa, and only its success triggers
        // the join request.
        viewModelScope.launch {
            mutableEvents.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().getJaldeRaByOrgId(
                mOrgId,
                object : ResultCallback<AIMJaldeRa?> {
                    override fun onSuccess(jaldeRa: AIMJaldeRa?) {
                        viewModelScope.launch {
                            // Fills the placeholder string resource with the fetched nickName, so
                            // a null result passes null as the format argument.
                            var reasonMsg = StringUtils.format(
                                R.string.GroupManagement_GroupMembers_FriendPost_Placeholder_General,
                                jaldeRa?.nickName
                            )
                            ImClient.getGroupManager().applyJoinGroup(
                                mGroupId, joinReason, reasonMsg,
                                object : ResultCallback<Boolean> {
                                    override fun onSuccess(data: Boolean) {
                                        viewModelScope.launch { mutableEvents.emit(AIMBaseEvent.SUCCESS) }
                                    }

                                    override fun onError(code: Int, msg: String?) {
                                        viewModelScope.launch {
                                            Logger.e(
                                                tagName,
                                                "applyJoinGroup get error,code:$code, msg:$msg"
                                            )
                                            mutableEvents.emit(AIMBaseEvent.FAIL(code, msg))
                                        }
                                    }
                                }
                            )
                        }

                    }

                    // A failure here ends the chain before applyJoinGroup is ever called, and only
                    // this step's error reaches the event flow.
                    override fun onError(code: Int, msg: String) {
                        viewModelScope.launch {
                            Logger.e(tagName, "getJaldeRaByOrgId get error,code:$code, msg:$msg")
                            mutableEvents.emit(AIMBaseEvent.FAIL(code, msg))
                        }
                    }

                })
        }
    }


    fun delConv() {
        viewModelScope.launch {
            mutableDeleteEvents.emit(AIMBaseEvent.LOADING)
            // The scene is passed as the ordinal of AIMScene.GROUP, so the value sent depends on
            // the declaration order of that enum.
            ImClient.getConversationManager().deleteConversation(
                mOrgId,
                AIMScene.GROUP.ordinal,
                mGroupId,
                object : Callback {
                    override fun onSuccess() {
                        viewModelScope.launch {
                            mutableDeleteEvents.emit(AIMBaseEvent.SUCCESS)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        // Logged on the callback's thread before the coroutine is launched to emit
                        // FAIL.
                        Logger.e(tagName, "deleteConversation get error, code:$code, msg:$msg")
                        viewModelScope.launch {
                            mutableDeleteEvents.emit(AIMBaseEvent.FAIL(code, msg))
                        }
                    }
                }
            )
        }
    }


    fun getGroupProfileInfo() {
        // Unlike the other actions, this emits no LOADING event.
        viewModelScope.launch {
            ImClient.getGroupManager().getGroupProfileInfo(
                mOrgId,
                mGroupId,
                object : ResultCallback<AIMGrpProfileInfo?> {
                    override fun onSuccess(data: AIMGrpProfileInfo?) {
                        // A null result is ignored, so profile keeps its previous value and
                        // observers are not notified.
                        data?.let {
                            // posted: the core answers on its own thread
                            mutableProfile.postValue(it)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        Logger.e(tagName, "getGroupProfileInfo get error, code:$code, msg:$msg")
                        showError(msg)
                    }
                }
            )
        }
    }

}
