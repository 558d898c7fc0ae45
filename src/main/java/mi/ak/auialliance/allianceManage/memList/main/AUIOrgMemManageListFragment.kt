/*
 * Shows an organization's members in a paged, checkable list and lets the user add the selected
 * members as friends, change their role or remove them. The selection, keyword, role and
 * first-load flag live in the activity-scoped view model, so they outlast this fragment's view.
 * Every checkbox change, select-all click or reload re-derives the select-all box and the
 * selected-count label from that selection. reloadMembers hands keyword and role to the view
 * model's search, then restarts collection of its pager flow. Role-change and kick results come
 * back as LOADING, SUCCESS and FAIL events, which drive a loading indicator, a toast and, on
 * success, another reload.
 */
package mi.ak.auialliance.allianceManage.memList.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.alliance.member.AllianceMemberAdapter
import app.alliance.memkick.KickConfirmDialog
import app.alliance.memlist.OrgMemManageListViewModel
import app.uicore.util.ColorUtils
import app.uicore.util.StringUtils
import app.uicore.util.collectIn
import alliance.ui.binding.PermissionSettingMemberListBinding
import dialog.SecondConfirmDialog
import roleselect.RoleSelectDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgFrdStatus
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.bindLoadState
import app.ui.core.NavigationHelper
import base.BaseFragment

/**
 * 成员管理界面(组织)
 * 1. [RoleSelectDialog]
 * 2. [KickConfirmDialog]
 * */
class AUIOrgMemManageListFragment : BaseFragment<PermissionSettingMemberListBinding>() {
    /**
     * Scoped to the activity, so this state is the same instance any other fragment of that
     * activity gets through activityViewModels.
     */
    private val viewModel: OrgMemManageListViewModel by activityViewModels()

