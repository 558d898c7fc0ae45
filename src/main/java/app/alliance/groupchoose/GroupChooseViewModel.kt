/*
 * Fetches the group-quota list and the recommended-group list from the alliance manager, each into
 * its own LiveData through a shared ListCallback.
 */
package app.alliance.groupchoose

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMGroupQuotaInfo

class GroupChooseViewModel : BaseViewModel() {
    val groupQuotaList = MutableLiveData<List<AIMGroupQuotaInfo>?>()
    val recommendGroupList = MutableLiveData<List<AIMGroupQuotaInfo>?>()

    fun getGroupQuotaList() {
        ImClient.getAllianceManager().getGroupQuotaList(ListCallback(groupQuotaList))
    }

    fun getRecommendGroupList() {
        ImClient.getAllianceManager().getRecommendGroupList(ListCallback(recommendGroupList))
    }

    private inner class ListCallback(private val target: MutableLiveData<List<AIMGroupQuotaInfo>?>) :
        ResultCallback<List<AIMGroupQuotaInfo>> {
        override fun onSuccess(data: List<AIMGroupQuotaInfo>?) {
            // postValue can be called from any thread, and a null result is passed on as it is.
            target.postValue(data)
        }

        // The list shown stays as it was.
        override fun onError(code: Int, msg: String?) {
            showError(msg)
            Logger.log("GroupChooseViewModel", "group list error, code: $code, msg: $msg")
            // Re-posting the current value still notifies observers, which lets an observer such
            // as GroupQuotaObserver end the pull-to-refresh.
            target.postValue(target.value)
        }
    }
}
