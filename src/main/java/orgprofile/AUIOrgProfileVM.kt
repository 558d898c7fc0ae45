/*
 * A view model for one organization's profile screen. It loads the profile by id and runs quit,
 * edit, delete and join-request operations through ImClient's alliance manager. The loaded profile
 * is kept in LiveData, and updateOrgInfo depends on it: until a load succeeds, an edit does
 * nothing. Each operation reports on its own shared flow, usually a starting event and then the
 * result from the callback. Callbacks start a new coroutine in viewModelScope to emit, because
 * emit is a suspend function.
 */
package orgprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgApplyJoinResultSend
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import android.text.TextUtils

/**
 * Module： 组织介绍vm
 */
class AUIOrgProfileVM : BaseViewModel() {
    /**
     * Must be assigned before getOrgProfileInfo, quitOrg, delOrg or applyJoinOrg runs. Reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var orgId: String
    /**
     * Holds the last profile received. updateOrgInfo compares new values against it and takes the
     * organization id from it.
     */
    private val orgInfoMutable = MutableLiveData<AIMAllianceInfo>()
    val orgInfoLiveData: LiveData<AIMAllianceInfo> = orgInfoMutable

    // 修改组织资料事件流
    private val updateEventChannel = MutableSharedFlow<AIMBaseEvent>()
    /**
     * These shared flows have no replay and no buffer. An event emitted while nothing collects is
     * lost, so a screen that subscribes late never sees the earlier LOADING or result.
     */
    val updateEvents = updateEventChannel.asSharedFlow()
    // 退出组织事件流
    private val quitEventChannel = MutableSharedFlow<AIMBaseEvent>()
    val quitEvents = quitEventChannel.asSharedFlow()
    // 删除组织事件流
    private val applyEventChannel = MutableSharedFlow<AIMBaseEvent>()
    /**
     * delOrg reports its LOADING, SUCCESS and FAIL events here.
     */
    val applyEvents = applyEventChannel.asSharedFlow()

    /**
     * 申请加入组织的事件流
     * [OrgEvent.IdleEvent] 开始申请
     * [OrgEvent.SUCCESS_WAIT] 申请成功，等待验证
     * [OrgEvent.SUCCESS_DISBAND] 申请结果为组织已解散
     * [OrgEvent.FAIL] 操作失败
     */
    private val stateChannel = MutableSharedFlow<OrgEvent>()
    /**
     * Gets IdleEvent when applyJoinOrg starts, then at most one result event.
     */
    val stateEvents = stateChannel.asSharedFlow()

    interface OrgEvent {
        /**
         * 开始申请时发出的事件
         */
        object IdleEvent : OrgEvent
        /**
         * 申请加入成功后的事件，表示正在等待验证
         */
        data class SUCCESS_WAIT(val msg: String?) : OrgEvent
        /**
         * 申请加入后的事件，表示组织已经解散
         */
        data class SUCCESS_DISBAND(val msg: String?) : OrgEvent
        /**
         * 操作失败的事件
         */
        data class FAIL(var code: Int? = null, var msg: String? = null) : OrgEvent
    }

    /**
     * postValue can be called from any thread, so the callback's thread does not matter. Errors go
     * only to the log and showError, never to a flow.
     */
    fun getOrgProfileInfo() {
        viewModelScope.launch {
            ImClient.getAllianceManager().getOrgProfile(
                orgId,
                object : ResultCallback<AIMAllianceInfo?> {
                    override fun onSuccess(info: AIMAllianceInfo?) {
                        // A null profile leaves the previous value in place and notifies no one.
                        info?.let {
                            orgInfoMutable.postValue(info)
                        }
                    }
                    override fun onError(code: Int, msg: String?) {
                        Logger.error(tagName, "getOrgProfileInfo get error, code:$code, msg:$msg")
                        showError(msg)
                    }
                }
            )
        }
    }

