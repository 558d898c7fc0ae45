package mi.ak.auialliance.groupSetting.groupAdmin.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.core.alliance.databinding.AuigroupFragmentAdminBinding
import app.core.alliance.group.admin.adapter.AdminMemberAdapter
import app.core.alliance.group.admin.fragment.AdminListObserver
import app.core.alliance.group.admin.fragment.RemoveAdminHandler
import app.core.alliance.group.admin.viewmodel.GroupAdminResumeCallback
import app.core.alliance.group.admin.viewmodel.GroupAdminViewModel
import app.core.alliance.group.admin.viewmodel.RemoveAdminCallback
import app.core.im.group.GroupManager
import mi.ak.uicore.component.base.BaseBindingFragment
import app.core.ui.component.fragment.dialog.ConfirmDialog
import app.core.ui.component.fragment.dialog.ConfirmDialogBuilder
import app.core.ui.component.fragment.dialog.ConfirmListener
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo

class AUIGroupAdminFragment : BaseBindingFragment<ViewBinding>() {

    private val viewModel: GroupAdminViewModel by activityViewModels()

    private val verticalAdapter by lazy {
        AdminMemberAdapter(object : AdminMemberAdapter.OnRemoveClickListener {
            override fun onRemoveClick(data: AIMGroupMemberInfo) {
                val b = ConfirmDialogBuilder(requireContext())
                b.setLeftText(R.string.club_cancel)
                b.setRightText(R.string.club_delete)
                // Kotlin string concatenation turns a null userNick into the text "null".
                b.setContent("要移除管理员" + data.userNick + "?")
                // Dismissing the dialog reaches onCancel, which does nothing, so no admin is
                // removed.
                b.cancelable = true
                b.listener = object : ConfirmListener {
                    override fun onConfirm(dialog: ConfirmDialog?) {
                        // Throws if the member has no userId, before any request is built.
                        val list = mutableListOf(data.userId!!)
                        val handler = RemoveAdminHandler(this@AUIGroupAdminFragment)
                        // No request is sent without a group id; removeGroupAdmins receives a
                        // one-element list.
                        if (viewModel.hasGroupId() && list.isNotEmpty()) {
                            GroupManager.instance.removeGroupAdmins(
                                viewModel.groupId!!,
                                list,
                                RemoveAdminCallback(handler, viewModel)
                            )
                        }
                    }

                    // Intentionally empty: cancelling only closes the dialog.
                    override fun onCancel(dialog: ConfirmDialog?) {

                    }
                }
                b.show()
            }
        })
    }

    override fun initView() {
        viewModel.adminList.observe(this, AdminListObserver(this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return AuigroupFragmentAdminBinding.inflate(inflater, container, false)
    }

    /**
     * Re-fetches the admin list each time the fragment resumes, so changes made while it was in
     * the background appear.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.hasGroupId()) {
            GroupManager.instance.getGroupAdmins(viewModel.groupId, GroupAdminResumeCallback(viewModel))
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
