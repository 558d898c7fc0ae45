/*
 * Fetches the AIMJaldeRa for the organisation in orgId and publishes it through the read-only
 * jaldeRa LiveData, which mutableJaldeRa backs. orgId must be assigned before loadMyJaldeRa runs.
 */
package app.alliance.memadd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import log.Logger
import callback.ResultCallback
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.user.AIMJaldeRa
import base.BaseViewModel

class OrgMemAddFrdViewModel : BaseViewModel() {
    private val mutableJaldeRa = MutableLiveData<AIMJaldeRa>()
    val jaldeRa : LiveData<AIMJaldeRa>
        get() = mutableJaldeRa

    /**
     * Must be set before loadMyJaldeRa is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orgId: String

    fun loadMyJaldeRa() {
        viewModelScope.launch {
            ImClient.getAllianceManager().getJaldeRaByOrgId(orgId, object : ResultCallback<AIMJaldeRa> {
                override fun onSuccess(jaldeRa: AIMJaldeRa?) {
                    // Setting the value inside viewModelScope, which runs on the main dispatcher,
                    // keeps LiveData.setValue on the main thread whatever thread the callback
                    // uses. A null result leaves jaldeRa unchanged.
                    viewModelScope.launch { jaldeRa?.apply {
                        mutableJaldeRa.value = jaldeRa
                    } }
                }

                // Failures are only logged, so observers receive no new value.
                override fun onError(code: Int, msg: String?) {
                    Logger.e("AUIOrgMemAddFrdVM", "getJaldeRaByOrgId get error, code:" + code + ", msg:" + msg)
                }
            })
        }
    }
}
