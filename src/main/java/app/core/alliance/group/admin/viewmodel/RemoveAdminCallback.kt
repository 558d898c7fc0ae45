package app.core.alliance.group.admin.viewmodel

import app.core.alliance.group.admin.fragment.RemoveAdminHandler
import callback.Callback

/** After an admin is removed the handler reloads the list; an error is shown. */
class RemoveAdminCallback(private val handler: RemoveAdminHandler, private val viewModel: GroupAdminViewModel) : Callback {

    override fun onSuccess() {
        handler.removed()
    }

    override fun onError(code: Int, msg: String?) {
        viewModel.errors.postValue(msg)
    }
}
