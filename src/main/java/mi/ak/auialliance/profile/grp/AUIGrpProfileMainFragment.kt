/*
 * Shows a group's profile page and lets the viewer act on it, with all state coming from the
 * activity-scoped GroupProfileViewModel. initView sets one fixed label; initEvent then starts two
 * flow collectors that run while the view is at least STARTED, and observes the profile LiveData,
 * which fills every field and picks the action button. Click handlers read the current profile and
 * either route to another screen, open a dialog or call view-model methods. The outcome of those
 * calls comes back through events or deleteEvents. A SUCCESS on events reloads the profile, and a
 * SUCCESS on deleteEvents leaves for the main screen of the main org.
 */
package mi.ak.auialliance.profile.grp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import manager.ImClient
import app.ui.dialog.showDeleteGroupThreadDialog
import dialog.SecondConfirmDialog
import app.uicore.util.StringUtils
import app.uicore.util.BannerActions
import app.ui.core.NavigationHelper
import app.alliance2.AllianceRouter
import app.group.profile.GroupProfileViewModel
import alliance.ui.binding.GroupProfileMainBinding
import kotlinx.coroutines.launch
import image.ImageLoader
import mi.ak.auialliance.R
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.group.AIMGrpProfileInfo
import mi.ak.imlib.model.group.AIMGrpProfileOperateType
import mi.ak.uicore.commonview.bigImageView.AUICoreImageViewActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseFragment
import extensions.setTextOrHide
import extensions.setVisible

