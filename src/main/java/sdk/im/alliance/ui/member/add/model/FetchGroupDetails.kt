/*
 * A suspend function object that asks the group manager for the group by groupId and posts the
 * group's name to groupName. Errors are only logged.
 */
package sdk.im.alliance.ui.member.add.model

import callback.ResultCallback
import kotlinx.coroutines.CoroutineScope
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupInfo

/** Loads the group's name for the QR and invitation-code pages. */
class FetchGroupDetails(private val viewModel: AddGroupMemberViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ImClient.getGroupManager().getGroupInfo(viewModel.groupId, object : ResultCallback<AIMGroupInfo> {
            override fun onSuccess(result: AIMGroupInfo?) {
                // postValue accepts a callback on any thread. A null result posts a null name.
                viewModel.groupName.postValue(result?.groupName)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error("AddGroupMemberVM", "getGroupInfo error, code:$code, msg:$msg")
            }
        })
    }
}
