/*
 * Shows the management menu for the organisation held by the shared profile view model. Each time
 * `orgInfoLiveData` emits, `bindAllianceInfo` replaces every click listener with one that captures
 * that info, then makes the content visible. Most entries check a permission flag on the info
 * before opening an activity, route or navigation destination, and show the same error text when
 * the flag is not set. Editing base info is instead limited to the owner role, and the secretary
 * entry only shows an info toast.
 */
package mi.ak.auialliance.profile.org

import orgprofile.AUIOrgProfileVM as OrgProfileViewModel
import alliance.ui.binding.OrgProfileManageBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.alliance2.AllianceRouter
import app.args.ViewUtils
import app.ui.core.NavigationHelper
import mi.ak.auialliance.R
import mi.ak.auialliance.allianceManage.memList.AUIOrgMemManageListActivity
import mi.ak.auialliance.blacklist.AUIBlackListActivity
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgRole
import util.bundle.bundleOf
import base.BaseFragment

/**
 * @ClassName AUIOrgManageFragment
 */
class AUIOrgManageFragment : BaseFragment<OrgProfileManageBinding>() {
    /**
     * Shared at activity scope, so `orgId` and `orgInfoLiveData` are the same ones other fragments
     * in this activity use.
     */
    private val viewModel by activityViewModels<OrgProfileViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OrgProfileManageBinding {
        return OrgProfileManageBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initView() {
        // The content is set visible only once info has arrived, and later emissions rebind
        // listeners so the checks use the newest permissions.
        viewModel.orgInfoLiveData.observe(viewLifecycleOwner) {
            bindAllianceInfo(it)
        }
    }

    private fun bindAllianceInfo(info: AIMAllianceInfo) {
        binding.orgMemManage.setOnClickListener { onMemberManageClick(info, it) }
        binding.orgGroupsManage.setOnClickListener { onGroupManageClick(info, it) }
        binding.orgBlacklist.setOnClickListener { onBlackListClick(info, it) }

        binding.orgBaseInfo.setOnClickListener { onEditInfoClick(info, it) }
        binding.orgMemPermissionManage.setOnClickListener { onInviteClick(info, it) }
        binding.orgRobotManage.setOnClickListener { onSecretaryClick(it) }
        ViewUtils.setVisible(binding.content, true)
    }

    private fun onMemberManageClick(info: AIMAllianceInfo, it: View) {
        // Comparing with `== true` treats a null permission object or flag as denied.
        if (info.permission?.isManageMember == true) {
            AUIOrgMemManageListActivity.start(requireContext(), bundleOf("alliance_id" to viewModel.orgId))
        } else {
            showError("无权限操作")
        }
    }

    private fun onGroupManageClick(info: AIMAllianceInfo, it: View) {
        if (info.permission?.isManageGroup == true) {
            // The owner flag is read from the LiveData's current value rather than the captured
            // `info`; a null value opens nothing.
            val value = viewModel.orgInfoLiveData.value
            value?.let {
                AllianceRouter.openManageGroups(viewModel.orgId, it.isOwner)
            }
        } else {
            showError("无权限操作")
        }
    }

    private fun onBlackListClick(info: AIMAllianceInfo, it: View) {
        if (info.permission?.isManageOrgBlackList == true) {
            AUIBlackListActivity.start(
                requireContext(),
                bundleOf("alliance_id" to viewModel.orgId, "BlackListType" to 3)
            )
        } else {
            showError("无权限操作")
        }
    }

    private fun onEditInfoClick(info: AIMAllianceInfo, it: View) {
        // The gate is an exact role match with the owner type rather than a permission flag, so
        // admins with other permissions are refused.
        if (info.role == AIMOrgRole.ORG_OWNER.typeValue) {
            NavigationHelper.Navigator.navigate(mActivity, R.id.AUIOrgProfileEditInfoFragment)
        } else {
            showError("无权限操作")
        }
    }

    private fun onInviteClick(info: AIMAllianceInfo, it: View) {
        // This entry is gated by the same `isManageMember` flag as member management, but opens a
        // different route.
        if (info.permission?.isManageMember == true) {
            AllianceRouter.openManageMembers(viewModel.orgId)
        } else {
            showError("无权限操作")
        }
    }

    private fun onSecretaryClick(it: View) {
        // No permission check is made here; any user only sees the toast.
        topDarkToastInfo(R.string.PublicComponents_Secretary_mobilesetup_Toast_General)
    }
}
