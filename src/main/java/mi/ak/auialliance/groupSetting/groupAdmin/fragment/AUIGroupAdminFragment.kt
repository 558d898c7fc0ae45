/*
 * Lists the group's current admins and lets the user remove one. Each time the fragment resumes,
 * it asks ImClient for the member list with a different set of flags than the add screen uses, and
 * it hands the reply to GroupAdminResumeCallback on the shared view model. Changes to adminList
 * reach AdminListObserver. Tapping remove on an admin opens a confirm dialog. Confirming sends
 * removeGroupAdmins for that one user, and RemoveAdminCallback gets a handler bound to this
 * fragment.
 */
package mi.ak.auialliance.groupSetting.groupAdmin.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import alliance.ui.binding.AuigroupFragmentAdminBinding
import app.core.alliance.group.admin.adapter.AdminMemberAdapter
import app.core.alliance.group.admin.fragment.AdminListObserver
import app.core.alliance.group.admin.fragment.RemoveAdminHandler
import app.core.alliance.group.admin.viewmodel.GroupAdminResumeCallback
import app.core.alliance.group.admin.viewmodel.GroupAdminViewModel
import app.core.alliance.group.admin.viewmodel.RemoveAdminCallback
import manager.ImClient
import mi.ak.uicore.component.base.BaseBindingFragment
import app.loading.LoadingDialog
import dialog.ActionCallback
import dialog.DialogBuilder
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo

class AUIGroupAdminFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Same activity-scoped instance that the add screen uses, so groupId and adminList are shared.
     */
    private val viewModel: GroupAdminViewModel by activityViewModels()

    /**
     * Built lazily; the remove listener captures this fragment, so it needs requireContext to be
     * valid when a click arrives.
     */
    val verticalAdapter by lazy {
        AdminMemberAdapter(object : AdminMemberAdapter.OnRemoveClickListener {
            override fun onRemoveClick(data: AIMGroupMemberInfo) {
                val b = DialogBuilder(requireContext())
                b.setNegativeButton(R.string.Cancel)
                b.setPositiveButton(R.string.Delete)
                b.setMessage("要移除管理员" + data.userNick + "?")
                b.setCancelable(true)
                b.setCallback(object : ActionCallback {
                    override fun onConfirm(dialog: LoadingDialog?) {
                        // The list holds only the tapped admin's id; the !! throws if userId is
                        // null.
                        val list = mutableListOf(data.userId!!)
                        // Gives the removal result a route back to this fragment.
                        val handler = RemoveAdminHandler(this@AUIGroupAdminFragment)
                        // Without a group id, confirming sends nothing and the dialog is the only
                        // effect.
                        if (viewModel.hasGroupId() && list.isNotEmpty()) {
                            ImClient.getGroupManager().removeGroupAdmins(
                                viewModel.groupId!!,
                                list,
                                null,
                                RemoveAdminCallback(handler, viewModel)
                            )
                        }
                    }

                    // Cancel takes no action.
                    override fun onCancel(dialog: LoadingDialog?) {

                    }
                })
                b.show()
            }
        })
    }

    override fun initView() {
        // Observed with the fragment as owner, not its view, so the observer stays registered
        // until the fragment itself is destroyed.
        viewModel.adminList.observe(this, AdminListObserver(this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return AuigroupFragmentAdminBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, not once in initView, so coming back to this screen
        // reloads the admin list.
        if (viewModel.hasGroupId()) {
            ImClient.getGroupManager().getGroupMemberListPageInfo(null, viewModel.groupId, true, true, false, false, 0, 0, "", GroupAdminResumeCallback(viewModel))
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
