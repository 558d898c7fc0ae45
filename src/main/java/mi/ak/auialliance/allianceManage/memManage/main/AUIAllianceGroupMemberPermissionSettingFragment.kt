/*
 * Shows and edits the permission settings of one organisation role (owner, admin or member), which
 * the caller passes as the "org_role" argument. initView maps that argument to an AIMOrgRole, sets
 * the role title and wires each switch to a setter on the activity-scoped OrgMemManageViewModel.
 * observeViewModel keeps the content hidden until the first orgControlInfoData value arrives, then
 * renders it through renderPermissions. A SUCCESS event asks the view model to fetch the control
 * info again, and the orgControlInfoData observer repaints the screen with the result. A FAIL
 * event only shows the error message.
 */
package mi.ak.auialliance.allianceManage.memManage.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import alliance.ui.binding.GroupMemberPermissionSettingBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.alliance.orgmember.OrgMemManageViewModel
import app.args.ViewUtils
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import exception.BusinessException
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgControlInfo
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseFragment

class AUIAllianceGroupMemberPermissionSettingFragment: BaseFragment<GroupMemberPermissionSettingBinding>(){

    companion object {
        /**
         * Converted from dp to pixels once, when the companion is first loaded, and passed to
         * every setRightIcon call as the spacing argument.
         */
        val itemSpacing = DensityUtil.dp2px(20f)
    }

    /**
     * Scoped to the host activity, so this fragment shares the same instance and its data with
     * other fragments of that activity.
     */
    private val viewModel:OrgMemManageViewModel by activityViewModels()
    /**
     * Set only in initView and read by renderPermissions and every toggle handler. Any of them
     * running before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var mCheckRole:AIMOrgRole

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GroupMemberPermissionSettingBinding {
        return GroupMemberPermissionSettingBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        // Null when the fragment has no arguments. A missing key gives getInt's default of 0.
        // Either case falls to the else branch unless a role's typeValue happens to match.
        val role = arguments?.getInt("org_role")
        // Only these three roles are accepted. Any other value stops the screen with a
        // BusinessException instead of rendering with an undefined role.
        mCheckRole = when(role){
            AIMOrgRole.ORG_OWNER.typeValue -> AIMOrgRole.ORG_OWNER
            AIMOrgRole.ORG_ADMIN.typeValue -> AIMOrgRole.ORG_ADMIN
            AIMOrgRole.ORG_MEM.typeValue -> AIMOrgRole.ORG_MEM
            else->{
                throw BusinessException(-1,"wrong org role to check")
            }
        }

        when(mCheckRole){
            AIMOrgRole.ORG_OWNER -> {
                mBinding.roleTitleView.text = StringUtils.getString(R.string.Club_OwnerSetting_Owner_Resident_General)
            }
            AIMOrgRole.ORG_ADMIN -> {
                mBinding.roleTitleView.text = StringUtils.getString(R.string.LeagueManagement_MemberManagement_LeagueManager_Lable_General)
            }
            AIMOrgRole.ORG_MEM -> {
                mBinding.roleTitleView.text = StringUtils.getString(R.string.LeagueManagement_MemberManagement_GeneralMember_Resident_General)
            }
            else-> {
                throw BusinessException(-1,"wrong org role to check")
            }
        }

        // Every switch forwards to a view-model setter, so any programmatic check change that
        // fires these listeners becomes a write.
        mBinding.createGroupItem.setOnSwitchCheckedChangeListener { buttonView, isChecked ->
            onCreateGroupToggled(buttonView,isChecked)
        }

        mBinding.memberManagerItem.setOnSwitchCheckedChangeListener { buttonView, isChecked ->
            onManageMemberToggled(buttonView,isChecked)
        }

        mBinding.groupManagerItem.setOnSwitchCheckedChangeListener { buttonView, isChecked ->
            onManageGroupToggled(buttonView,isChecked)
        }

        mBinding.orgNormalMemAddFrdItem.setOnSwitchCheckedChangeListener { buttonView, isChecked ->
            onShareFriendCodeToggled(buttonView,isChecked)
        }

        mBinding.smartReplyItem.setOnSwitchCheckedChangeListener { buttonView, isChecked ->
            onRobotReplyToggled(buttonView,isChecked)
        }
    }

    override fun observeViewModel() {
        // Hidden until data arrives, so the switches never show their default layout state as if
        // it were the stored one.
        ViewUtils.setVisible(mBinding.contentLayout,false)
        // Runs on every new value, so each refetch repaints the title, the visibilities and the
        // switch states from scratch.
        viewModel.orgControlInfoData.observe(viewLifecycleOwner){controlInfo->
            renderPermissions(controlInfo)
            ViewUtils.setVisible(mBinding.contentLayout,true)
        }
        val eventFlow = viewModel.events
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // launched again on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED){
                eventFlow.collect{ event->
                    when(event){
                        is AIMBaseEvent.SUCCESS->{
                            // After a successful write, the screen is rebuilt from freshly fetched
                            // settings rather than from the switch the user just flipped.
                            viewModel.fetchOrgControlInfo()
                        }
                        is AIMBaseEvent.FAIL->{
                            showError(event.msg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Used only in read-only mode and for fixed owner rows: true gives the blue tick, false the
     * red close icon.
     */
    private fun iconRes(on: Boolean): Int = if (on)
        R.drawable.auicore_icon_blue_tick else R.drawable.auicore_icon_red_close

