/*
 * Renders the settings screen of one group chat from an activity-scoped GroupChatInfoViewModel and
 * writes the user's changes back through it. onResume asks the view model to load group info, the
 * user's own member record, the conversation, control settings, announcements and members.
 * LiveData observers registered in setupViews push each result into an on…Changed handler, which
 * fills the binding and, for switches, attaches the listener that writes the new value. Every
 * control-setting write sends an AIMGroupControlInfo with only the changed field set and shows a
 * toast when the view model calls back. isAdmin decides which management rows are visible, isOwner
 * decides whether the bottom action dismisses or quits the group, and a non-admin sees the member
 * grid only when CheckGroupMember is true.
 */
package mi.ak.auialliance.groupSetting.setting.page

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.alliance.groupmember.GroupMemberAdapter
import app.alliance2.AllianceRouter
import app.groupsetting.GroupChatInfoViewModel
import app.ui.core.NavigationHelper
import app.uicore.util.BannerActions
import app.uicore.util.MainThread
import app.uicore.util.StringUtils
import alliance.ui.binding.GroupInfoBinding
import dialog.DialogBuilder
import app.loading.LoadingDialog
import dialog.SecondConfirmDialog
import kotlinx.coroutines.launch
import image.ImageLoader
import manager.UserHelper
import extensions.setVisible
import mi.ak.auialliance.R
import mi.ak.auialliance.blacklist.AUIBlackListActivity
import mi.ak.auialliance.groupOwner.transfer.AUIGroupOwnerReplaceActivity
import mi.ak.auialliance.groupSetting.jaldeNo.AUIJaldeNoActivity
import mi.ak.auialliance.groupSetting.lannorex.AUILannoRexActivity
import mi.ak.auialliance.inviteCode.AUIInviteCodeActivity
import mi.ak.auialliance.memberlist.AUIGroupMemberListActivity
import mi.ak.auialliance.memberlist.add.AUIFriendListActivity
import mi.ak.imlib.model.base.AIMBaseAsyncData
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.group.AIMJaldeNoInfo
import mi.ak.imlib.model.group.AIMGroupControlInfo
import mi.ak.imlib.model.group.AIMGroupInfo
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupUserRole
import mi.ak.imlib.model.group.AIMQrCodeType
import mi.ak.imlib.model.user.AIMJaldeRa
import base.BaseFragment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * All screen data lives in the view model; the fragment keeps only that reference and the member
 * grid adapter, and reads current values from the view model's LiveData inside click handlers.
 */
