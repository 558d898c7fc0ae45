/*
 * Shows one user's profile as FriendProfileViewModel holds it, and offers the action that its data
 * allows. initEvent observes frdProfileInfo, which drives showProfile. It also collects six event
 * flows through collect, which shows a loading state and, on success, either reloads the profile
 * or, after a conversation is deleted, opens the main page. loadData starts the first fetch, and
 * the content stays hidden until showProfile has run once. The more menu is built from the
 * profile's tabList each time it is opened.
 */
package mi.ak.auialliance.profile.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import alliance.ui.binding.FriendProfileMainBinding
import app.alliance2.AllianceRouter
import app.friendprofile.FriendProfileViewModel
import app.ui.core.NavigationHelper
import app.ui.dialog.showDeleteFriendThreadDialog
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils
import base.BaseFragment
import dialog.SecondConfirmDialog
import extensions.setTextOrHide
import extensions.setVisible
import image.ImageLoader
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auialliance.R
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.friendship.AIMFrdProfileInfo
import mi.ak.imlib.model.friendship.AIMFrdProfileOperateType
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/** The start page of nav_profile_frd: a user's profile in an org (or a group) and what I may do with them. */
class AUIFriendProfileMainFragment : BaseFragment<FriendProfileMainBinding>() {
    private val viewModel: FriendProfileViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FriendProfileMainBinding.inflate(inflater, parent, false)

    override fun initView() {
        // The label is the used-to-be-friend text wrapped in the LeftSB and RightSB strings.
        mBinding.everFrdTv.text = StringUtils.getString(R.string.LeftSB) +
            StringUtils.getString(R.string.LeagueManagement_ProfilePage_UsedToBeFrd_Resident_General) +
            StringUtils.getString(R.string.RightSB)
        mBinding.infoContent.setVisible(false)
    }

    override fun initEvent() {
        mBinding.returnIv.setOnClickListener { mActivity.finishAfterTransition() }
        // Does nothing until the first profile has arrived, since the menu is built from its
        // tabList.
        mBinding.moreIv.setOnClickListener { viewModel.frdProfileInfo.value?.let(::showMoreMenu) }
        mBinding.setRemarkLayout.setOnClickListener {
            NavigationHelper.Navigator.navigate(mActivity, R.id.AUIFriendProfileSetRemarkFragment)
        }
        viewModel.frdProfileInfo.observe(viewLifecycleOwner, ::showProfile)

        // Adding, removing and role changes reload the profile; deleting the conversation leaves it.
        collect(viewModel.addFrdEventsFlow) { viewModel.getFrdProfileInfo() }
        collect(viewModel.delFrdEventsFlow) { viewModel.getFrdProfileInfo() }
        collect(viewModel.setAdminEventsFlow) { viewModel.getFrdProfileInfo() }
        collect(viewModel.removeAdminEventsFlow) { viewModel.getFrdProfileInfo() }
        collect(viewModel.removeMemEventsFlow) { viewModel.getFrdProfileInfo() }
        // A deleted conversation leaves this page for the main page of the alliance manager's main
        // org.
        collect(viewModel.delConvEventsFlow) { AllianceRouter.openMain(ImClient.getAllianceManager().mainOrgId) }
    }

    override fun loadData() {
        viewModel.getFrdProfileInfo()
    }

