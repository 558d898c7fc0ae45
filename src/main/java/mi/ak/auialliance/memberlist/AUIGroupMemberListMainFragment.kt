/*
 * Shows a group's members in a paged list with search, add and delete entry points, and a
 * per-member action menu. All state lives in the activity-scoped GroupMemberListVM. initMemberList
 * asks it to load for a query, then collects its pagerFlow into the adapter, replacing any earlier
 * collector. A reload happens on the first resume, on activity results or delete-screen results
 * flagged IS_CHANGE, and on SUCCESS events from the view model. Each reload reuses the stored
 * keyword only while the view model's refreshing flag is set. The memberCount and busy LiveData
 * drive the title text and whether the management row is shown.
 */
package mi.ak.auialliance.memberlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import action.MemberAction
import mi.ak.auialliance.R
import mi.ak.auialliance.memberlist.add.AUIFriendListActivity
import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.uicore.commonview.profile.frd.AUIMemberAddFrdActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.AUISearchView
import alliance.ui.binding.GroupMemberListBinding2
import app.args.ViewUtils
import app.groupmember.GroupMemberAdapter
import app.ui.dialog.showMultiRemoveDialog
import app.ui.dialog.showReleaseDialog
import app.ui.dialog.showUndoManagementDialog
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils
import group.member.GroupMemberMenu
import memberlist.vm.GroupMemberListVM
import ui.picker.ItemPickerDialog
import base.BaseFragment
import app.ui.list.OnItemClickListener
import androidx.navigation.fragment.findNavController

class AUIGroupMemberListMainFragment : BaseFragment<GroupMemberListBinding2>() {
    /**
     * Coroutine that collects pagerFlow; it is cancelled and replaced on every initMemberList so
     * only one collector submits pages to the adapter.
     */
    private var memberListJob: Job? = null

    /**
     * Scoped to the host activity, so the same groupId, keyword and refreshing flag are seen
     * across navigation to the delete screen and back.
     */
    private val viewModel: GroupMemberListVM by activityViewModels()

    // Members are loaded on the first resume only
    private var initialLoad = true
    /**
     * A click on the view with id group_right_click opens the action menu for that row's member.
     * Any other click with a non-null entity opens the profile screen through activityLauncher, so
     * a changed profile can trigger a reload.
     */
    private val adapter: GroupMemberAdapter by lazy {
        GroupMemberAdapter().apply {
            setEmptyView(R.drawable.auicore_search_empty_tip_icon, R.string.SelectMemberFail)
            mItemClickListener = OnItemClickListener { v: View, _: Int, entity: AIMGroupMemberInfo? ->
                if (v.id == R.id.group_right_click) {
                    showMemberMenu(entity!!)
                } else if (entity != null) {
                    val intent = Intent(requireContext(), AUIFriendProfileActivity::class.java)
                    intent.putExtra("alliance_id", entity.orgId)
                    intent.putExtra("user_id", entity.userId)
                    intent.putExtra("group_id", entity.groupId)
                    activityLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. The profile, friend-list and add-friend screens all return
     * through this one callback.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddMemberResult(it) }

    /**
     * Reloads only when the result is RESULT_OK and the returned intent carries IS_CHANGE true; a
     * null data intent makes the comparison false, so nothing happens.
     */
    private fun onAddMemberResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent?.getBooleanExtra("IS_CHANGE", false) == true) {
                reloadMembers()
            }
        }
    }

    /**
     * Ignored while groupId is empty. The delete screen reports back through the
     * DELETE_MEMBER_REQUEST_KEY listener registered in onCreate, not through activityLauncher.
     */
    private fun onDeleteButtonClick(v: View?) {
        if (viewModel.groupId.isEmpty()) return
        val bundle = Bundle().apply {
            putString("alliance_id", viewModel.selfId)
            putString("group_id", viewModel.groupId)
            putInt("group_role", viewModel.role)
        }
        val navOptions = navOptions {
            anim {
                enter = R.anim.window_bottom_in
                exit = R.anim.window_bottom_out
            }
        }
        findNavController().navigate(
            R.id.group_member_delete_member,
            bundle,
            navOptions
        )
    }

