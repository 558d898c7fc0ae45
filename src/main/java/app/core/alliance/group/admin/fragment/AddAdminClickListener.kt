/*
 * Handles the confirm click on the add-admin page. It collects the user ids of the picked members
 * and asks the group manager to make them admins of the page's group.
 */
package app.core.alliance.group.admin.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import callback.Callback
import manager.ImClient
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminAddFragment

/** Makes the picked members admins, then goes back to the admin list; an error is shown there. */
class AddAdminClickListener(private val fragment: AUIGroupAdminAddFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Nothing happens without a group id or when no one is picked.
        val groupId = fragment.viewModel.groupId ?: return
        val ids = fragment.adminViewModel.selectedMembers.value.orEmpty().map { it.userId }
        if (ids.isEmpty()) return
        ImClient.getGroupManager().setGroupAdmins(groupId, ids, object : Callback {
            override fun onSuccess() {
                // Navigation is posted to the fragment's view so it runs on the main thread; when
                // the view is already gone, nothing is posted.
                fragment.view?.post { fragment.findNavController().popBackStack() }
            }

            override fun onError(code: Int, msg: String?) {
                // postValue lets the error be reported from any thread.
                fragment.viewModel.errors.postValue(msg)
            }
        })
    }
}