    /**
     * Runs the collection on the view's lifecycle, read once into owner. It is cancelled when the
     * view drops below STARTED, starts again each time the view returns to STARTED, and ends with
     * the view, so it may only be called once the view exists. LOADING shows the loader, SUCCESS
     * hides it and then runs onSuccess, FAIL hides it and shows the message, and other events are
     * ignored.
     */
    private fun collect(events: SharedFlow<AIMBaseEvent>, onSuccess: () -> Unit) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            onSuccess()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showError(it.msg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showProfile(info: AIMFrdProfileInfo) {
        with(mBinding) {
            avatarIv.loadUserAvatar(info.userOrgAvatar)
            ImageLoader.load(avatarCoverIv, info.userOrgAvatar)
            // A profile opened from a group shows the group nickname; otherwise it shows the org
            // nickname.
            nameTv.text = if (info.isFromGroup()) info.getShowGroupNickName() else info.getShowOrgNickName()
            frdNoTv.text = info.userNo
            orgInfoTv.text = StringUtils.getString(R.string.LeagueManagement_ProfilePage_AffiliatedLeague_Resident_General) + info.orgNo
            orgNicknameTv.text = info.userOrgNick
            // Null hides the row, so the group nickname only appears for a profile opened from a
            // group.
            groupNicknameTv.setTextOrHide(if (info.isFromGroup()) info.userGroupNick else null)
            joinGroupWayTv.text = info.joinGroupWay?.msg
            // The join row needs both a group profile and a known way of joining.
            joinGroupLayout.setVisible(info.isFromGroup() && info.joinGroupWay != null)
            // Shown only for a former friend who is not a friend now; a current friend gets the
            // remark row instead.
            everFrdLayout.setVisible(info.oldFriend && !info.isFrdNow())
            setRemarkLayout.setVisible(info.isFrdNow())
            moreIv.setVisible(info.isShowMoreIcon())
            // operateType picks the bottom button: add friend, send a message, or a disabled
            // button with operateDesc as its text. For any other value there is no button.
            when (info.operateType) {
                AIMFrdProfileOperateType.FRD_PROFILE_OPERATE_TYPE_ADD_FRD.value -> nextStep.setButton(info.operateDesc) {
                    // A user who verifies requests gets a reason; otherwise the request goes out as is.
                    if (info.friendAddVerify) {
                        NavigationHelper.Navigator.navigate(mActivity, R.id.AUIFriendProfileInputReasonFragment)
                    } else {
                        viewModel.addFrdWithoutMsg()
                    }
                }
                AIMFrdProfileOperateType.FRD_PROFILE_OPERATE_TYPE_SEND_MSG.value -> nextStep.setButton(info.operateDesc) {
                    // Opens the main page on this user's one-to-one chat in the profile's org.
                    AllianceRouter.openMainWithScene(info.orgId, info.userId, AIMScene.C2C.ordinal)
                }
                AIMFrdProfileOperateType.FRD_PROFILE_OPERATE_TYPE_DISABLE.value -> nextStep.setBtnDisableText(info.operateDesc)
                else -> nextStep.setVisible(false)
            }
            // Made visible only here, so the page never shows empty fields before the first
            // profile arrives.
            infoContent.setVisible(true)
        }
    }

    /**
     * Entries come in a fixed order, each added only when its tabList flag is set; with no
     * tabList, or no flag set, no dialog opens. The third argument is true for removing the
     * member, ending the friendship and deleting the conversation.
     */
    private fun showMoreMenu(info: AIMFrdProfileInfo) {
        val tabs = info.tabList ?: return
        val items = arrayListOf<SecondConfirmDialog.DialogItem>()
        if (tabs.visibleSetAdmin) {
            items.add(SecondConfirmDialog.DialogItem.create(R.string.GroupManagement_GroupMembers_SetAsManagement_List_General, { viewModel.setGrpAdmin() }, false))
        }
        if (tabs.visibleRemoveAdmin) {
            items.add(SecondConfirmDialog.DialogItem.create(R.string.GroupManagement_GroupMembers_UndoManagement_List_General, { viewModel.removeGrpAdmin() }, false))
        }
        if (tabs.visibleEjectGrp) {
            items.add(SecondConfirmDialog.DialogItem.create(R.string.GroupManagement_GroupMembers_DeleteMember_List_General, { viewModel.removeMemInGrp(false) }, true))
        }
        if (tabs.visibleComplaint) {
            items.add(SecondConfirmDialog.DialogItem.create(R.string.GroupManagement_GroupSettings_Complaint_Resident_General, {
                BannerActions.openComplaint(requireContext(), info.getShowOrgNickName(), info.orgId, info.userId, null)
            }, false))
        }
        if (tabs.visibleDeleleFrd) {
            items.add(SecondConfirmDialog.DialogItem.create(R.string.GroupManagement_PrivateChattingSettings_Release_List_General, { viewModel.delFrd(false) }, true))
        }
        if (tabs.visibleDeleteConv) {
            items.add(SecondConfirmDialog.DialogItem.create(R.string.Delete, {
                // Deleting the conversation asks once more before delConv runs; its success event
                // then leads to the main page through the collector set up in initEvent.
                showDeleteFriendThreadDialog(requireContext()) { viewModel.delConv() }
            }, true))
        }
        if (items.isNotEmpty()) {
            SecondConfirmDialog.show(mActivity, StringUtils.getString(R.string.LeagueManagement_MemberManagement_Operation_Title_General), items)
        }
    }
}
