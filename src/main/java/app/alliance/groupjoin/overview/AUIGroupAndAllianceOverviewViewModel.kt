package app.alliance.groupjoin.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupOverview

/** The group preview shown before joining: fetched from the core by group id. */
class AUIGroupAndAllianceOverviewViewModel : ViewModel() {

    var allianceId: String? = null
    var groupId: String? = null
    var ovType = 0

    val groupPreview = MutableLiveData<AIMGroupOverview?>()

    fun getGroupPreview() {
        ImClient.getGroupManager().getGroupOverview(groupId, object : ResultCallback<AIMGroupOverview> {
            override fun onSuccess(result: AIMGroupOverview?) {
                groupPreview.postValue(result)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error("AUIGroupAndAllianceOverviewVM", "getGroupOverview error, code:$code, msg:$msg")
            }
        })
    }
}
