/*
 * Fetches the alliance resource list through a callback and exposes the purchased resources as
 * LiveData. It reports the outcome on a shared flow, with true for success and false for error.
 * Errors are also shown and logged.
 */
package app.alliance.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import log.Logger
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMOrgResourceBuyAndRecommendInfo
import mi.ak.imlib.model.alliance.AIMOrgResourceInfo
import base.BaseViewModel

class ResourceChosenViewModel : BaseViewModel() {
    /**
     * Written with postValue, so the callback may deliver the value from any thread; the main
     * thread applies it later.
     */
    private val mutableResources = MutableLiveData<List<AIMOrgResourceInfo>?>()
    val resources: LiveData<List<AIMOrgResourceInfo>?> = mutableResources
    /**
     * Has no replay, so a collector that subscribes after an emission never sees it.
     */
    val loadingState = MutableSharedFlow<Boolean>()

    fun requestResourceList() {
        ImClient.getAllianceManager().getResourceList(object : ResultCallback<AIMOrgResourceBuyAndRecommendInfo?> {
            override fun onSuccess(aimOrgResourceBuyAndRecommendInfo: AIMOrgResourceBuyAndRecommendInfo?) {
                // emit suspends, so it needs a coroutine that the plain callback does not provide.
                viewModelScope.launch {
                    loadingState.emit(true)
                }
                // A null response leaves resources unchanged, even though true has already been
                // emitted.
                if (aimOrgResourceBuyAndRecommendInfo != null) {
                    mutableResources.postValue(aimOrgResourceBuyAndRecommendInfo.buyResource)
                }
            }

            override fun onError(code: Int, msg: String?) {
                viewModelScope.launch {
                    loadingState.emit(false)
                }
                showError(msg)
                Logger.log("AUIAllianceResourceChosenVM", "getResourceList get error, code: " + code + ", msg: " + msg)
            }
        })
    }

    companion object {
    }
}
