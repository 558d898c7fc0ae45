/*
 * Lets the user pick members of a group and delete them. A paged member list and a horizontal
 * strip of picked members share one selectionViewModel. Its selectedMembers LiveData drives the
 * strip, the title-bar button label and whether delete is enabled. readArguments hands the group
 * id, filter key and role to groupViewModel and starts paging. After a confirmation dialog,
 * groupViewModel runs the deletion and reports LOADING, FAIL or SUCCESS on eventFlow, which
 * becomes a spinner, a toast, a fragment result or a finished activity.
 */
package mi.ak.auialliance.memberlist.delete

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.alliance.memberselect.SelectableMemberAdapter
import app.alliance.memberselect.GroupMemberSelectionViewModel
import app.groupmember2.GroupDeleteMemberVM
import app.groupmember2.GroupMemberAdapter
import androidx.navigation.fragment.NavHostFragment
import app.ui.dialog.showMultiRemoveDialog
import app.ui.list.OnItemClickListener
import alliance.ui.binding.DeleteGroupMemberBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import base.BaseFragment
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class AUIGroupDeleteMemberFragment : BaseFragment<DeleteGroupMemberBinding>() {

    private val groupViewModel: GroupDeleteMemberVM by viewModels()
    private val selectionViewModel: GroupMemberSelectionViewModel by viewModels()

    /**
     * Holds the coroutine that feeds pages into memberAdapter, so a new load can cancel the old
     * one.
     */
    var loadJob: Job? = null

    /**
     * Built lazily on first use, so selectionViewModel already exists when it is passed in.
     */
    private val memberAdapter: GroupMemberAdapter by lazy {
        GroupMemberAdapter(selectionViewModel).apply {
            setEmptyView(R.drawable.auigroup_address_book_black_list_empty, R.string.NoContent)
            mItemClickListener = OnItemClickListener { _, position, item ->
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
                if (item.isSelected) {
                    fragmentVM.addSelectedMember(item)
                } else {
                    fragmentVM.removeSelectedMember(item)
                }
            }
        }
    }
    private val selectedAdapter: SelectableMemberAdapter by lazy {
        SelectableMemberAdapter(selectionViewModel)
    }

    override fun initView() {
        // Delete starts disabled and is enabled only by onSelectionChanged once at least one
        // member is picked.
        binding.titleBar.rightButton.isEnabled = false
        initMemberRecycler()
        initSelectedRecycler()
        // The recyclers get their adapters before observers start, so the first selection update
        // has a strip to fill.
        initObserve()
        initDeleteButton()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DeleteGroupMemberBinding {
        return DeleteGroupMemberBinding.inflate(inflater, container, false)
    }

    private fun initSelectedRecycler() {
        binding.horizontalMemberList.apply {
            adapter = selectedAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun initMemberRecycler() {
        binding.verticalMemberList.apply {
            // The adapter is wrapped by buildConcatAdapter rather than set directly, so any extra
            // sections it builds, such as the empty view set above, share this list.
            adapter = memberAdapter.buildConcatAdapter()
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initMemberList(filter: String) {
        // The pager must be set up before collecting, since pagerFlow is read right after.
        groupViewModel.initPager(filter)
        // Cancelling the previous job stops two collectors from submitting pages into the same
        // adapter; collectLatest also drops an unfinished page stream when a newer one arrives.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            groupViewModel.pagerFlow.collectLatest {
                memberAdapter.submitData(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        selectionViewModel.selectedMembers.observe(viewLifecycleOwner) {
            onSelectionChanged(it)
        }
        selectionViewModel.currentMember.observe(viewLifecycleOwner) {
            onMemberInfoChanged(it)
        }

        val eventFlow = groupViewModel.eventFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is STARTED, and collection restarts on each
            // return to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event: AIMBaseEvent ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(event.msg)
                        }
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // Inside the navigation flow: report the change and go back; opened directly: close the screen
                            if (arguments?.getBoolean("NAV_DELETE_MEMBER") != true) {
                                // A listener registered for DELETE_MEMBER_REQUEST_KEY receives
                                // IS_CHANGE = true before this screen is popped.
                                setFragmentResult(
                                    "DELETE_MEMBER_REQUEST_KEY",
                                    bundleOf("IS_CHANGE" to true)
                                )
                                NavHostFragment.findNavController(this@AUIGroupDeleteMemberFragment).navigateUp()
                            } else {
                                showToast(R.string.DeleteSuccess)
                                mActivity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initDeleteButton() {
        binding.titleBar.rightButton.setOnClickListener(this::onDeleteClick)
    }

    private fun onDeleteClick(v: View) {
        // Returns with no dialog when the selection is null or empty.
        val selectedMembers = selectionViewModel.selectedMembers.value ?: return
        if (selectedMembers.isEmpty()) {
            return
        }

        val showNicks = mutableListOf<String>()
        selectionViewModel.selectedMembers.value!!.forEach {
            showNicks.add(it.showNick())
        }
        showMultiRemoveDialog(childFragmentManager, showNicks) {
            val ids = mutableListOf<String>()
            // Ids are read again when the user confirms, so they match the selection at that
            // moment. The dialog's callback value is passed straight to deleteGroupMembers.
            selectionViewModel.selectedMembers.value!!.forEach { ids.add(it.userId) }
            groupViewModel.deleteGroupMembers(ids, it)
        }
    }

    private fun onSelectionChanged(selectedMembers: Set<AIMGroupMemberInfo>) {
        // With 3 picked, the button is enabled, reads the Delete string followed by "(3)" and the
        // strip is shown. With 0 picked, it is disabled, shows the plain label and the strip is
        // gone.
        val size = selectedMembers.size
        if (size == 0) {
            binding.titleBar.rightButton.isEnabled = false
            binding.titleBar.rightButton.text = requireContext().resources.getString(R.string.Delete)
            binding.horizontalMemberList.visibility = View.GONE
        } else {
            binding.titleBar.rightButton.isEnabled = true
            binding.titleBar.rightButton.text = requireContext().resources.getString(R.string.Delete) + "($size)"
            binding.horizontalMemberList.visibility = View.VISIBLE
        }
        // The strip is refilled from the whole set on every change, in the set's iteration order.
        selectedAdapter.setItems(selectedMembers.toList())
    }

    private fun onMemberInfoChanged(member: AIMGroupMemberInfo) {
        memberAdapter.refreshMember(member)
    }

    override fun readArguments() {
        // A missing alliance id becomes an empty filter key. A missing group id throws at once,
        // and a missing role defaults to 0.
        val allianceId = arguments?.getString("alliance_id") ?: ""
        groupViewModel.filterKey = allianceId
        groupViewModel.groupId = (
            arguments?.getString("group_id") ?: throw Exception("null group id in AUIGroupDeleteMemberFragment")
        )
        groupViewModel.memberRole = arguments?.getInt("group_role", 0) ?: 0
        // Loading starts here with an empty filter, after groupViewModel has the ids it needs.
        initMemberList("")
    }
}