class AUIGroupInfoMainFragment :
    BaseFragment<GroupInfoBinding>() {

    /**
     * Scoped to the host activity, so any fragment of the same activity that asks for
     * GroupChatInfoViewModel gets this same instance and its values outlive this fragment's view.
     */
    internal val viewModel by activityViewModels<GroupChatInfoViewModel>()

    /**
     * Created on first access, which is setupViews attaching it to memberRecyclerView; the click
     * listener routes each tile by its frdStatus.
     */
    private val adapter by lazy {
        GroupMemberAdapter().apply {
            setOnItemClickListener { view, position, data ->
                // -100: entry for adding members, -200: entry for removing members
                when (data.frdStatus) {
                    -100 -> {
                        // The tile carries orgId and groupId, so the friend picker opens for the
                        // group the tile belongs to.
                        AUIFriendListActivity.start(
                            requireContext(),
                            data.orgId, data.groupId
                        )
                    }

                    -200 -> {
                        // Same extras as onMemberListClick plus NAV_DELETE_MEMBER set to true;
                        // that flag is the only difference between the two launches. groupId,
                        // isOwner and isAdmin must be non-null when the tile is tapped, or the !!
                        // throws, while alliance_id is null until group info has loaded.
                        var option = Bundle()
                        option.let { b ->
                            b.putString("group_id", viewModel.groupId!!)
                            b.putString(
                                "alliance_id",
                                viewModel.groupInfo.value?.orgId
                            )
                            b.putBoolean(
                                "is_group_owner",
                                viewModel.isOwner.value!!
                            )
                            b.putBoolean(
                                "is_group_admin",
                                viewModel.isAdmin.value!!
                            )
                            b.putBoolean("NAV_DELETE_MEMBER", true)
                        }
                        AUIGroupMemberListActivity.start(
                            requireContext(),
                            option
                        )
                    }

                    else -> {
                        // Any other frdStatus is treated as a real member tile and opens that
                        // member's profile.
                        AllianceRouter.openFriendProfile(
                            data.orgId, data.userId, data.groupId
                        )
                    }
                }

            }
        }
    }

    /**
     * Starts two collectors that run only while the view is at least STARTED; repeatOnLifecycle
     * cancels them when the view drops below STARTED and starts them again on return. The emitted
     * values are ignored, and each emission only triggers a reload.
     */
    override fun observeViewModel() {
        // viewLifecycleOwner rather than the fragment itself, so the collectors end when the view
        // is destroyed even if the fragment instance lives on.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.groupDescState.collect {
                    // Reloading group info makes groupInfo emit again, and onGroupInfoChanged then
                    // redraws the name, avatar and description.
                    viewModel.loadGroupInfo()
                }
            }
        }

        val lifecycleOwner1 = viewLifecycleOwner
        lifecycleOwner1.lifecycleScope.launch {
            lifecycleOwner1.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new message-gap state triggers a control info reload, and onControlInfoChanged
                // then updates the interval label.
                viewModel.msgGapState.collect {
                    viewModel.loadControlInfo()
                }
            }
        }
    }

    private fun onMembersChanged(data: List<AIMGroupMemberInfo>?) {
        // The list goes to the adapter as delivered, including null.
        adapter.setItems(data)
    }

    /**
     * Runs from the dismiss dialog's callback. The completion is posted with
     * MainThread.runOnUiThread, so navigation to the organisation's main screen happens on the UI
     * thread whatever thread dismissGroup calls back on.
     */
    private fun onDismissConfirmed(loadingDialog: LoadingDialog?) {
        viewModel.dismissGroup {
            MainThread.runOnUiThread { openOrgMainNow() }
        }
    }

    /**
     * Null is treated as not admin. Admins see every management row and the member grid. For
     * non-admins the grid follows controlInfo.CheckGroupMember, and onControlInfoChanged applies
     * the same rule, so whichever of the two values arrives second settles the grid.
     */
    private fun onAdminStateChanged(isAdmin: Boolean?) {
        val adminValue = isAdmin == true
        if (adminValue) {
            mBinding.nameEditIcon.visibility = View.VISIBLE
            mBinding.logItem.visibility = View.VISIBLE
            mBinding.inGroupControlText.visibility = View.VISIBLE
            mBinding.joinApprovalItem.visibility = View.VISIBLE
            mBinding.memberControlText.visibility = View.VISIBLE
            mBinding.allowLookListItem.visibility = View.VISIBLE
            mBinding.allowAddFriendItem.visibility = View.VISIBLE
            mBinding.renameNumItem.visibility = View.VISIBLE
            mBinding.msgControlText.visibility = View.VISIBLE
            mBinding.fileSaveTimeItem.visibility = View.VISIBLE
            mBinding.msgSendIntervalItem.visibility = View.VISIBLE
            mBinding.memberSilentSettingItem.visibility = View.VISIBLE
            mBinding.allowMemberCheckItem.visibility = View.VISIBLE
            mBinding.allowMemberSendFileItem.visibility = View.VISIBLE
            mBinding.forwardFileItem.visibility = View.VISIBLE
            mBinding.screenShotPunishItem.visibility = View.VISIBLE
            mBinding.bottomSpace.visibility = View.VISIBLE
            mBinding.blackListItem.visibility = View.VISIBLE
            mBinding.qrIcon.setVisible(true)
            mBinding.chatMemberDescLayout.visibility = View.VISIBLE
            mBinding.memberRecyclerView.visibility = View.VISIBLE
        } else {
            mBinding.nameEditIcon.visibility = View.GONE
            mBinding.logItem.visibility = View.GONE
            mBinding.inGroupControlText.visibility = View.GONE
            mBinding.joinApprovalItem.visibility = View.GONE
            mBinding.memberControlText.visibility = View.GONE
            mBinding.allowLookListItem.visibility = View.GONE
            mBinding.allowAddFriendItem.visibility = View.GONE
            mBinding.renameNumItem.visibility = View.GONE
            mBinding.msgControlText.visibility = View.GONE
            mBinding.fileSaveTimeItem.visibility = View.GONE
            mBinding.msgSendIntervalItem.visibility = View.GONE
            mBinding.memberSilentSettingItem.visibility = View.GONE
            mBinding.allowMemberCheckItem.visibility = View.GONE
            mBinding.allowMemberSendFileItem.visibility = View.GONE
            mBinding.forwardFileItem.visibility = View.GONE
            mBinding.screenShotPunishItem.visibility = View.GONE
            mBinding.bottomSpace.visibility = View.GONE
            mBinding.blackListItem.visibility = View.GONE
            mBinding.qrIcon.setVisible(false)
            // Example: a non-admin with control info loaded and CheckGroupMember false gets the
            // grid hidden. If control info has not loaded yet, neither branch runs and the grid
            // keeps its current visibility until onControlInfoChanged runs.
            if (null != viewModel.controlInfo.value && viewModel.controlInfo.value?.CheckGroupMember == false) {
                mBinding.chatMemberDescLayout.visibility = View.GONE
                mBinding.memberRecyclerView.visibility = View.GONE
            } else if (null != viewModel.controlInfo.value && viewModel.controlInfo.value?.CheckGroupMember == true) {
                mBinding.chatMemberDescLayout.visibility = View.VISIBLE
                mBinding.memberRecyclerView.visibility = View.VISIBLE
            }
            // Only hides the description edit icon, and only after group info has loaded; nothing
            // in this fragment makes it visible again.
            if ((null != viewModel.groupInfo.value) && (viewModel.groupInfo.value?.groupDesc.isNullOrEmpty())) {
                mBinding.chatInfoDescIcon.visibility = View.GONE
            }
        }

    }

    /**
     * The same view switches between dismiss and quit; onDismissOrQuitClick reads isOwner again to
     * pick the matching dialog.
     */
    private fun onOwnerChanged(isOwner: Boolean) {
        if (isOwner) {
            mBinding.mainLeaveGroupText.setText(R.string.LeagueManagement_GroupManagement_dismissGroup_BtnTitle_General)
            mBinding.transferOwnerItem.setVisible(true)
        } else {
            mBinding.mainLeaveGroupText.setText(R.string.GroupManagement_GroupSettings_Quit_Resident_General)
            mBinding.transferOwnerItem.setVisible(false)
        }
    }

    /**
     * Null control info leaves the screen unchanged. Each switch is checked before its listener is
     * attached, so restoring the server value on a switch with no listener yet does not send a
     * write back.
     */
    private fun onControlInfoChanged(aimGroupConfigInfo: AIMGroupControlInfo?) {
        aimGroupConfigInfo?.let { res ->
            if (res.RenameNum == true) {
                mBinding.groupMemberNickItem.setOnClickListener { onNickEditClick(it) }
            } else {
                mBinding.groupMemberNickItem.setOnClickListener { onNickClick(it) }
            }

            mBinding.joinApprovalItem.rightSwitch.apply {
                setChecked(res.JoinApproval == true)
                setOnCheckedChangeListener(::onJoinApprovalChanged)
            }
            mBinding.renameNumItem.rightSwitch.apply {
                setChecked(res.RenameNum == true)
                setOnCheckedChangeListener(::onRenameNumChanged)
            }
            mBinding.allowLookListItem.rightSwitch.apply {
                setChecked(res.CheckGroupMember == true)
                setOnCheckedChangeListener(::onCheckGroupMemberChanged)
            }
            mBinding.allowAddFriendItem.rightSwitch.apply {
                // The switch is on only for ALL, so ADMIN, null or any unknown value shows it off;
                // onAddFriendChanged writes ALL for on and ADMIN for off.
                setChecked(res.AddFriendType == AIMGroupControlInfo.AIMGroupControlMemberType.ALL.str)
                setOnCheckedChangeListener(::onAddFriendChanged)
            }
            mBinding.memberSilentSettingItem.rightSwitch.apply {
                // The switch is on only when Mute equals ADMIN; onMuteChanged writes ADMIN for on
                // and NONE for off.
                setChecked(res.Mute == AIMGroupControlInfo.AIMGroupControlMemberType.ADMIN.str)
                setOnCheckedChangeListener(::onMuteChanged)
            }

            // Maps the stored period to the same strings the picker in onFileExpireClick shows.
            // Anything other than the three known periods, including NONE and null, falls through
            // to the last label.
            mBinding.fileSaveTimeItem.apply {
                if (res.FileValidPeriod == AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_DAY.str) {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire24h_Resident_General)
                    )
                } else if (res.FileValidPeriod == AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_WEEK.str) {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire7d_Resident_General)
                    )
                } else if (res.FileValidPeriod == AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_MONTH.str) {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire1mon_Resident_General)
                    )
                } else {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_Follow_State_General)
                    )
                }
            }

            // Same pattern for the send interval. NONE, null and unknown values all show the
            // no-interval label, which is also the label of the picker's NONE option.
            mBinding.msgSendIntervalItem.apply {
                if (res.MsgGap == AIMGroupControlInfo.AIMGroupControlMsgGapType.THREE_SECONDS.str) {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_3Seconds_State_General)
                    )
                } else if (res.MsgGap == AIMGroupControlInfo.AIMGroupControlMsgGapType.FIFTEEN_SECONDS.str) {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_15Seconds_State_General)
                    )
                } else if (res.MsgGap == AIMGroupControlInfo.AIMGroupControlMsgGapType.THIRTY_SECONDS.str) {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_30Seconds_State_General)
                    )
                } else {
                    setSecondTitle(
                        requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_NoInterval_State_General)
                    )
                }
            }

            mBinding.allowMemberCheckItem.apply {
                // Runs when modification is not explicitly allowed (false or null). The row is
                // disabled and its switch reset through setSwitch, and the lines after it still
                // apply NeedReadFlag and attach the listener.
                if (res.EnableNeedReadFlagModify != true) {
                    isEnabled = false
                    setSwitch(false, false)
                }
                rightSwitch.apply {
                    setChecked(res.NeedReadFlag == true)
                    setOnCheckedChangeListener(::onNeedReadFlagChanged)
                }
            }

            mBinding.allowMemberSendFileItem.rightSwitch.apply {
                setChecked(res.ShareFile == true)
                setOnCheckedChangeListener(::onShareFileChanged)
            }
            mBinding.forwardFileItem.rightSwitch.apply {
                setChecked(res.ForwardFile == true)
                setOnCheckedChangeListener(::onForwardFileChanged)
            }
            mBinding.screenShotPunishItem.rightSwitch.apply {
                setChecked(res.ScreenshotPunish == true)
                setOnCheckedChangeListener(::onScreenshotPunishChanged)
            }
            // Mirrors the member-grid rule in onAdminStateChanged. An unknown admin state changes
            // nothing here, and admins always get the grid.
            if (viewModel.isAdmin.value != null && viewModel.isAdmin.value == false && res.CheckGroupMember == false) {
                mBinding.chatMemberDescLayout.visibility = View.GONE
                mBinding.memberRecyclerView.visibility = View.GONE
            } else if (viewModel.isAdmin.value != null && viewModel.isAdmin.value == true) {
                mBinding.chatMemberDescLayout.visibility = View.VISIBLE
                mBinding.memberRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * setupViews must run first because it attaches the adapter and registers the LiveData
     * observers. LiveData hands a new observer its current value once the view is started, so
     * values already held by the activity-scoped view model are drawn without waiting for a
     * reload.
     */
    override fun initView() {
        setupViews()
        bindClicks()
        observeFlows()
    }

    private fun observeFlows() {
        // A file expiry set here is shown at once, before the control info reloads.
        viewLifecycleOwner.lifecycleScope.launch {
            // The launcher receives the view's lifecycle owner, the STARTED state, the view
            // model's fileValidPeriodState and this fragment, and runs inside a coroutine of the
            // view's lifecycleScope.
            FileExpireFlowLauncher(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.fileValidPeriodState, this@AUIGroupInfoMainFragment).launch()
        }
    }

    /**
     * Every resume reloads all sections, so returning from any screen opened here, such as the
     * member list, blacklist or owner transfer, shows current data.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadGroupInfo()
        viewModel.loadMyMemberInfo()
        viewModel.loadConversation()
        viewModel.loadControlInfo()
        viewModel.loadAnnounceList()
        // The member search is skipped until both ids are known, which the !! calls below rely on.
        if (viewModel.orgId != null && viewModel.groupId != null) {
            viewModel.searchGroupMembers("", viewModel.orgId!!, viewModel.groupId!!)
        }
        viewModel.loadGroupOverview()
    }

    /**
     * Null group info is ignored. An empty description shows the placeholder text. For a non-admin
     * it also hides the edit icon, and while isAdmin is still null the icon is left alone until
     * onAdminStateChanged applies the same check.
     */
    private fun onGroupInfoChanged(groupInfo: AIMGroupInfo?) {
        groupInfo?.let { res ->
            mBinding.mainNameText.text = res.groupName
            ImageLoader.load(mBinding.avatarContentImage, res.groupAvatar)
            mBinding.chatInfoDescText.text = if (res.groupDesc.isNullOrEmpty()) {
                StringUtils.getString(R.string.GroupManagement_GroupSettings_NoIntro_Placeholder_General)
            } else {
                res.groupDesc
            }
            if (viewModel.isAdmin.value != null && viewModel.isAdmin.value == false) {
                if (res.groupDesc.isNullOrEmpty()) {
                    mBinding.chatInfoDescIcon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 更新自己群成员信息
     */
    private fun onGroupMemberInfoChanged(info: AIMGroupMemberInfo?) {
        // Shows the user's group nickname. When it is null or empty, falls back to the nickname
        // from the user's current record in that organisation, observed for the life of the view.
        info?.let {
            if (it.userNick.isNullOrEmpty()) {
                UserHelper.getCurJaldeRa(it.orgId).observe(viewLifecycleOwner, ::onJaldeRaLoaded)
            } else {
                mBinding.groupMemberNickItem.setSecondTitle(it.userNick)
            }
        }
    }

    /**
     * On success shows the loaded nickName. On failure shows the message as a toast if there is
     * one, and null data does nothing.
     */
    private fun onJaldeRaLoaded(data: AIMBaseAsyncData<AIMJaldeRa>?) {
        if (data?.data != null) {
            mBinding.groupMemberNickItem.setSecondTitle(data.data?.nickName)
        } else {
            data?.msg?.let(::showToast)
        }
    }

    /**
     * Same order as the control switches: the value is restored from the conversation, then the
     * write listener is attached. A null conversation leaves both switches as they are.
     */
    private fun onConversationChanged(conversation: AIMConversation?) {
        if (null != conversation) {
            mBinding.setDisturbItem.rightSwitch.apply {
                setChecked(conversation.isShowDisturbIcon)
                setOnCheckedChangeListener(::onConversationMuteChanged)
            }
            mBinding.setPinTopItem.rightSwitch.apply {
                setChecked(conversation.isPinned)
                setOnCheckedChangeListener(::onConversationTopChanged)
            }
        }
    }

    private fun onAnnounceListChanged(announceList: List<AIMJaldeNoInfo>?) {
        // Only the first announcement is shown, capped at two lines. A null or empty list leaves
        // the row's text unchanged.
        if (null != announceList && announceList.size > 0) {
            mBinding.jaldeNoItem.apply {
                setSecondTitle(announceList[0].content)
                setSecondTitleMaxLines(2)
            }
        }
    }

    /**
     * Mirrors onDismissConfirmed: after quitGroup calls back, it posts navigation to the
     * organisation main screen onto the UI thread.
     */
    private fun onQuitConfirmed(loadingDialog: LoadingDialog?) {
        viewModel.quitGroup {
            MainThread.runOnUiThread { openOrgMainNow() }
        }
    }

    private fun setupViews() {
        mBinding.avatarContentImage.run {
            // Builds the avatar shape from R.style.CircleImageStyle, passed as both the style and
            // the overlay argument.
            shapeAppearanceModel = ShapeAppearanceModel.builder(
                this@AUIGroupInfoMainFragment.context,
                R.style.CircleImageStyle,
                R.style.CircleImageStyle
            ).build()
        }
        mBinding.mainNameText.run {
            paint.apply {
                // FILL_AND_STROKE with a 0.9 px stroke draws an outline around each glyph on top
                // of the fill, so the group name renders slightly heavier than the font weight
                // alone.
                strokeWidth = 1f * 0.9f
                style = Paint.Style.FILL_AND_STROKE
            }
        }
        mBinding.memberRecyclerView.run {
            adapter = this@AUIGroupInfoMainFragment.adapter
            // Six member tiles per row.
            layoutManager = GridLayoutManager(requireContext(), 6)
            // Tells RecyclerView that adapter changes do not change its own size, so item updates
            // need no relayout of the view itself.
            setHasFixedSize(true)
        }
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and not stacked when it is recreated.
        viewModel.run {
            memberList.observe(viewLifecycleOwner, ::onMembersChanged)
            isAdmin.observe(viewLifecycleOwner, ::onAdminStateChanged)
            isOwner.observe(viewLifecycleOwner, ::onOwnerChanged)
            groupInfo.observe(viewLifecycleOwner, ::onGroupInfoChanged)
            myMemberInfo.observe(viewLifecycleOwner, ::onGroupMemberInfoChanged)
            conversation.observe(viewLifecycleOwner, ::onConversationChanged)
            announceList.observe(viewLifecycleOwner, ::onAnnounceListChanged)
            controlInfo.observe(viewLifecycleOwner, ::onControlInfoChanged)
        }
    }

    private fun bindClicks() {
        // The name and the avatar both open the group profile with the same ids.
        mBinding.mainNameText.setOnClickListener(::onGroupNameClick)
        mBinding.avatarContentImage.setOnClickListener(::onGroupAvatarClick)
        mBinding.nameEditIcon.setOnClickListener(::onEditNameClick)
        mBinding.qrIcon.setOnClickListener(::onInviteCodeClick)
        mBinding.chatInfoDescLayout.setOnClickListener(::onGroupDescClick)
        mBinding.jaldeNoItem.setOnClickListener(::onAnnounceClick)
        mBinding.chatMemberDescLayout.setOnClickListener(::onMemberListClick)
        mBinding.mainComplaintItem.setOnClickListener(::onShareClick)
        mBinding.mainLeaveGroupText.setOnClickListener(::onDismissOrQuitClick)
        mBinding.transferOwnerItem.setOnClickListener(::onTransferOwnerClick)
        mBinding.searchChatMsgItem.setOnClickListener(::onSearchChatClick)
        mBinding.fileSaveTimeItem.setOnClickListener(::onFileExpireClick)
        mBinding.msgSendIntervalItem.setOnClickListener(::onMsgGapClick)
        mBinding.logItem.setOnClickListener(::onAuditLogClick)
        mBinding.blackListItem.setOnClickListener(::onBlackListClick)
    }

    private fun onGroupNameClick(view: View) {
        AllianceRouter.openGroupProfile(viewModel.orgId!!, viewModel.groupId!!, null)
    }

    private fun onGroupAvatarClick(view: View) {
        AllianceRouter.openGroupProfile(viewModel.orgId!!, viewModel.groupId!!, null)
    }

    private fun onEditNameClick(view: View) {
        // Null counts as not admin, so the edit screen opens only once admin state is known to be
        // true.
        if (viewModel.isAdmin.value != true) return
        NavigationHelper.Navigator.navigate(mActivity, R.id.AUIGroupInfoEditNameFragment)
    }

    private fun onInviteCodeClick(view: View) {
        (viewModel.groupInfo.value)?.let {
            AUIInviteCodeActivity.launchWithIds(
                requireContext(),
                it.orgId,
                it.groupId,
                AIMQrCodeType.TYPE_GROUP.ordinal
            )
        }
    }

    /**
     * Blocks navigation only when group info is loaded, the description is empty and the user is
     * known not to be an admin. If group info or isAdmin is still null, the description screen
     * opens.
     */
    private fun onGroupDescClick(view: View) {
        if ((null != viewModel.groupInfo.value)) {
            if (viewModel.groupInfo.value?.groupDesc.isNullOrEmpty() && viewModel.isAdmin.value != null && viewModel.isAdmin.value == false) {
                return
            }
        }
        NavigationHelper.Navigator.navigate(mActivity, R.id.AUIGroupInfoDescFragment)
    }

    private fun onAnnounceClick(view: View) {
        // groupId and isAdmin must be non-null at tap time because of the !!.
        AUIJaldeNoActivity.startForGroup(
            requireContext(),
            viewModel.groupId!!,
            viewModel.isAdmin.value!!
        )
    }

    private fun onMemberListClick(view: View) {
        // The extras match the delete-member launch in the adapter, minus NAV_DELETE_MEMBER;
        // isOwner and isAdmin must already be loaded.
        var option = Bundle()
        option.let { b ->
            b.putString("group_id", viewModel.groupId!!)
            b.putString(
                "alliance_id",
                viewModel.groupInfo.value?.orgId
            )
            b.putBoolean("is_group_owner", viewModel.isOwner.value!!)
            b.putBoolean("is_group_admin", viewModel.isAdmin.value!!)
        }
        AUIGroupMemberListActivity.start(
            requireContext(),
            option
        )
    }

    private fun onShareClick(view: View) {
        // Returns silently if the group name, group id or org id is missing, so the complaint
        // screen opens only with all three.
        val name = viewModel.groupInfo.value?.groupName ?: return
        val groupIdRes = viewModel.groupId ?: return
        val orgIdRes = viewModel.orgId ?: return
        BannerActions.openComplaint(requireContext(), name, orgIdRes, null, groupIdRes)
    }

    private fun onDismissOrQuitClick(view: View) {
        // isOwner must be loaded before the tap; owners get the dismiss dialog and everyone else
        // gets the quit dialog.
        if (viewModel.isOwner.value!!) {
            showDismissDialog()
        } else {
            showQuitDialog()
        }
    }

    private fun showQuitDialog() {

        // Not cancelable, so the dialog closes only through its buttons; the callback given to
        // setCallback runs onQuitConfirmed.
        DialogBuilder(mActivity)
            .setTitle(StringUtils.getString(R.string.GroupManagement_GroupSettings_Quit_Resident_General))
            .setMessage(R.string.GroupManagement_GroupSettings_QuitPopup_Resident_General)
            .setPositiveButton(R.string.Exit)
            .setPositiveTextColor(R.color.FillRed5)
            .setNegativeButton(R.string.Cancel)
            .setCallback { onQuitConfirmed(it) }
            .setCancelable(false)
            .show()
    }

    private fun showDismissDialog() {
        // Same shape as the quit dialog, with dismiss wording and onDismissConfirmed as the
        // callback.
        DialogBuilder(requireActivity())
            .setTitle(R.string.LeagueManagement_GroupManagement_dismissGroup_BtnTitle_General)
            .setMessage(R.string.LeagueManagement_GroupManagement_dismissGroupAlert_Popup_General)
            .setPositiveButton(R.string.dismiss)
            .setNegativeButton(R.string.Cancel)
            .setPositiveTextColor(R.color.ErrorText)
            .setCallback { onDismissConfirmed(it) }
            .setCancelable(false)
            .show()
    }

    private fun onTransferOwnerClick(view: View) {
        // alliance_id comes from loaded group info and is null before it loads; the nickname flag
        // is always false from this screen.
        AUIGroupOwnerReplaceActivity.start(
            requireContext(),
            bundleOf(
                "alliance_id" to viewModel.groupInfo.value?.orgId,
                "group_id" to viewModel.groupId,
                "is_show_org_nick_or_group_nick" to false
            )
        )
    }

    private fun onSearchChatClick(view: View) {
        AllianceRouter.openChatSearch(viewModel.groupId, null, 0)
    }

    private fun onFileExpireClick(view: View) {
        // Offers the four periods in a fixed order, each labelled with the same string
        // onControlInfoChanged shows for that period, so the row label matches the option chosen.
        SecondConfirmDialog.show(
            mActivity,
            StringUtils.getString(R.string.LeagueManagement_MemberManagement_Operation_Title_General),
            listOf(
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire24h_Resident_General),
                    { setFileValidPeriod(AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_DAY.str) }
                ),
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire7d_Resident_General),
                    { setFileValidPeriod(AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_WEEK.str) }
                ),
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire1mon_Resident_General),
                    { setFileValidPeriod(AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_MONTH.str) }
                ),
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_Follow_State_General),
                    { setFileValidPeriod(AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.NONE.str) }
                )
            ),
        )
    }

    private fun onMsgGapClick(view: View) {
        // Offers no interval, then 3, 15 and 30 seconds, labelled with the strings
        // onControlInfoChanged uses for each MsgGap value.
        SecondConfirmDialog.show(
            mActivity,
            StringUtils.getString(R.string.LeagueManagement_MemberManagement_Operation_Title_General),
            listOf(
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_NoInterval_State_General),
                    { setMsgGap(AIMGroupControlInfo.AIMGroupControlMsgGapType.NONE.str) }
                ),
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_3Seconds_State_General),
                    { setMsgGap(AIMGroupControlInfo.AIMGroupControlMsgGapType.THREE_SECONDS.str) }
                ),
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_15Seconds_State_General),
                    { setMsgGap(AIMGroupControlInfo.AIMGroupControlMsgGapType.FIFTEEN_SECONDS.str) }
                ),
                SecondConfirmDialog.DialogItem(
                    requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_30Seconds_State_General),
                    { setMsgGap(AIMGroupControlInfo.AIMGroupControlMsgGapType.THIRTY_SECONDS.str) }
                )
            ),
        )
    }

    /**
     * Sends a control info holding only FileValidPeriod, with every other constructor argument at
     * its default. The toast runs when setGroupControlInfo invokes the lambda.
     */
    private fun setFileValidPeriod(period: String) {
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                FileValidPeriod = period,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    /**
     * Same partial write for MsgGap.
     */
    private fun setMsgGap(gap: String) {
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                MsgGap = gap,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onAuditLogClick(view: View) {
        // Opens the audit log for this group with is_org_owner fixed to false.
        var option = Bundle()
        option.let { b ->
            b.putString("alliance_id", viewModel.groupInfo.value?.orgId)
            b.putString("group_id", viewModel.groupId)
            b.putBoolean("is_org_owner", false)
        }
        AUILannoRexActivity.start(requireContext(), option)
    }

    private fun onBlackListClick(view: View) {
        // Opens the blacklist for this group, passing the group ids and BlackListType 2.
        AUIBlackListActivity.start(
            requireContext(),
            bundleOf(
                "alliance_id" to viewModel.groupInfo.value?.orgId,
                "group_id" to viewModel.groupId,
                "BlackListType" to 2,
            )
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GroupInfoBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return GroupInfoBinding.inflate(inflater, container, false)
    }

    private fun openOrgMainNow() {
        // Uses the org id from loaded group info, which is null if group info never arrived.
        AllianceRouter.openMain(viewModel.groupInfo.value?.orgId)
    }

    private fun onConversationTopChanged(compoundButton: CompoundButton?, state: Boolean) {
        // Fires on every check change once attached, including ones made by the user; the toast
        // runs when the view model calls back.
        viewModel.setConversationTop(state) { showToast(R.string.SetSuccess) }
    }

    private fun onConversationMuteChanged(compoundButton: CompoundButton?, state: Boolean) {
        viewModel.setConversationMute(state) { showToast(R.string.SetSuccess) }
    }

    /**
     * Used when RenameNum allows renaming, so every role goes straight to the nickname editor.
     */
    private fun onNickEditClick(view: View) {
        NavigationHelper.Navigator.navigate(mActivity, R.id.AUIGroupEditNickFragment)
    }

    private fun onNickClick(view: View) {
        // Ordinary members get a toast instead of the editor. If the user's member record has not
        // loaded, the editor opens.
        if ((viewModel.myMemberInfo.value != null) && (viewModel.myMemberInfo.value?.role == AIMGroupUserRole.ROLE_MEMBER.typeValue)) {
            topDarkToastInfo(R.string.GroupManagement_GroupSettings_IdentityModifyInvalid_Onboard_General)
        } else {
            NavigationHelper.Navigator.navigate(mActivity, R.id.AUIGroupEditNickFragment)
        }
    }

    private fun onMuteChanged(compoundButton: CompoundButton?, state: Boolean) {
        // The switch state maps to ADMIN or NONE, the inverse of how onControlInfoChanged reads
        // Mute.
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                Mute = if (state) AIMGroupControlInfo.AIMGroupControlMemberType.ADMIN.str else AIMGroupControlInfo.AIMGroupControlMemberType.NONE.str
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onAddFriendChanged(compoundButton: CompoundButton?, state: Boolean) {
        // On allows ALL members and off restricts the setting to ADMIN, matching the check in
        // onControlInfoChanged.
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                AddFriendType = if (state) AIMGroupControlInfo.AIMGroupControlMemberType.ALL.str else AIMGroupControlInfo.AIMGroupControlMemberType.ADMIN.str
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onJoinApprovalChanged(compoundButton: CompoundButton?, state: Boolean) {
        // Boolean settings are sent as-is, each alone in its own AIMGroupControlInfo.
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                JoinApproval = state,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onRenameNumChanged(compoundButton: CompoundButton?, state: Boolean) {
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                RenameNum = state,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onCheckGroupMemberChanged(compoundButton: CompoundButton?, state: Boolean) {
        // Also decides whether non-admins see the member grid once control info reloads.
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                CheckGroupMember = state,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onNeedReadFlagChanged(compoundButton: CompoundButton?, state: Boolean) {
        // Registered on the read-flag switch even when that row is disabled.
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                NeedReadFlag = state,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onShareFileChanged(compoundButton: CompoundButton?, state: Boolean) {
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                ShareFile = state,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onForwardFileChanged(compoundButton: CompoundButton?, state: Boolean) {
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                ForwardFile = state,
            )
        ) { showToast(R.string.SetSuccess) }
    }

    private fun onScreenshotPunishChanged(compoundButton: CompoundButton?, state: Boolean) {
        // Like the other switches, a toggle goes to the server at once, with no confirm dialog.
        viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                ScreenshotPunish = state,
            )
        ) { showToast(R.string.SetSuccess) }
    }

}
