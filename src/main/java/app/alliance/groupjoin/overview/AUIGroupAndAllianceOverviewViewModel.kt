/*
 * groupId and allianceId must be set before getGroupPreview is called. That method starts both
 * requests at once, and they complete independently, each posting to its own LiveData.
 */
package app.alliance.groupjoin.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.group.AIMGroupOverview

/** The group and org preview shown before joining: fetched from the core by group and org id. */
class AUIGroupAndAllianceOverviewViewModel : ViewModel() {

    var allianceId: String? = null
    var groupId: String? = null
    var ovType = 0

    val groupPreview = MutableLiveData<AIMGroupOverview?>()

    val orgPreview = MutableLiveData<AIMAllianceInfo?>()

    fun getGroupPreview() {
        // A null result is posted as it is; postValue lets the callback arrive on any thread.
        ImClient.getGroupManager().getGroupOverview(groupId, object : ResultCallback<AIMGroupOverview> {
            override fun onSuccess(result: AIMGroupOverview?) {
                groupPreview.postValue(result)
            }

            override fun onError(code: Int, msg: String?) {
                // Errors are only logged, so groupPreview keeps its last value and observers are
                // not notified.
                Logger.error("AUIGroupAndAllianceOverviewVM", "getGroupOverview error, code:$code, msg:$msg")
            }
        })
        // This request is sent without waiting for the group request, so orgPreview may update
        // before or after groupPreview.
        ImClient.getAllianceManager().getOrgProfile(allianceId, object : ResultCallback<AIMAllianceInfo> {
            override fun onSuccess(result: AIMAllianceInfo?) {
                orgPreview.postValue(result)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error("AUIGroupAndAllianceOverviewVM", "getOrgProfile error, code:$code, msg:$msg")
            }
        })
    }
}
