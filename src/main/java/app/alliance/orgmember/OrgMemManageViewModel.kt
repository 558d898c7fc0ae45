/*
 * Loads an organization's settings and alliance info through the alliance manager and exposes them
 * as LiveData, while five setters push per-role permission toggles and report each outcome as a
 * one-shot event on a shared flow. Every call reads orgId, so it must be assigned first. The
 * manager's callbacks are plain functions, so results reach observers through postValue and flow
 * emissions are wrapped in new coroutines on viewModelScope. Fetch failures are only logged, with
 * getOrgControlInfo also calling showError; setter failures become FAIL events.
 */
package app.alliance.orgmember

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
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgControlInfo
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class OrgMemManageViewModel : BaseViewModel() {

    /**
     * The mutable source stays private, so observers of allianceInfo cannot write to it and only
     * fetchOrgInfo updates it.
     */
    private val allianceInfoData = MutableLiveData<AIMAllianceInfo>()
    val allianceInfo: LiveData<AIMAllianceInfo> = allianceInfoData

    /**
     * Unlike allianceInfo, this is exposed as MutableLiveData, so outside code can also write to
     * it.
     */
    val orgControlInfoData = MutableLiveData<AIMOrgControlInfo>()

    /**
     * Default MutableSharedFlow has no replay, so a SUCCESS or FAIL emitted while nothing is
     * collecting is dropped rather than delivered later.
     */
    private val eventFlow = MutableSharedFlow<AIMBaseEvent>()
    val events: SharedFlow<AIMBaseEvent> = eventFlow.asSharedFlow()

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException, and every
     * method below reads it.
     */
    lateinit var orgId: String

    fun fetchOrgControlInfo() {
        viewModelScope.launch {
            ImClient.getAllianceManager().getOrgControlInfo(orgId, object : ResultCallback<AIMOrgControlInfo> {
                override fun onSuccess(data: AIMOrgControlInfo?) {
                    // A successful call with null data changes nothing, so observers keep the
                    // previous value.
                    data?.let {
                        // postValue can be called from any thread, unlike setValue, so this works
                        // on whatever thread the callback arrives.
                        orgControlInfoData.postValue(it)
                    }
                }

                // Only this fetch surfaces its error through showError; fetchOrgInfo's failure is
                // silent to the UI.
                override fun onError(code: Int, msg: String?) {
                    showError(msg)
                    Logger.error("AUIOrgMemManageVM", "getOrgControlInfo get error, code:$code,msg:$msg")
                }
            })
        }
    }

    fun fetchOrgInfo() {
        viewModelScope.launch {
            // The two false arguments are passed through unchanged.
            ImClient.getAllianceManager()
                .getOrgInfo(orgId, false, false, object : ResultCallback<AIMAllianceInfo> {
                    override fun onSuccess(data: AIMAllianceInfo?) {
                        data?.let {
                            allianceInfoData.postValue(it)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        Logger.error("AUIOrgMemManageVM", "getOrgInfo get error, code:$code, msg:$msg")
                    }
                })
        }
    }

    /**
     * Sends the role's typeValue with the new flag; the UI learns the result only through events,
     * not from refreshed LiveData.
     */
    fun setCreateGroup(checkRole: AIMOrgRole, canCreate: Boolean) {
        viewModelScope.launch {
            ImClient.getAllianceManager().setCreateGroup(orgId, checkRole.typeValue, canCreate, object : Callback {
                override fun onError(code: Int, msg: String?) {
                    Logger.error("AUIOrgMemManageVM", "setCreateGroup get error, code:$code,msg:$msg")
                    // emit is a suspend function and this callback is not, so a coroutine is
                    // launched to emit; if the scope has already been cancelled, the event is
                    // never sent.
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                    }

                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.SUCCESS)
                    }
                }

            })
        }
    }

    /**
     * Same call-and-emit pattern as setCreateGroup, targeting setManagerGroup.
     */
    fun setIsManageGroup(checkRole: AIMOrgRole, canManageGroup: Boolean) {
        viewModelScope.launch {
            ImClient.getAllianceManager().setManagerGroup(orgId, checkRole.typeValue, canManageGroup, object : Callback {
                override fun onError(code: Int, msg: String?) {
                    Logger.error("AUIOrgMemManageVM", "setManagerMember get error, code:$code,msg:$msg")
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.SUCCESS)

                    }
                }

            })
        }
    }

    /**
     * Same pattern, targeting setManagerMember; SUCCESS and FAIL carry no hint of which setter
     * produced them.
     */
    fun setIsManageMember(checkRole: AIMOrgRole, canManageMember: Boolean) {
        viewModelScope.launch {
            ImClient.getAllianceManager().setManagerMember(orgId, checkRole.typeValue, canManageMember, object : Callback {
                override fun onError(code: Int, msg: String?) {
                    Logger.error("AUIOrgMemManageVM", "setManagerMember get error, code:$code,msg:$msg")
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {

                        eventFlow.emit(AIMBaseEvent.SUCCESS)
                    }
                }

            })
        }
    }

    /**
     * Same pattern for setMemberShareFriendCode, with canOrgMemAddFrd passed as the flag.
     */
    fun setMemberShareFriendCode(checkRole: AIMOrgRole, canOrgMemAddFrd: Boolean) {
        viewModelScope.launch {
            ImClient.getAllianceManager().setMemberShareFriendCode(orgId, checkRole.typeValue, canOrgMemAddFrd, object : Callback {
                override fun onError(code: Int, msg: String?) {
                    Logger.error("AUIOrgMemManageVM", "setMemberShareFriendCode get error, code:$code,msg:$msg")
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.SUCCESS)
                    }
                }

            })
        }
    }

    /**
     * Same pattern for setRobotReply; collectors waiting on several setters cannot tell apart
     * which one finished.
     */
    fun setRobotReply(checkRole: AIMOrgRole, isSetRobotReply: Boolean) {
        viewModelScope.launch {
            ImClient.getAllianceManager().setRobotReply(orgId, checkRole.typeValue, isSetRobotReply, object : Callback {
                override fun onError(code: Int, msg: String?) {
                    Logger.error("AUIOrgMemManageVM", "setRobotReply get error, code:$code,msg:$msg")
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        eventFlow.emit(AIMBaseEvent.SUCCESS)
                    }
                }

            })
        }
    }

    companion object

}