    private fun renderPermissions(controlInfo: AIMOrgControlInfo){
        // `== true` treats a null robotEnable the same as false, so the conversation block stays
        // hidden unless robots are explicitly enabled.
        ViewUtils.setVisible(mBinding.convManageLayout, controlInfo.orgConfig.robotEnable == true)
        when(mCheckRole){
            AIMOrgRole.ORG_OWNER->{
                // The owner's edit-info, role-permission and robot-management rows are always
                // shown with a tick, whatever the config holds. The other roles hide them.
                mBinding.ownerEditInfoItem.apply {
                    setRightIcon(iconRes(true), itemSpacing, 1F)
                    ViewUtils.setVisible(this, true)
                }
                mBinding.ownerRolePermissionItem.apply {
                    setRightIcon(iconRes(true), itemSpacing, 1F)
                    ViewUtils.setVisible(this, true)
                }
                mBinding.ownerRobotManageItem.apply {
                    setRightIcon(iconRes(true), itemSpacing, 1F)
                    ViewUtils.setVisible(this, true)
                }
                // For the owner this row is a fixed tick with its subtitle cleared. The owner edit
                // branch below never sets its switch from the config.
                mBinding.orgNormalMemAddFrdItem.apply {
                    setRightIcon(iconRes(true), itemSpacing, 1F)
                    setSecondTitle(null)
                }
                ViewUtils.setVisible(mBinding.orgManageLayout,true)
                ViewUtils.setVisible(mBinding.grpManageLayout,true)
                ViewUtils.setVisible(mBinding.frdManageLayout,true)
                // Each role reads its own block of orgConfig: owner, manager or member.
                val permission = controlInfo.orgConfig.owner
                // isEdit decides the mode for the whole screen. When editable, the rows act as
                // switches. When not, each row shows a tick or close icon for its flag.
                if(permission.isEdit){
                    updateTitle(true)
                    // Uses setSwitchCheckedNoEvent so that rendering does not send each value back
                    // through the toggle handlers as a new write.
                    mBinding.memberManagerItem.setSwitchCheckedNoEvent(permission.isManageMember)
                    mBinding.createGroupItem.setSwitchCheckedNoEvent(permission.isCreateGroup)
                    mBinding.groupManagerItem.setSwitchCheckedNoEvent(permission.isManageGroup)
                    mBinding.smartReplyItem.setSwitchCheckedNoEvent(permission.isRobotReply)
                }else{
                    updateTitle(false)
                    // Example: if isCreateGroup is false and the others are true, only
                    // createGroupItem shows the red close icon.
                    mBinding.createGroupItem.setRightIcon(iconRes(permission.isCreateGroup), itemSpacing, 1F)
                    mBinding.memberManagerItem.setRightIcon(iconRes(permission.isManageMember), itemSpacing, 1F)
                    mBinding.groupManagerItem.setRightIcon(iconRes(permission.isManageGroup), itemSpacing, 1F)
                    mBinding.smartReplyItem.setRightIcon(iconRes(permission.isRobotReply), itemSpacing, 1F)
                }
            }
            AIMOrgRole.ORG_ADMIN->{
                ViewUtils.setVisible(mBinding.ownerEditInfoItem,false)
                ViewUtils.setVisible(mBinding.ownerRolePermissionItem,false)
                ViewUtils.setVisible(mBinding.ownerRobotManageItem,false)
                ViewUtils.setVisible(mBinding.orgManageLayout,true)
                ViewUtils.setVisible(mBinding.grpManageLayout,true)
                // Admins get the organisation and group sections but not the friend-code section.
                // orgNormalMemAddFrdItem is never touched in this branch.
                ViewUtils.setVisible(mBinding.frdManageLayout,false)
                val permission = controlInfo.orgConfig.manager
                if(permission.isEdit){
                    updateTitle(true)
                    mBinding.memberManagerItem.setSwitchCheckedNoEvent(permission.isManageMember)
                    mBinding.createGroupItem.setSwitchCheckedNoEvent(permission.isCreateGroup)
                    mBinding.groupManagerItem.setSwitchCheckedNoEvent(permission.isManageGroup)
                    mBinding.smartReplyItem.setSwitchCheckedNoEvent(permission.isRobotReply)
                }else{
                    updateTitle(false)
                    mBinding.createGroupItem.setRightIcon(iconRes(permission.isCreateGroup), itemSpacing, 1F)
                    mBinding.memberManagerItem.setRightIcon(iconRes(permission.isManageMember), itemSpacing, 1F)
                    mBinding.groupManagerItem.setRightIcon(iconRes(permission.isManageGroup), itemSpacing, 1F)
                    mBinding.smartReplyItem.setRightIcon(iconRes(permission.isRobotReply), itemSpacing, 1F)
                }
            }
            AIMOrgRole.ORG_MEM->{
                ViewUtils.setVisible(mBinding.ownerEditInfoItem,false)
                ViewUtils.setVisible(mBinding.ownerRolePermissionItem,false)
                ViewUtils.setVisible(mBinding.ownerRobotManageItem,false)
                // Members get no organisation-management section, so only the create-group,
                // friend-code and smart-reply rows are bound from the member config.
                ViewUtils.setVisible(mBinding.orgManageLayout,false)
                ViewUtils.setVisible(mBinding.grpManageLayout,true)
                ViewUtils.setVisible(mBinding.frdManageLayout,true)
                val permission = controlInfo.orgConfig.member
                if(permission.isEdit){
                    updateTitle(true)
                    mBinding.createGroupItem.setSwitchCheckedNoEvent(permission.isCreateGroup)
                    // Only members are bound to isMemberShareFriendCode. For the owner, the same
                    // row is a fixed tick, and admins do not show it.
                    mBinding.orgNormalMemAddFrdItem.setSwitchCheckedNoEvent(permission.isMemberShareFriendCode)
                    mBinding.smartReplyItem.setSwitchCheckedNoEvent(permission.isRobotReply)
                }else{
                    updateTitle(false)
                    mBinding.createGroupItem.setRightIcon(iconRes(permission.isCreateGroup), itemSpacing, 1F)
                    mBinding.orgNormalMemAddFrdItem.setRightIcon(iconRes(permission.isMemberShareFriendCode), itemSpacing, 1F)
                    mBinding.smartReplyItem.setRightIcon(iconRes(permission.isRobotReply), itemSpacing, 1F)
                }
            }
            else->{
                throw BusinessException(-1,"wrong check role")
            }
        }
    }