class AUIGrpProfileMainFragment :
    BaseFragment<GroupProfileMainBinding>() {
    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is shared
     * with any other fragment of the same activity that asks for it.
     */
    private val viewModel: GroupProfileViewModel by activityViewModels<GroupProfileViewModel>()

    override fun initView() {
        // Builds the "ever joined" label by wrapping the text in the left and right bracket
        // strings, without a format string.
        mBinding.everJoinedText.text = StringUtils.getString(R.string.LeftSB) + StringUtils.getString(R.string.LeagueManagement_ProfilePage_UsedToJoinGroup_Resident_General) + StringUtils.getString(
                R.string.RightSB
        )
    }

    private fun onBackClicked(view: View) {
        // finishAfterTransition lets a shared-element return transition play before the activity
        // closes.
        mActivity.finishAfterTransition()
    }

    private fun onMoreClicked(view: View) {
        // Returns silently when no profile has loaded yet, so the menu does nothing before the
        // first load.
        val orgProfileInfo = viewModel.profile.value ?: return
        val items = arrayListOf<SecondConfirmDialog.DialogItem>()
        // Compared with == true because tabList is nullable, so a null list or a null flag leaves
        // the item out.
        if (orgProfileInfo.tabList?.visibleComplaint == true) {
            items.add(
                    SecondConfirmDialog.DialogItem.create(
                            resId = R.string.GroupManagement_GroupSettings_Complaint_Resident_General,
                            listener = {
                                BannerActions.openComplaint(
                                        requireContext(),
                                        orgProfileInfo.groupName,
                                        orgProfileInfo.orgId,
                                        null,
                                        orgProfileInfo.groupId
                                )
                            }, isRed = false
                    )
            )
        }
        if (orgProfileInfo.tabList?.visibleDeleteConv == true) {
            items.add(
                    SecondConfirmDialog.DialogItem.create(
                            resId = R.string.Delete,
                            listener = {
                                showDeleteGroupThreadDialog(requireContext()) {
                                    // Deletion runs only after the second confirmation dialog, and
                                    // its progress and result arrive on deleteEvents, not here.
                                    viewModel.delConv()
                                }
                            }, isRed = true
                    )
            )
        }
        // The sheet is shown only when at least one item was added, so an empty menu never opens.
        if (items.isNotEmpty()) {
            SecondConfirmDialog.show(
                    mActivity,
                    StringUtils.getString(R.string.LeagueManagement_MemberManagement_Operation_Title_General),
                    items
            )
        }
    }

    private fun onSendMsgClicked(view: View) {
        // Passes the scene as its enum ordinal, so the receiver depends on the declaration order
        // of AIMScene.
        AllianceRouter.openMainWithScene(
                viewModel.mOrgId, viewModel.mGroupId, AIMScene.GROUP.ordinal
        )
    }

    private fun onAvatarClicked(orgProfileInfo: AIMGrpProfileInfo, view: View) {
        // Uses the binding's avatar rather than the view argument; since the listener is set on
        // avatar, both are the same view.
        AUICoreImageViewActivity.startGroupAvatar(
                context = requireContext(),
                url = orgProfileInfo.groupAvatar,
                view = mBinding.avatar
        )
    }

    private fun onAddGroupClicked(orgProfileInfo: AIMGrpProfileInfo, view: View) {
        // Groups without join approval are joined at once; otherwise the user is sent to a screen
        // to enter a reason first.
        if (!orgProfileInfo.groupJoinApproval) {
            viewModel.applyJoinGroupWithoutMsg()
        } else {
            NavigationHelper.Navigator.navigate(mActivity, R.id.AUIGrpProfileInputReasonFragment)
        }
    }

    override fun initEvent() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so the loading dialog is only shown to a visible fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { result ->
                    when (result) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // Refetches the profile so the profile observer redraws the page,
                            // including the action button, from the new server state.
                            viewModel.getGroupProfileInfo()
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showError(result.msg)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteEvents.collect { result ->
                    when (result) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // After a delete, the group page has nothing left to show, so the user
                            // is sent to the main screen of the main org.
                            AllianceRouter.openMain(ImClient.getAllianceManager().mainOrgId)
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showError(result.msg)
                        }
                    }
                }
            }
        }


        mBinding.returnIcon.setOnClickListener { this@AUIGrpProfileMainFragment.onBackClicked(it) }
        mBinding.more.setOnClickListener { this@AUIGrpProfileMainFragment.onMoreClicked(it) }
        // Runs on every new profile value, rebinding every view and replacing the click listeners
        // so they capture the newest profile.
        viewModel.profile.observe(viewLifecycleOwner) { orgProfileInfo ->
            with(mBinding) {
                avatar.loadGroupAvatar(orgProfileInfo.groupAvatar)
                ImageLoader.load(avatarBg, orgProfileInfo.groupAvatar)
                name.text = orgProfileInfo.groupName
                grpNo.text =
                    StringUtils.getString(R.string.LeagueManagement_GroupManagement_GroupNo_Title_General) + StringUtils.getString(
                        R.string.Doppelpunkt
                    ) + orgProfileInfo.groupNo
                orgInfo.text =
                    StringUtils.getString(R.string.LeagueManagement_ProfilePage_AffiliatedLeague_Resident_General) + orgProfileInfo.orgNo
                grpDesc.setTextOrHide(orgProfileInfo.groupDesc)
                everJoinedLayout.setVisible(orgProfileInfo.oldMember)
                grpOwnerName.text = orgProfileInfo.groupOwnerNick
                grpOwnerAvatar.loadUserAvatar(orgProfileInfo.groupOwnerAvatar)

                // operateType picks the single action button: join, send message, disabled with
                // text, or hidden. An unknown value hides it too, so the add and send branches are
                // the only ones with a click action.
                if (orgProfileInfo.operateType == AIMGrpProfileOperateType.GROUP_PROFILE_OPERATE_TYPE_ADD_GRP.value)  { //加群
                    nextStep.setButton(
                            orgProfileInfo.operateDesc,
                            onClick = { it -> this@AUIGrpProfileMainFragment.onAddGroupClicked(orgProfileInfo, it) }
                    )
                } else if (orgProfileInfo.operateType == AIMGrpProfileOperateType.GROUP_PROFILE_OPERATE_TYPE_SEND_MSG.value) { // 发消息
                    nextStep.setButton(
                            orgProfileInfo.operateDesc,
                    ) { this@AUIGrpProfileMainFragment.onSendMsgClicked(it) }
                } else if (orgProfileInfo.operateType == AIMGrpProfileOperateType.GROUP_PROFILE_OPERATE_TYPE_DISABLE.value) {
                    nextStep.setBtnDisableText(orgProfileInfo.operateDesc)
                } else if (orgProfileInfo.operateType == AIMGrpProfileOperateType.GROUP_PROFILE_OPERATE_TYPE_HIDDEN.value) { // 隐藏
                    nextStep.setVisible(false)
                } else {
                    nextStep.setVisible(false)
                }

                // The more icon follows the profile's own rule, so onMoreClicked is only reachable
                // when the profile allows it.
                more.setVisible(orgProfileInfo.isShowMoreIcon())

                avatar.setOnClickListener {
                    this@AUIGrpProfileMainFragment.onAvatarClicked(
                            orgProfileInfo,
                            it
                    )
                }
                // The content stays hidden until the first profile arrives, which avoids showing
                // empty fields.
                infoContent.setVisible(true)
            }
        }
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned view itself.
     */
    override fun inflateBinding(
            inflater: LayoutInflater,
            root: ViewGroup?
    ): GroupProfileMainBinding = GroupProfileMainBinding.inflate(inflater, root, false)
}