    // 退出组织
    fun quitOrg() {
        viewModelScope.launch {
            // LOADING goes out before the request so the screen can show progress. emit suspends
            // until every active collector has taken it.
            quitEventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().quitOrganization(orgId,
                object : Callback {
                    override fun onError(code: Int, msg: String?) {
                        // If the view model is cleared before this coroutine starts,
                        // viewModelScope is already cancelled and the failure event is never
                        // emitted.
                        viewModelScope.launch {
                            Logger.error(
                                tagName,
                                "quitOrg get error, code:$code, msg:$msg"
                            )
                            quitEventChannel.emit(AIMBaseEvent.FAIL(
                                code, msg
                            ))
                        }
                    }
                    override fun onSuccess() {
                        viewModelScope.launch {
                            quitEventChannel.emit(AIMBaseEvent.SUCCESS)
                        }
                    }
                }
            )
        }
    }
    // 修改组织信息
    fun updateOrgInfo(orgName: String?, orgAvatar: String?, orgDesc: String?, orgCover: String?) {
        viewModelScope.launch {
            // With no loaded profile, the coroutine returns without emitting anything, not even
            // LOADING.
            val info = orgInfoMutable.value ?: return@launch
            // 资料没有修改，直接显示成功
            if (TextUtils.equals(orgName, info.orgName) && TextUtils.equals(orgAvatar, info.avatar) && TextUtils.equals(orgDesc, info.desc) && TextUtils.equals(orgCover, info.cover)) {
                updateEventChannel.emit(
                    AIMBaseEvent.SUCCESS
                )
                return@launch
            }
            updateEventChannel.emit(AIMBaseEvent.LOADING)
            // Sends the id from the loaded profile, not the orgId field. orgInfoLiveData is not
            // refreshed on success, so it keeps the old values until getOrgProfileInfo runs again.
            ImClient.getAllianceManager().updateOrganization(info.orgId, orgName, orgAvatar, orgDesc, orgCover,
                object : Callback {
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        viewModelScope.launch {
                            updateEventChannel.emit(
                                AIMBaseEvent.FAIL(code, msg)
                            )
                        }
                    }
                    override fun onSuccess() {
                        viewModelScope.launch {
                            updateEventChannel.emit(
                                AIMBaseEvent.SUCCESS
                            )
                        }
                    }
                }
            )
        }
    }

    fun delOrg() {
        viewModelScope.launch {
            applyEventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().deleteOrganization(orgId,
                object : Callback {
                    override fun onError(code: Int, msg: String?) {
                        viewModelScope.launch {
                            Logger.error(
                                tagName,
                                "delOrg get error, code:$code, msg:$msg"
                            )
                            applyEventChannel.emit(
                                AIMBaseEvent.FAIL(code, msg)
                            )
                        }
                    }
                    override fun onSuccess() {
                        viewModelScope.launch {
                            applyEventChannel.emit(
                                AIMBaseEvent.SUCCESS
                            )
                        }
                    }
                }
            )
        }
    }
    /**
     * 申请加入组织
     *
     * @param msg 申请信息
     */
    fun applyJoinOrg(msg: String?) {
        viewModelScope.launch {
            stateChannel.emit(OrgEvent.IdleEvent)
            ImClient.getAllianceManager().applyJoinOrg(orgId, msg,
                object : ResultCallback<AIMOrgApplyResInfo> {
                    override fun onSuccess(info: AIMOrgApplyResInfo?) {
                        viewModelScope.launch {
                            // Example: send equal to WAIT_VERIFY.typeValue gives SUCCESS_WAIT with
                            // the server's msg, and DISBAND gives SUCCESS_DISBAND. Any other
                            // value, or a null info, emits nothing after IdleEvent.
                            if (info != null && info.send == AIMOrgApplyJoinResultSend.WAIT_VERIFY.typeValue) {
                                stateChannel.emit(
                                    OrgEvent.SUCCESS_WAIT(info.msg)
                                )
                            } else if (info != null && info.send == AIMOrgApplyJoinResultSend.DISBAND.typeValue) {
                                stateChannel.emit(
                                    OrgEvent.SUCCESS_DISBAND(info.msg)
                                )
                            }
                        }
                    }
                    // A failure is forwarded with its code and msg as FAIL but is not logged.
                    override fun onError(code: Int, msg: String?) {
                        viewModelScope.launch {
                            stateChannel.emit(
                                OrgEvent.FAIL(code, msg)
                            )
                        }
                    }
                })
        }
    }
}
