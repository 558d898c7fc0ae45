package shared.sdk.alliance.groupinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mi.ak.imlib.model.group.AIMGroupInfo

/** The read-only group info page's state: the ids it was opened with and the group as queried. */
class GroupCheckInfoViewModel : ViewModel() {
    var groupId: String? = null
    var allianceId: String? = null
    val infoState = MutableLiveData<AIMGroupInfo?>()
}
