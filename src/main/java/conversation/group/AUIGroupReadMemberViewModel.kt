/*
 * Fetches which members have read a group message and publishes them as two observable lists, read
 * and unread. getGroupMsgReadList starts the request. On success the reader list goes through
 * split; on error the description is shown as a toast.
 */
package conversation.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.message.AIMReadInfo
import mi.ak.imlib.model.message.AIMReadResponse
import base.BaseViewModel

class AUIGroupReadMemberViewModel : BaseViewModel() {
    val readList = MutableLiveData<List<AIMReadInfo>>()
    val unreadList = MutableLiveData<List<AIMReadInfo>>()

    /**
     * Partitions the list by hasRead. postValue lets this run on whatever thread delivers the
     * callback.
     */
    private fun split(list: List<AIMReadInfo>) {
        unreadList.postValue(list.filterNot { it.hasRead() })
        readList.postValue(list.filter { it.hasRead() })
    }

    fun getGroupMsgReadList(groupId: String, msgId: String) {
        viewModelScope.launch {
            ImClient.getMessageManager().getGroupMsgReadList(groupId, msgId, object : ResultCallback<AIMReadResponse> {
                override fun onSuccess(data: AIMReadResponse?) {
                    // A null response or a null reader list leaves both lists unchanged.
                    data?.groupMsgReaderVOList?.let { list ->
                        split(list)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    showToast(desc)
                }
            })
        }
    }

}
