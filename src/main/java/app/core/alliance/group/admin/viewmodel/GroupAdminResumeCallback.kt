/*
 * Delivers the result of a member search into the view model's adminList and its error message
 * into errors. postValue lets either arrive from any thread, and a null result gives an empty
 * list.
 */
package app.core.alliance.group.admin.viewmodel

import callback.ResultCallback
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult

/** The group's admins as they are now. */
class GroupAdminResumeCallback(private val viewModel: GroupAdminViewModel) : ResultCallback<AIMGroupMemberSearchResult> {

    override fun onSuccess(result: AIMGroupMemberSearchResult?) {
        viewModel.adminList.postValue(result?.resultData.orEmpty())
    }

    override fun onError(code: Int, msg: String?) {
        viewModel.errors.postValue(msg)
    }
}
