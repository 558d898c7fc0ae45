package app.garviZa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseErrorInfo

/**
 * The Mine tab: the signed-in user's identity in the current organisation, their identities, and
 * the organisation. Results may arrive on the core's thread, so they are posted.
 */
class GarviZaViewModel : BaseViewModel() {

    private var orgId: String = ""
    private val vestListLiveData = MutableLiveData<MutableList<AIMJaldeRa?>?>()
    private val identityLiveData = MutableLiveData<AIMJaldeRa>()
    private val allianceInfoLiveData = MutableLiveData<AIMAllianceInfo>()
    private val errorLiveData = MutableLiveData<AIMBaseErrorInfo?>()

    fun getOrgId(): String = orgId

    fun setOrgId(orgId: String) {
        this.orgId = orgId
    }

    fun getVestListLiveData(): LiveData<MutableList<AIMJaldeRa?>?> = vestListLiveData

    fun getIdentityLiveData(): LiveData<AIMJaldeRa> = identityLiveData

    fun getAllianceInfoLiveData(): LiveData<AIMAllianceInfo> = allianceInfoLiveData

    fun getErrorLiveData(): LiveData<AIMBaseErrorInfo?> = errorLiveData

    /** The identity the user shows in the current organisation, and the list of their identities */
    fun loadIdentity() {
        if (orgId.isEmpty()) return
        ImClient.getAllianceManager().getJaldeRaByOrgId(orgId, object : ResultCallback<AIMJaldeRa> {
            override fun onSuccess(identity: AIMJaldeRa?) {
                identity?.let { identityLiveData.postValue(it) }
            }

            override fun onError(code: Int, msg: String?) {
                onFailed("getJaldeRaByOrgId", code, msg)
            }
        })
        ImClient.getAllianceManager().queryJaldeRaList(orgId, object : ResultCallback<List<AIMJaldeRa>> {
            override fun onSuccess(list: List<AIMJaldeRa>?) {
                vestListLiveData.postValue(list?.toMutableList())
            }

            override fun onError(code: Int, msg: String?) {
                onFailed("queryJaldeRaList", code, msg)
            }
        })
    }

    fun loadOrgInfo() {
        if (orgId.isEmpty()) return
        ImClient.getAllianceManager().getOrgInfo(orgId, false, false, object : ResultCallback<AIMAllianceInfo> {
            override fun onSuccess(info: AIMAllianceInfo?) {
                info?.let { allianceInfoLiveData.postValue(it) }
            }

            override fun onError(code: Int, msg: String?) {
                onFailed("getOrgInfo", code, msg)
            }
        })
    }

    /** The user's identity here and the list of their identities (the org may not be known yet on a first resume) */
    fun loadUserInfo() = loadIdentity()

    private fun onFailed(call: String, code: Int, msg: String?) {
        Logger.error(TAG, "$call get error, code: $code, msg: $msg")
        errorLiveData.postValue(AIMBaseErrorInfo(code, msg))
    }

    companion object {
        private const val TAG = "AUIGarviZaVM"
    }
}