    /**
     * Each row toggle adds or removes that member in selectedMembers. The select-all box and the
     * counter are then recomputed, so both always follow the list.
     */
    private val adapter = AllianceMemberAdapter { data, _, isChecked ->
        if (isChecked) viewModel.selectedMembers.add(data)
        else viewModel.selectedMembers.remove(data)
        syncSelectAllCheckbox()
        updateSelectedCount()
    }.apply { setEmptyView() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PermissionSettingMemberListBinding {
        return PermissionSettingMemberListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mBinding.memberList.run {
            this.adapter = this@AUIOrgMemManageListFragment.adapter.buildConcatAdapter()
            layoutManager = LinearLayoutManager(this@AUIOrgMemManageListFragment.requireContext())
            setHasFixedSize(true)
            itemAnimator = null
        }
        mBinding.allCheckedLayout.setOnClickListener { onSelectAllClick(it) }
        // Each emitted search text reloads with role ALL, so typing a keyword drops any role
        // filter. It also hides the filter controls while the text is non-empty.
        mBinding.searchLayout.editText.collectIn(viewLifecycleOwner) {
            reloadMembers(it, AIMOrgRole.ALL)
            updateFilterVisibility(it)
        }
        // Filter text and icon open the same dialog, preset to the current role. Picking a role
        // reloads with a null keyword.
        val chooseRole = {
            RoleSelectDialog(viewModel.role) {
                reloadMembers(null, it)
            }.showIfNotStateSaved(childFragmentManager)
        }
        mBinding.filterText.setOnClickListener { chooseRole.invoke() }
        mBinding.filterIcon.setOnClickListener { chooseRole.invoke() }
        bindLoadState(mActivity, adapter)
    }

    /**
     * Holds the coroutine collecting the current pager flow. reloadMembers cancels it before
     * launching a new one, so only one flow feeds submitData at a time.
     */
    private var reInitJob: Job? = null

    override fun loadData() {
        // 初始化数据
        updateFilterVisibility(viewModel.keyword)
        // hasMore acts as a first-load flag. When set, the list loads with the stored keyword and
        // role and the flag is cleared. Later runs of loadData only restore the checkbox, counter
        // and filter style from stored state.
        if (viewModel.hasMore) {
            reloadMembers(viewModel.keyword, viewModel.role)
            viewModel.hasMore = false
        } else {
            syncSelectAllCheckbox()
            updateSelectedCount()
            updateFilterStyle(viewModel.role)
        }
        viewModel.allianceInfo.observe(this) { info ->
            onAllianceInfoChanged(info)
        }

        mBinding.addFriendLayout.setOnClickListener { onAddMemberClick(it) }
        mBinding.memberRoleSettingLayout.setOnClickListener { onRoleSettingClick(it) }
        mBinding.kickMemberLayout.setOnClickListener { onRemoveClick(it) }

        // Page updates can change how many members getMembers returns, so the select-all state is
        // rechecked after each one.
        adapter.addOnPagesUpdatedListener {
            syncSelectAllCheckbox()
        }
        // One handler serves both the role-change and the kick event flows. A successful operation
        // reloads with the stored keyword and role.
        val listener: (AIMBaseEvent) -> Unit = {
            when (it) {
                is AIMBaseEvent.LOADING -> showLoading(requireContext())
                is AIMBaseEvent.SUCCESS -> {
                    hideLoading(requireContext())
                    showToast(R.string.OpSuccess)
                    reloadMembers(viewModel.keyword, viewModel.role)
                }
                is AIMBaseEvent.FAIL -> {
                    hideLoading(requireContext())
                    showToast(it.msg)
                }
            }
        }
        viewModel.roleEvents.collectIn(viewLifecycleOwner, block = listener)
        viewModel.kickMemberEvents.collectIn(viewLifecycleOwner, block = listener)
    }

    /**
     * 删除
     * 取决于是否是群主
     * */
    private fun onRemoveClick(view: View) {
        // Ignored with an empty selection. Only a selection of exactly one member marked MINE is
        // refused here; the user's own row inside a larger selection passes this check.
        if (viewModel.selectedMembers.isEmpty()) return
        if (viewModel.selectedMembers.size == 1 &&
            viewModel.selectedMembers[0].userFriendStatus == AIMOrgFrdStatus.MINE.typeValue
        ) {
            showToast("无法移出自己")
            return
        }
        val info = viewModel.allianceInfo.value
        // Runs only when the alliance info is loaded and says the user is not the owner; null info
        // skips it. The selection is refused only if every member is an admin or owner. For
        // example, one admin plus one ordinary member gives all() == false, and the dialog still
        // opens.
        if (info?.isOwner == false) {
            val isAllMember =
                viewModel.selectedMembers.all {
                    it.role == AIMOrgRole.ORG_ADMIN.typeValue ||
                        it.role == AIMOrgRole.ORG_OWNER.typeValue
                }
            if (isAllMember) {
                showToast("无法移出盟主和联盟管理员")
                return
            }
        }

        val dialog = KickConfirmDialog()
        // isOwner falls back to false while the alliance info is not loaded.
        dialog.arguments = bundleOf(
            "isOwner" to (viewModel.allianceInfo.value?.isOwner ?: false),
            "selectedDataList" to viewModel.selectedMembers
        )
        // If the dialog asks for manager handling, the user ids of selected admins and owners go
        // to the kick-list screen along with the blacklist choice. Otherwise the kick runs
        // directly with a null first argument.
        dialog.onConfirm = { needSetManager, isKickedPutInBlackList ->
            if (needSetManager) {
                val managerKey = mutableListOf<String>()
                viewModel.selectedMembers.forEach {
                    if (
                        it.role == AIMOrgRole.ORG_ADMIN.typeValue ||
                        it.role == AIMOrgRole.ORG_OWNER.typeValue
                    )
                        managerKey += it.userId
                }
                dialog.findNavController()
                    .navigate(
                        R.id.action_AUIOrgMemManageListFragment_to_AUIOrgMemKickListFragment,
                        bundleOf(
                            "orgManagerOrOwnerKey" to managerKey,
                            "isKickedPutInBlackList" to isKickedPutInBlackList,
                        )
                    )
            } else {
                viewModel.kickMember(null, isKickedPutInBlackList)
            }
        }
        dialog.showIfNotStateSaved(childFragmentManager)
    }

    /**
     * Only the owner sees the role-setting button.
     */
    private fun onAllianceInfoChanged(info: AIMAllianceInfo) {
        // 设置联盟管理按钮
        mBinding.memberRoleSettingLayout.isVisible = info.isOwner
    }

    private fun onAddMemberClick(view: View) {
        if (viewModel.selectedMembers.isEmpty()){
            return
        }
        // If every selected member already has FRD status, for example three friends, the user
        // gets a success toast and a reload. No navigation happens. One non-friend is enough to
        // open the add-friend screen.
        val hasNotFriend = viewModel.selectedMembers.any {
            it.userFriendStatus != AIMOrgFrdStatus.FRD.typeValue
        }
        if (!hasNotFriend) {
            showToast(R.string.OpSuccess)
            reloadMembers(viewModel.keyword, viewModel.role)
            return
        }
        NavigationHelper.Navigator.navigate(mActivity, R.id.AUIOrgMemAddFrdFragment)
    }

    /**
     * 设置联盟管理
     * */
    private fun onRoleSettingClick(view: View) {
        // Offers two choices, admin or ordinary member. The outcome arrives later through
        // roleEvents.
        if (viewModel.selectedMembers.isEmpty()) return
        val title =
            StringUtils.getString(R.string.LeagueManagement_MemberManagement_SetRoleBtn_BtnTitle_General)
        val setManager =
            StringUtils.getString(R.string.LeagueManagement_MemberManagement_LeagueManager_Lable_General)
        val setResident =
            StringUtils.getString(R.string.LeagueManagement_MemberManagement_GeneralMember_Resident_General)

        SecondConfirmDialog.show(
            activity = mActivity,
            title = title,
            items = listOf(
                SecondConfirmDialog.DialogItem(
                    setManager,
                    {
                        viewModel.changeMemberRole(AIMOrgRole.ORG_ADMIN)
                    }
                ),
                SecondConfirmDialog.DialogItem(
                    setResident,
                    {
                        viewModel.changeMemberRole(AIMOrgRole.ORG_MEM)
                    }
                )
            )
        )
    }

    private fun onSelectAllClick(view: View) {
        // The box is flipped by hand, and the view model's selection follows it. A full
        // notifyDataSetChanged then rebinds every visible row after the wholesale change.
        mBinding.allCheckedBox.isChecked = !mBinding.allCheckedBox.isChecked
        if (mBinding.allCheckedBox.isChecked) viewModel.selectAll() else viewModel.deselectAll()
        updateSelectedCount()
        adapter.notifyDataSetChanged()
    }

    private fun reloadMembers(keyword: String?, role: AIMOrgRole) {
        // Search runs before the collector is relaunched, so the new collection reads pagerFlow
        // after the view model already holds the new keyword and role.
        viewModel.search(keyword, role)
        updateSelectedCount()
        updateFilterStyle(role)
        reInitJob?.cancel()
        reInitJob = lifecycleScope.launch {
            viewModel.pagerFlow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun syncSelectAllCheckbox() {
        // Compares only sizes. For example, 5 selected of 5 members checks the box, 4 of 5 clears
        // it, and 0 of 0 stays unchecked because of the non-empty condition.
        val checked = viewModel.selectedMembers.size == viewModel.getMembers().size
                && viewModel.selectedMembers.isNotEmpty()
        mBinding.allCheckedBox.isChecked = checked
    }

    private fun updateFilterStyle(role: AIMOrgRole) {
        val isAll = role == AIMOrgRole.ALL
        // Role ALL shows gray text with the unselected icon. Any specific role shows link-colored
        // text with the active icon, marking the filter as applied.
        val color = if (isAll) ColorUtils.getColor(R.color.TextGray7)
        else ColorUtils.getColor(R.color.LinkText)
        val icon = if (isAll) R.drawable.auicore_icon_filter_unselected
        else R.drawable.auicore_icon_filter

        mBinding.filterText.setTextColor(color)
        mBinding.filterIcon.setImageResource(icon)
    }

    private fun updateFilterVisibility(keyword: String?) {
        // the role filter is only offered while no search keyword is entered
        val show = keyword.isNullOrEmpty()
        mBinding.filterText.isVisible = show
        mBinding.filterIcon.isVisible = show
        mBinding.divideLine.isVisible = show
    }

    private fun updateSelectedCount() {
        val num = viewModel.selectedMembers.size
        // A count of 0 shows the select-all label instead of a number. Any other count, such as 3,
        // fills the selected-members template. The three action buttons are enabled only while at
        // least one member is selected.
        val text = if (num == 0) StringUtils.getString(R.string.AllPick)
        else StringUtils.getString(
            R.string.LeagueManagement_MemberManagement_SelectedMember_Lable_General,
            num
        )
        mBinding.selectedNumText.text = text
        mBinding.addFriendLayout.setIsEnable(num > 0)
        mBinding.kickMemberLayout.setIsEnable(num > 0)
        mBinding.memberRoleSettingLayout.setIsEnable(num > 0)
    }
}