    private fun onAddButtonClick(v: View?) {
        // Both ids must be non-empty, otherwise the click does nothing.
        if (!viewModel.selfId.isNullOrEmpty() && !viewModel.groupId.isNullOrEmpty()) {
            val intent = Intent(requireContext(), AUIFriendListActivity::class.java).apply {
                putExtra("orgId", viewModel.selfId)
                putExtra("groupId", viewModel.groupId)
            }
            activityLauncher.launch(intent)
        }
    }

    /**
     * Only admins get the count in the title; for everyone else a count of 0 is passed, which
     * gives the bare title.
     */
    private fun onMemberCountChanged(count: Int?) {
        if (viewModel.admin) {
            updateTitle(count!!)
        } else {
            updateTitle(0)
        }
    }

    /**
     * Shows or hides the management row and its divider. The title gets the count only when
     * visible and the current count is above 0, e.g. visible with 5 members gives the title plus
     * "（5）", while a null or 0 count gives the bare title.
     */
    private fun onManageVisibilityChanged(visible: Boolean?) {
        ViewUtils.setVisible(mBinding.memberSetLayout, visible!!)
        ViewUtils.setVisible(mBinding.horizontalDivider, visible)

        val memberCount = viewModel.memberCount.value
        if (visible && memberCount != null && memberCount > 0) {
            updateTitle(memberCount)
        } else {
            updateTitle(0)
        }
    }

    private fun setClickListeners() {
        mBinding.deleteMemberLayout.setOnClickListener {
            onDeleteButtonClick(it)
        }
        mBinding.addMemberLayout.setOnClickListener {
            onAddButtonClick(it)
        }
    }

    /**
     * refreshAll runs before the load. The query is the saved keyword only while refreshing is
     * set, otherwise empty.
     */
    private fun reloadMembers() {
        viewModel.refreshAll()
        if (viewModel.refreshing) {
            initMemberList(viewModel.keyword)
        } else {
            initMemberList("")
        }
    }

    /**
     * loadMembers must run before collecting so pagerFlow reflects the new query. Cancelling the
     * old job keeps two collectors from submitting competing data. collectLatest drops work on an
     * older emission once a newer one arrives.
     */
    private fun initMemberList(query: String?) {
        viewModel.loadMembers(query)
        memberListJob?.cancel()
        memberListJob = lifecycleScope.launch {
            viewModel.pagerFlow.collectLatest { adapter.submitData(it) }
        }
    }

