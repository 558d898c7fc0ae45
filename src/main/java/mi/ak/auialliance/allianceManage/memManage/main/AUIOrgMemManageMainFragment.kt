/*
 * Shows the member count for each organization role and links each role to its permission
 * settings, using the view model the activity owns. Each of the three role rows navigates to the
 * permission-setting destination with an "org_role" bundle value for its role. `onResume` asks the
 * view model to refetch control info. The `orgControlInfoData` observer then writes the owner,
 * manager and member counts into the rows. The `allianceInfo` observer picks the admin row's
 * right-hand label based on whether the user is the owner.
 */
package mi.ak.auialliance.allianceManage.memManage.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import util.bundle.bundleOf
import alliance.ui.binding.FragmentMemberManageBinding
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgControlInfo
import mi.ak.imlib.model.alliance.AIMOrgRole
import app.uicore.util.StringUtils
import app.alliance.orgmember.OrgMemManageViewModel

class AUIOrgMemManageMainFragment : BaseFragment<FragmentMemberManageBinding>() {
    private val viewModel by activityViewModels<OrgMemManageViewModel>()

    /**
     * The three listeners differ only in the `AIMOrgRole` `typeValue` they pass, so the
     * destination reads the role from the "org_role" key.
     */
    override fun initView() {
        binding.ownerRole.setPermissionTextClickListener {
            mActivity.navigate(
                R.id.AUIAllianceGroupMemberPermissionSettingFragment,
                null,
                bundleOf("org_role" to AIMOrgRole.ORG_OWNER.typeValue)
            )
        }
        binding.adminRole.setPermissionTextClickListener {
            mActivity.navigate(
                R.id.AUIAllianceGroupMemberPermissionSettingFragment,
                null,
                bundleOf("org_role" to AIMOrgRole.ORG_ADMIN.typeValue)
            )
        }
        binding.memberRole.setPermissionTextClickListener {
            mActivity.navigate(
                R.id.AUIAllianceGroupMemberPermissionSettingFragment,
                null,
                bundleOf("org_role" to AIMOrgRole.ORG_MEM.typeValue)
            )
        }
    }

    override fun observeViewModel() {
        // Both observers are bound to `viewLifecycleOwner`, so they detach when the view is
        // destroyed and are registered again when a new view is created.
        viewModel.orgControlInfoData.observe(viewLifecycleOwner, ::onControlInfoChanged)
        viewModel.allianceInfo.observe(viewLifecycleOwner, ::updateRightText)
    }

    private fun updateRightText(it: AIMAllianceInfo) {
        // Owners get the auth-setting label and everyone else gets the view-authority label; only
        // the admin row's text changes.
        if (it.isOwner) {
            binding.adminRole.setRightText(StringUtils.getString(R.string.LeagueManagement_MemberManagement_AuthSetting_BtnTitle_General))
        } else {
            binding.adminRole.setRightText(StringUtils.getString(R.string.LeagueManagement_MemberManagement_viewAuthority_BtnTitle_General))
        }
    }

    private fun onControlInfoChanged(it: AIMOrgControlInfo) {
        setMemRoleSizes(it)
    }

    @SuppressLint("SetTextI18n")
    private fun setMemRoleSizes(it: AIMOrgControlInfo) {
        binding.ownerRole.setMemRoleSize(it.orgConfig.owner.count)
        binding.memberRole.setMemRoleSize(it.orgConfig.member.count)
        // The admin row shows the count from `orgConfig.manager`, not from a field named after
        // admin.
        binding.adminRole.setMemRoleSize(it.orgConfig.manager.count)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMemberManageBinding {
        return FragmentMemberManageBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume, for example after coming back from the permission screen, lets
        // the counts refresh through the `orgControlInfoData` observer.
        viewModel.fetchOrgControlInfo()
    }
}