    // Editable permissions show "权限设置", read-only ones "查看权限"
    private fun updateTitle(isEditable:Boolean){
        val operation = if(isEditable){
            "权限设置"
        }else{
            "查看权限"
        }
        mBinding.titleBar.setTitle(operation)
    }

    /**
     * Each handler sends mCheckRole with the new state, so a change always targets the role this
     * screen was opened for. The view model's SUCCESS or FAIL event then drives the refetch or the
     * error.
     */
    private fun onCreateGroupToggled(buttonView:CompoundButton, isChecked: Boolean){
        viewModel.setCreateGroup(mCheckRole,isChecked)
    }

    private fun onManageMemberToggled(buttonView:CompoundButton, isChecked: Boolean){
        viewModel.setIsManageMember(mCheckRole,isChecked)
    }

    private fun onManageGroupToggled(buttonView:CompoundButton, isChecked: Boolean){
        viewModel.setIsManageGroup(mCheckRole,isChecked)
    }

    private fun onShareFriendCodeToggled(buttonView:CompoundButton, isChecked: Boolean){
        // Only the member branch binds this switch from the config, yet the handler still sends
        // mCheckRole, whatever the role.
        viewModel.setMemberShareFriendCode(mCheckRole,isChecked)
    }

    private fun onRobotReplyToggled(buttonView:CompoundButton, isChecked: Boolean){
        // The smart-reply row sits in convManageLayout, which is shown only when robotEnable is
        // true.
        viewModel.setRobotReply(mCheckRole,isChecked)
    }

}
