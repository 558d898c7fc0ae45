/*
 * Holds the draft fields of an alliance being created, prefilled from the manager's saved
 * organization, and turns create and save requests into CreateState events. createAlliance emits
 * Creating, then either Created once the manager's callback returns a non-null info (storing its
 * orgId) or Fail on error. saveOrgInfoLocal stores the draft without an id and emits Saved. Events
 * go through one buffered channel exposed as eventFlow, so the view collects them one at a time.
 */
package mi.ak.auialliance.allianceCreate.create.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import callback.ResultCallback
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceCreateParams
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import log.Logger
import base.BaseViewModel

class AUIAllianceCreateVM : BaseViewModel() {

    /**
     * Each event waits in the channel until one collector takes it, so one sent while nothing
     * collects reaches the next collector, and none is handed out twice.
     */
    private val events = Channel<CreateState>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    var orgName: String? = null
    var avatar: String? = null
    var cover: String? = null
    var desc: String? = null

    var orgId: String? = null
    var orgIdCache: String? = null

    init {
        // 获取缓存数据
        ImClient.getAllianceManager().savedOrganization?.let {
            orgName = it.orgName
            avatar = it.avatar
            cover = it.cover
            desc = it.desc
        }
    }

    fun createAlliance(orgId: String) {
        // The draft fields are read now, so edits made after this call do not reach the request.
        val param = AIMAllianceCreateParams(orgId, orgName, avatar, cover, desc)
        viewModelScope.launch {
            events.send(CreateState.Creating)

            ImClient.getAllianceManager().createOrganization(param,
                object : ResultCallback<AIMAllianceInfo> {
                    override fun onSuccess(info: AIMAllianceInfo?) {
                        // A success with null info sends no event, so the view stays in Creating.
                        if (info != null) {
                            this@AUIAllianceCreateVM.orgId = info.orgId
                            // The callback is not a coroutine, so the suspending send needs a new
                            // launch in viewModelScope.
                            viewModelScope.launch {
                                events.send(CreateState.Created)
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        Logger.error(tagName, "createAlliance get error, code: $code, msg: $msg")
                        viewModelScope.launch {
                            events.send(CreateState.Fail(code, msg))
                        }
                    }
                })
        }
    }

    fun saveOrgInfoLocal() {
        viewModelScope.launch {
            ImClient.getAllianceManager().saveOrganization(AIMAllianceCreateParams(null, orgName, avatar, cover, desc))
            // Saved is sent only after saveOrganization returns.
            events.send(CreateState.Saved)
        }
    }

    sealed interface CreateState {
        object Creating : CreateState
        object Created : CreateState
        /**
         * Both fields default to null so a failure can be reported without a code or message.
         */
        data class Fail(val code: Int? = null, val msg: String? = null) : CreateState {
            override fun toString(): String = "FAIL(code=$code, msg=$msg)"
        }

        object Saved : CreateState
    }

}
