/*
 * Asks ImClient for the member count of one organisation's blacklist of a given type and publishes
 * it through the LiveData that peopleCount returns. A failure is logged and shown through
 * showError, and the last published count stays in place.
 */
package addressbookmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ResultCallback
import log.Logger
import manager.ImClient

/**
 * The address book's label page: how many people the organisation's blacklist of the given type
 * holds.
 */
class OrgAddressBookLabelViewModel : BaseViewModel() {

    private val count = MutableLiveData<Int>()

    fun peopleCount(): LiveData<Int> = count

    fun load(orgId: String, type: Int) {
        ImClient.getInstance().getBlackListMemberCount(orgId, type, object : ResultCallback<Int> {
            override fun onSuccess(result: Int?) {
                // postValue works from whatever thread the callback runs on. A null result is
                // published as 0.
                count.postValue(result ?: 0)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "getBlackListMemberCount", code, msg)
                showError(msg)
            }
        })
    }

    companion object {
        private const val TAG = "OrgAddressBookLabelVM"
    }
}
