package shared.sdk.alliance.groupinfo

import callback.ResultCallback
import log.Logger
import mi.ak.imlib.model.group.AIMGroupInfo

/** Hands the queried group to the view model; an error is only logged. */
class GroupInfoCallback(private val viewModel: GroupCheckInfoViewModel) : ResultCallback<AIMGroupInfo> {

    override fun onSuccess(result: AIMGroupInfo?) {
        viewModel.infoState.postValue(result)
    }

    override fun onError(code: Int, msg: String?) {
        Logger.error("AUIGroupCheckInfoActivity", "getGroupInfo error, code:$code, msg:$msg")
    }
}
