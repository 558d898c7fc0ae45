/*
 * Fills the view model's group name from the fetched group info only while it is still null or
 * empty, and logs a failure with its code and message.
 */
package app.kit.alliance.owner.vm

import callback.ResultCallback
import log.Logger
import mi.ak.imlib.model.group.AIMGroupInfo

/** Takes the group's current name when the caller passed none. */
class FetchInfoCallback(private val viewModel: AUIGroupSetOwnerViewModel) : ResultCallback<AIMGroupInfo> {

    override fun onSuccess(result: AIMGroupInfo?) {
        if (viewModel.groupName.isNullOrEmpty()) viewModel.groupName = result?.groupName
    }

    override fun onError(code: Int, msg: String?) {
        Logger.error("AUIGroupSetOwnerVM", "getGroupInfo error, code:$code, msg:$msg")
    }
}
