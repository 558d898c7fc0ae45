/*
 * Shows a group's members in a vertical list with search, add and delete controls, all driven by
 * one view model scoped to the host activity. The view model's member list and loading state are
 * observed and handed to dedicated observer objects, and user actions go to listener objects built
 * around this fragment. The members are reloaded every time the fragment resumes.
 */
package mi.ak.auialliance.groupSetting.memberlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import sdk.im.alliance.databinding.FragmentMainGroupMemberListBinding
import sdk.im.alliance.ui.member.AddMemberClickListener
import sdk.im.alliance.ui.member.DeleteMemberClickListener
import sdk.im.alliance.ui.member.GroupMemberAdapter
import sdk.im.alliance.ui.member.LoadingObserver
import sdk.im.alliance.ui.member.MemberItemClickListener
import sdk.im.alliance.ui.member.MemberListObserver
import sdk.im.alliance.ui.member.MemberSearchActionListener
import sdk.im.alliance.ui.member.list.GroupMemberViewModel
import mi.ak.uicore.component.base.BaseBindingFragment

class AUIGroupMemberListMainFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * activityViewModels scopes the instance to the host activity, so it outlives this fragment's
     * view and is the instance that the activity's own viewModels delegate returns.
     */
    val viewModel: GroupMemberViewModel by activityViewModels()
    lateinit var adapter: GroupMemberAdapter
    override fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not pile up duplicate observers.
        viewModel.memberList.observe(viewLifecycleOwner, MemberListObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
    }

    override fun initView() {
        // The adapter is built around the view model and must be set before any code uses the
        // lateinit field.
        adapter = GroupMemberAdapter(viewModel).apply {
            setOnItemClickListener(MemberItemClickListener(this@AUIGroupMemberListMainFragment))
        }
        (binding as FragmentMainGroupMemberListBinding).allMembersRv.adapter = adapter
        (binding as FragmentMainGroupMemberListBinding).allMembersRv.layoutManager =
            LinearLayoutManager(requireContext())
        (binding as FragmentMainGroupMemberListBinding).memberSearch.setOnActionClick(MemberSearchActionListener(this))
        (binding as FragmentMainGroupMemberListBinding).deleteMember.setOnClickListener(DeleteMemberClickListener(this))
        (binding as FragmentMainGroupMemberListBinding).addMember.setOnClickListener(AddMemberClickListener(this))

    }


    override fun onResume() {
        super.onResume()
        // Loading on each resume refreshes the list after returning from the add or delete screens
        // or any other screen.
        viewModel.loadMembers()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentMainGroupMemberListBinding.inflate(inflater, container, false)
    }
}
