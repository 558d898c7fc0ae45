package app.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.alliance.state.AllianceSession
import base.BaseViewModel
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgRole

/**
 * The main screen's organisation: which one is shown ("default" is the organisation home, any
 * other id a joined organisation with its tabs), the organisations of the drawer and their unread
 * counts.
 */
class MainViewModel : BaseViewModel() {

    val currentOrgIdLiveData = MutableLiveData<String>()
    val allianceListLiveData = MutableLiveData<List<AIMAllianceInfo>>()
    val currentAllianceLiveData = MutableLiveData<AIMAllianceInfo?>()

    /** Raised when the organisations changed since the drawer last listed them */
    val flagLiveData = MutableLiveData<Boolean>()
    val orgUnreadCountLiveData = MutableLiveData<Pair<String, Int>>()

    var currentOrgId: String = ""
        private set

    /** Shows the given organisation, else the one last chosen, else the organisation home */
    fun loadData(orgId: String? = null) {
        val target = when {
            !orgId.isNullOrEmpty() -> orgId
            else -> ImClient.getAllianceManager().getMainOrgId().ifEmpty { DEFAULT_ORG }
        }
        updateCurrentOrgId(target, false)
        loadAllianceList()
    }

    /** An id chosen in the drawer (save = true) is kept as the one to open next time */
    fun updateCurrentOrgId(orgId: String?, save: Boolean) {
        if (orgId.isNullOrEmpty()) return
        currentOrgId = orgId
        if (save) {
            ImClient.getAllianceManager().setMainOrgId(if (isDefaultOrg(orgId)) "" else orgId)
        }
        currentOrgIdLiveData.value = orgId
        currentAllianceLiveData.value = allianceListLiveData.value?.find { it.orgId == orgId }
        allianceListLiveData.value?.let { updateSession(currentAllianceLiveData.value) }
    }

    /** Hands the shown organisation and the user's role in it to the alliance session, once the list is loaded */
    private fun updateSession(current: AIMAllianceInfo?) {
        AllianceSession.get().mainOrgId = if (isDefaultOrg(currentOrgId)) "" else currentOrgId
        AllianceSession.get().roleType = current?.role ?: AIMOrgRole.ORG_MEM.typeValue
        AllianceSession.get().mainOrgLoaded = true
    }

    fun loadAllianceList() {
        ImClient.getAllianceManager().fetchOrganizationList(object : ResultCallback<List<AIMAllianceInfo>> {
            override fun onSuccess(result: List<AIMAllianceInfo>?) {
                val list = result.orEmpty()
                val changed = allianceListLiveData.value != null && allianceListLiveData.value != list
                allianceListLiveData.postValue(list)
                val current = list.find { it.orgId == currentOrgId }
                updateSession(current)
                currentAllianceLiveData.postValue(current)
                current?.let { orgUnreadCountLiveData.postValue(it.orgId to (it.unReadCount ?: 0L).toInt()) }
                if (changed) flagLiveData.postValue(true)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "fetchOrganizationList code: $code, msg: $msg")
            }
        })
    }

    fun isDefaultOrg(orgId: String?): Boolean = orgId == DEFAULT_ORG

    fun isCurrentOrg(orgId: String?): Boolean = orgId == currentOrgId

    companion object {
        private const val TAG = "MainViewModel"
        const val DEFAULT_ORG = "default"
    }
}
