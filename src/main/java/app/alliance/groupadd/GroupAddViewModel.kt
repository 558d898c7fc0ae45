/*
 * Adds the groups chosen in selected to the organisation in allianceInfo. It sends one request at
 * a time and posts SUCCESS or FAILED to state from the callbacks.
 */
package app.alliance.groupadd

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.Callback
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMGroupQuotaInfo
import mi.ak.uicore.component.base.bean.AIMBaseState

class GroupAddViewModel : BaseViewModel() {
    val state = MutableLiveData<AIMBaseState>()
    var allianceInfo: AIMAllianceInfo? = null
    var selected: Set<AIMGroupQuotaInfo> = emptySet()

    /** Adds the chosen groups to the organisation one after another; the first error stops it */
    fun addGroups() {
        addFrom(selected.toList(), 0)
    }

    private fun addFrom(groups: List<AIMGroupQuotaInfo>, index: Int) {
        // For example, with three groups, indices 0, 1 and 2 are sent in turn, and index 3 equals
        // size, so SUCCESS is posted. If index 1 fails instead, group 0 stays added and FAILED is
        // posted. An empty selection posts SUCCESS at once.
        if (index == groups.size) {
            state.postValue(AIMBaseState.SUCCESS)
            return
        }
        // The next request starts only from onSuccess, so the calls never overlap.
        ImClient.getAllianceManager().addOrgResource(allianceInfo?.orgId, groups[index].groupId, object : Callback {
            override fun onSuccess() {
                addFrom(groups, index + 1)
            }

            override fun onError(code: Int, msg: String?) {
                showError(msg)
                state.postValue(AIMBaseState.FAILED)
            }
        })
    }
}