    private fun initList() {
        mBinding.allMembersRecycler.apply {
            // The recycler gets the adapter's concat wrapper rather than the adapter itself.
            adapter = this@AUIGroupMemberListMainFragment.adapter.buildConcatAdapter()
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Search stores the keyword and sets refreshing, so later reloads and SUCCESS events keep
        // filtering by it. Clearing the text to null or empty calls refresh and loads the
        // unfiltered list. Non-empty edits load nothing until search is pressed.
        mBinding.memberSearchView.setOnActionClick(object : AUISearchView.OnActionClickListener {
            override fun onSearch(keyword: String) {
                viewModel.keyword = keyword
                viewModel.refreshing = true
                initMemberList(keyword)
            }

            override fun onTextChanged(keyword: String?) {
                if (keyword == null || keyword.isEmpty()) {
                    viewModel.refresh()
                    initMemberList("")
                }
            }
        })
    }

    override fun initView() {
        initList()
        setClickListeners()
    }

    /**
     * Handles only Remove and UndoManagement; any other action falls through and does nothing.
     * Each shows a confirmation first, and the view model is called only from the dialog's
     * callback.
     */
    private fun handleMemberAction(type: MemberAction, member: AIMGroupMemberInfo) {
        when (type) {
            MemberAction.Remove -> showMultiRemoveDialog(
                childFragmentManager,
                listOf(member.showNick())
            ) { controlMessage: Boolean ->
                viewModel.removeGroupMember(
                    member.userId,
                    controlMessage
                )
            }

            MemberAction.UndoManagement -> showUndoManagementDialog(
                requireContext(),
                member.showNick()
            ) { viewModel.removeAdmin(member.userId) }

            else -> {}
        }
    }

    /**
     * Events are collected only while the view is at least STARTED, and collection restarts on
     * each return to STARTED. A SUCCESS event reloads the list without calling refreshAll.
     */
    override fun initEvent() {
        viewModel.memberCount.observe(viewLifecycleOwner) { count: Int? ->
            onMemberCountChanged(count)
        }

        viewModel.busy.observe(viewLifecycleOwner) { visible: Boolean? ->
            onManageVisibilityChanged(visible)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event: AIMBaseEvent? ->
                    if (event is AIMBaseEvent.SUCCESS) {
                        if (viewModel.refreshing) {
                            initMemberList(viewModel.keyword)
                        } else {
                            initMemberList("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Menu items depend on the caller's owner and admin flags, addFriendType and the target
     * member. A selection is matched by comparing its index with MemberAction ordinals, so an
     * item's index must equal the ordinal of its action. For Remove, an admin target goes through
     * handleMemberAction and others through showRemoveDialog; both end in removeGroupMember.
     */
    private fun showMemberMenu(m: AIMGroupMemberInfo) {
        val dialog = ItemPickerDialog()
        dialog.setItems(
            GroupMemberMenu.buildMenuItems(
                viewModel.owner,
                viewModel.admin,
                viewModel.addFriendType,
                m
            )
        )
        dialog.onItemSelected = { itemData ->
            val type = itemData.index
            if (type == MemberAction.Resident.ordinal) {
                BannerActions.openComplaint(
                    dialog.requireContext(), m.showNick(), m.orgId, m.userId, null
                )
            } else if (type == MemberAction.AddFriend.ordinal) {
                val intent =
                    Intent(dialog.requireContext(), AUIMemberAddFrdActivity::class.java)
                intent.putExtra("group_id", m.groupId)
                intent.putExtra("userId", m.userId)
                intent.putExtra("alliance_id", m.orgId)
                activityLauncher.launch(intent)
            } else if (type == MemberAction.DeleteFriend.ordinal) {
                showMuteDialog(m)
            } else if (type == MemberAction.Remove.ordinal) {
                if (m.isAdmin()) {
                    handleMemberAction(MemberAction.Remove, m)
                } else {
                    showRemoveDialog(m.userId, m.showNick())
                }
            } else if (type == MemberAction.Management.ordinal) {
                viewModel.addAdmin(m.userId)
            } else if (type == MemberAction.UndoManagement.ordinal) {
                handleMemberAction(MemberAction.UndoManagement, m)
            }
        }
        dialog.showIfNotStateSaved(childFragmentManager)
    }

    /**
     * Appends the count in full-width parentheses, e.g. 12 gives the title plus "（12）"; 0 gives
     * the bare title.
     */
    private fun updateTitle(count: Int) {
        mBinding.titleBar.title = if (count == 0) StringUtils.getString(R.string.GroupManagement_GroupSettings_GroupMembers_Title_General)
        else (StringUtils.getString(R.string.GroupManagement_GroupSettings_GroupMembers_Title_General) + "（" + count + "）")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is in place before the delete screen is opened. The key
        // must match the one that screen sends, and a reload happens only when IS_CHANGE is true.
        setFragmentResultListener("DELETE_MEMBER_REQUEST_KEY") { _, result ->
            if (result.getBoolean("IS_CHANGE")) {
                reloadMembers()
            }
        }
    }

    /**
     * Only the first resume of this fragment instance loads members; later resumes depend on
     * results and events to refresh.
     */
    override fun onResume() {
        super.onResume()
        if (initialLoad) {
            initialLoad = false
            reloadMembers()
        }
    }

    /**
     * The view is not attached to the container here; the fragment framework attaches it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GroupMemberListBinding2 {
        return GroupMemberListBinding2.inflate(inflater, container, false)
    }

    /**
     * After confirmation, calls removeFriend with the member and the dialog's boolean flag.
     */
    private fun showMuteDialog(entity: AIMGroupMemberInfo) {
        showReleaseDialog(
            childFragmentManager,
            entity.showNick()
        ) { controlMessage: Boolean -> viewModel.removeFriend(entity, controlMessage) }
    }

    /**
     * After confirmation, removes the member by userId and passes along the dialog's boolean flag.
     */
    private fun showRemoveDialog(userId: String, nick: String) {
        showMultiRemoveDialog(
            childFragmentManager,
            listOf(nick)
        ) { controlMessage: Boolean -> viewModel.removeGroupMember(userId, controlMessage) }
    }
}
