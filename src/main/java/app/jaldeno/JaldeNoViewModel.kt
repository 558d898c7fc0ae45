package app.jaldeno

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import log.Logger
import manager.ImClient
import callback.Callback
import callback.ResultCallback
import mi.ak.imlib.model.group.AIMJaldeNoInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class JaldeNoViewModel : BaseViewModel() {

    var mGroupId: String? = null
    var refreshing: Boolean = false
    val announceList = MutableLiveData<List<AIMJaldeNoInfo>>(null)

    /**
     * Created without replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is dropped.
     */
    private val addAnnounceEvents = MutableSharedFlow<AIMBaseEvent>()
    val addAnnounceEventFlow = addAnnounceEvents.asSharedFlow()
    private val updateAnnounceEvents = MutableSharedFlow<AIMBaseEvent>()
    val updateAnnounceEventFlow = updateAnnounceEvents.asSharedFlow()
    private val deleteAnnounceEvents = MutableSharedFlow<AIMBaseEvent>()
    val deleteAnnounceEventFlow = deleteAnnounceEvents.asSharedFlow()


    fun addAnnounce(notice: String) {
        if (!hasGroupId()) return
        viewModelScope.launch {
            // Delivered before the request starts, so a collector present at that moment sees
            // LOADING ahead of SUCCESS or FAIL for the same call.
            addAnnounceEvents.emit(AIMBaseEvent.LOADING)

            ImClient.getGroupManager().addAnnounce(
                AIMJaldeNoInfo(groupId = mGroupId!!, content = notice),
                object : ResultCallback<AIMJaldeNoInfo> {
                    override fun onSuccess(p0: AIMJaldeNoInfo?) {
                        // The callback is not a coroutine, so emit needs a fresh launch; once the
                        // scope is cancelled this launch never runs and the result goes
                        // unreported.
                        viewModelScope.launch {
                            addAnnounceEvents.emit(AIMBaseEvent.SUCCESS)
                        }
                    }

                    override fun onError(p0: Int, p1: String?) {
                        Logger.error(TAG, "addAnnounce get error, code:$p0, msg:$p1")
                        viewModelScope.launch {
                            addAnnounceEvents.emit(AIMBaseEvent.FAIL(p0, p1))
                        }
                    }
                })
        }
    }

    /**
     * Guards the mGroupId!! reads below by logging and returning false instead of throwing.
     */
    fun hasGroupId(): Boolean {
        if (mGroupId == null) {
            Logger.error(TAG, "mGroupId is null")
            return false
        }
        return true
    }

    fun deleteAnnounce(announceId: String) {
        if (!hasGroupId()) return
        viewModelScope.launch {
            deleteAnnounceEvents.emit(AIMBaseEvent.LOADING)

            ImClient.getGroupManager().deleteAnnounce(mGroupId!!,
                announceId,
                object : Callback {
                    override fun onSuccess() {
                        viewModelScope.launch {
                            deleteAnnounceEvents.emit(AIMBaseEvent.SUCCESS)
                        }
                    }

                    override fun onError(p0: Int, p1: String?) {
                        Logger.error(TAG, "deleteAnnounce get error, code:$p0, msg:$p1")
                        viewModelScope.launch {
                            deleteAnnounceEvents.emit(AIMBaseEvent.FAIL(p0, p1))
                        }
                    }
                })
        }
    }

    /**
     * Unlike add, update and delete, list and read-state failures go to handleError instead of an
     * event flow.
     */
    fun fetchAnnounceList() {
        if (!hasGroupId()) return

        ImClient.getGroupManager().getAnnounceList(mGroupId!!, object : ResultCallback<List<AIMJaldeNoInfo>> {
            override fun onSuccess(p0: List<AIMJaldeNoInfo>?) {
                // A null result sets the list back to null, the same value the LiveData starts
                // with.
                announceList.value = p0
            }

            override fun onError(p0: Int, p1: String?) {
                Logger.error(TAG, "getAnnounceList get error, code:$p0, msg:$p1")
                showError(p1)
            }

        })
    }

    fun markAllAnnounceAsRead() {
        if (!hasGroupId()) return

        // Success is ignored; only failures are logged and reported.
        ImClient.getGroupManager().markAllAnnounceAsRead(mGroupId!!, object : Callback {
            override fun onSuccess() {
            }

            override fun onError(p0: Int, p1: String?) {
                Logger.error(TAG, "markAllAnnounceAsRead get error, code:$p0, msg:$p1")
                showError(p1)
            }

        })
    }

    fun updateAnnounce(announceId: String, newContent: String) {
        if (!hasGroupId()) return

        viewModelScope.launch {
            updateAnnounceEvents.emit(AIMBaseEvent.LOADING)

            ImClient.getGroupManager().updateAnnounce(
                AIMJaldeNoInfo(
                    groupId = mGroupId!!,
                    announceId = announceId,
                    content = newContent),
                object : Callback {
                    override fun onSuccess() {
                        viewModelScope.launch {
                            updateAnnounceEvents.emit(AIMBaseEvent.SUCCESS)
                        }
                    }

                    override fun onError(p0: Int, p1: String?) {
                        Logger.error(TAG, "updateAnnounce get error, code:$p0, msg:$p1")
                        viewModelScope.launch {
                            updateAnnounceEvents.emit(AIMBaseEvent.FAIL(p0, p1))
                        }
                    }
                })
        }
    }

    companion object {
        private const val TAG = "AUIJaldeNoVM"
    }
}
