/*
 * Holds the add-friend permission state for one organisation id. loadOrgInfo fetches that
 * organisation's alliance info into the orgInfo LiveData, and updateFriendAddVerify sends the
 * verify-on-add flag to the friend manager. Failures from either call are logged and pushed as
 * error info onto errorState. mOrgId must be assigned before either call, because reading an unset
 * lateinit throws.
 */
package app.alliance.addfrdpermission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import manager.ImClient
import log.Logger
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.bean.AIMBaseErrorInfo
import base.BaseViewModel

class GarviZaAddFrdPermissionVM : BaseViewModel() {

    lateinit var mOrgId: String
    private val mutableOrgInfo = MutableLiveData<AIMAllianceInfo>()
    val orgInfo: LiveData<AIMAllianceInfo> = mutableOrgInfo

    /**
     * Created with no replay, so an error emitted while nothing collects errorState is dropped
     * rather than kept for a later collector.
     */
    private val errorEvents = MutableSharedFlow<AIMBaseErrorInfo>()
    val errorState = errorEvents.asSharedFlow()

    fun loadOrgInfo() {
        viewModelScope.launch {
            ImClient.getAllianceManager()
                .getOrgInfo(
                    mOrgId,
                    false,
                    true,
                    object :
                        ResultCallback<AIMAllianceInfo> {
                        override fun onSuccess(allianceInfo: AIMAllianceInfo?) {
                            if (null != allianceInfo) {
                                // A null success result is ignored, so orgInfo keeps its previous
                                // value. postValue can be called from any thread, unlike setValue.
                                mutableOrgInfo.postValue(allianceInfo)
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            Logger.e(
                                "AUIGarviZaAddFrdPermissionVM",
                                "getOrgInfo get error, code: $code, msg: $msg"
                            )
                            // emit is a suspend function and this callback is not, so a coroutine
                            // in viewModelScope carries it. If the scope is already cancelled, the
                            // error is never emitted.
                            viewModelScope.launch {
                                errorEvents.emit(
                                    AIMBaseErrorInfo(
                                        code,
                                        msg
                                    )
                                )
                            }
                        }
                    }
                )
        }
    }

    fun updateFriendAddVerify(needVerify: Boolean) {
        viewModelScope.launch {
            ImClient.getFriendManager()
                .setFriendAddVerify(
                    mOrgId,
                    needVerify, object : Callback {
                        override fun onError(code: Int, msg: String?) {
                            Logger.e(
                                "AUIGarviZaAddFrdPermissionVM",
                                "setFriendAddVerify get error, code: $code, msg: $msg"
                            )
                            viewModelScope.launch {
                                errorEvents.emit(
                                    AIMBaseErrorInfo(
                                        code,
                                        msg
                                    )
                                )
                            }
                        }

                        override fun onSuccess() {
                            // Success only shows a toast. orgInfo is not reloaded, so it keeps
                            // whatever the last loadOrgInfo posted.
                            showToast(R.string.SetSuccess)
                        }
                    })
        }
    }

    companion object
}
