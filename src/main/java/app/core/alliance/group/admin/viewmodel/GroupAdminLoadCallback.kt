/*
 * Delivers the result of a member search into the view model's candidates and its error message
 * into errors. postValue lets either arrive from any thread, and a null result gives an empty
 * list.
 */
package app.core.alliance.group.admin.viewmodel

import callback.ResultCallback
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult

/** Ordinary members of the group: who may be made admin. */
class GroupAdminLoadCallback(private val viewModel: GroupAdminViewModel) : ResultCallback<AIMGroupMemberSearchResult> {

    override fun onSuccess(result: AIMGroupMemberSearchResult?) {
        viewModel.candidates.postValue(result?.resultData.orEmpty())
    }

    override fun onError(code: Int, msg: String?) {
        viewModel.errors.postValue(msg)
    }
}
