/*
 * Builds the add-admin screen, which has a horizontal list and a vertical list. Both lists are
 * backed by adapters that share one fragment-scoped GroupAdminAddViewModel. When the screen
 * starts, it asks ImClient for the group's member list if a group id is known. The reply goes to
 * GroupAdminLoadCallback, which is handed the shared activity view model. Candidates, the member
 * list and the selected members are each watched by their own observer, and the title bar's right
 * button submits through AddAdminClickListener.
 */
package mi.ak.auialliance.groupSetting.groupAdmin.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import alliance.ui.binding.AuigroupFragmentAddAdminBinding
import app.core.alliance.group.admin.fragment.AddAdminClickListener
import app.core.alliance.group.admin.fragment.CandidatesObserver
import app.core.alliance.group.admin.fragment.MemberListObserver
import app.core.alliance.group.admin.fragment.SelectedMembersObserver
import app.core.alliance.group.admin.viewmodel.GroupAdminLoadCallback
import app.core.alliance.group.admin.viewmodel.GroupAdminViewModel
import app.core.alliance.member.select.AddAdminHorizontalAdapter
import app.core.alliance.member.select.AddAdminVerticalAdapter
import app.core.alliance.member.select.GroupAdminAddViewModel
import manager.ImClient
import mi.ak.uicore.component.base.BaseBindingFragment

class AUIGroupAdminAddFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Shared with the hosting activity; it supplies groupId and the candidates that are observed
     * below.
     */
    val viewModel: GroupAdminViewModel by activityViewModels()

    /**
     * Fragment-scoped, so this list and selection state does not outlive the fragment and is not
     * seen by the activity.
     */
    val adminViewModel: GroupAdminAddViewModel by viewModels()

    /**
     * Lazy, so the adapter is built on first access in initView; both adapters wrap the same
     * adminViewModel instance.
     */
    val verticalAdapter by lazy {
        AddAdminVerticalAdapter(adminViewModel)
    }

    val horizontalAdapter by lazy {
        AddAdminHorizontalAdapter(adminViewModel)
    }

    override fun initView() {
        if (viewModel.hasGroupId()) {
            // Runs only when a group id is present; the result reaches the shared view model
            // through GroupAdminLoadCallback, not this fragment.
            ImClient.getGroupManager().getGroupMemberListPageInfo(null, viewModel.groupId, false, true, true, true, 0, 0, "", GroupAdminLoadCallback(viewModel))
        }

        (binding as AuigroupFragmentAddAdminBinding).titleBar.rightButton.isEnabled = false

        (binding as AuigroupFragmentAddAdminBinding).fragmentAddAdminHorRv.let {
            // The horizontal recycler gets its own horizontal, non-reversed layout manager;
            // without a layout manager, a RecyclerView lays out no items.
            it.adapter = horizontalAdapter
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        (binding as AuigroupFragmentAddAdminBinding).fragmentAddAdminVerRv.let {
            it.adapter = verticalAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed and do
        // not touch an old binding.
        viewModel.candidates.observe(viewLifecycleOwner, CandidatesObserver(this))
        adminViewModel.memberList.observe(viewLifecycleOwner, MemberListObserver(this))
        adminViewModel.selectedMembers.observe(
            viewLifecycleOwner,
            SelectedMembersObserver(this)
        )

        (binding as AuigroupFragmentAddAdminBinding).titleBar.rightButton.setOnClickListener(AddAdminClickListener(this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return AuigroupFragmentAddAdminBinding.inflate(inflater, container, false)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
