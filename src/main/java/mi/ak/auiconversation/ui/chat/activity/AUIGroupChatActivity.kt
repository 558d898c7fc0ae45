/*
 * Specializes the shared chat screen for group chats, backed by an AUIGroupChatViewModel.
 * initEvent subscribes to its live data: connection state drives the canAt flag and @-mentions,
 * mute state drives the input's silent state, and a disband event shows a blocking dialog. A
 * notice tip or a long-pressed notice message closes the tip and opens group settings, with admin
 * rights when the member is admin or owner. Title bar taps go to the group profile while the group
 * is pending delete or disband, and to group settings otherwise.
 */
package mi.ak.auiconversation.ui.chat.activity

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import dialog.DialogBuilder
import app.loading.LoadingDialog
import extensions.setVisible
import fragment.FragmentHelper
import mi.ak.auiconversation.R
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.message.AIMMessage
import app.chat.navigation.ChatNavigator
import app.alliance2.AllianceRouter
import app.ui.core.ToastHelper
import app.alliance.message.AUIChatViewModel
import app.alliance.message.AUIGroupChatViewModel

class AUIGroupChatActivity : AUIChatActivity() {
    /**
     * Starts false and is set only by onCanAtChanged from connectedData, so avatar taps do nothing
     * until the view model first reports true.
     */
    private var canAt = false
    private val groupViewModel: AUIGroupChatViewModel by lazy {
        getViewModel(AUIGroupChatViewModel::class.java)
    }

    /**
     * With no tip nothing happens; a notice tip is closed in the view model and hidden, then,
     * unless force is set, group settings open; any other tip goes to the base handler.
     */
    override fun handleChatTipClick(force: Boolean) {
        val topTipInfo = groupViewModel.topTipInfo ?: return
        if (topTipInfo.isNotice()) {
            getChatViewModel().handleChatTipClose()
            binding.chatTip.setVisible(false)
            if(force)return
            // Nothing opens while the member info or chat info is still null; the second argument
            // is true for an admin or owner.
            groupViewModel.myGroupMemberInfo?.let { gmInfo ->
                getChatInfo()?.let {
                    ChatNavigator.applyGroupSetting(it.groupId,gmInfo.isAdmin()||gmInfo.isOwner())
                }
            }
            return
        }
        super.handleChatTipClick(force)
    }

    /**
     * After the base long-press handling, a notice message runs handleChatTipClick with the base
     * class's default force value, hides the tip, then opens group settings with the same
     * admin-or-owner rule.
     */
    override fun onMessageLongClick(message: AIMMessage) {
        super.onMessageLongClick(message)
        if (message.isNotice) {
            handleChatTipClick()
            binding.chatTip.setVisible(false)
            groupViewModel.myGroupMemberInfo?.let { gmInfo ->
                getChatInfo()?.let {
                    ChatNavigator.applyGroupSetting(it.groupId,gmInfo.isAdmin()||gmInfo.isOwner())
                }
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.let { titleBar ->
            updateEncryptIcon()
            titleBar.setEncryptClick { onEncryptClick(it) }
            titleBar.moreClick { onMoreClick(it) }
            titleBar.profileClick { onProfileClick(it) }
        }
    }

    /**
     * The dialog is marked not cancelable and offers only the confirm button.
     */
    fun showGroupDismissedDialog(conversation: AIMConversation) {
        DialogBuilder(this).setMessage(
            R.string.LeagueManagement_ProfilePage_GroupDismissed_Resident_General
        ).setPositiveButton(R.string.GotIt).setCancelable(false).show()
    }

    override fun handleWaitDelete(conversation: AIMConversation) {
        DialogBuilder(this).setMessage(
            R.string.GroupManagement_GroupChattingHomePage_MoveOutPopup_Title_General
        ).setPositiveButton(R.string.GotIt).setCancelable(false).show()
    }

    override fun initEvent() {
        super.initEvent()
        // Observers are bound to this activity's lifecycle, and each live data value goes to one
        // private handler below.
        groupViewModel.connectedData.observe(this, this::onCanAtChanged)
        groupViewModel.muteData.observe(this, this::onInputEnabledChanged)
        groupViewModel.conversationDisbandData
            .observe(this@AUIGroupChatActivity, this::onWaitDeleteConversation)
    }

    override fun updateViewByConversation(conversation: AIMConversation) {
        super.updateViewByConversation(conversation)
        // A pending disband picks the dismiss hint, otherwise the limit-input hint; the flag is
        // true for either pending state, e.g. isWaitDelete true and isWaitDisband false gives true
        // with the limit-input string.
        val hintText = if (conversation.isWaitDisband) {
            R.string.GroupManagement_Chat_DismissSum_Resident_General
        } else {
            R.string.GroupManagement_Chat_LimitInput_Placeholder_General
        }
        binding.chatEditView.updateHint(conversation.isWaitDisband || conversation.isWaitDelete,hintText)
    }

    override fun onUserAvatarClick(userId: String) {
        // Ignored while canAt is false; otherwise opens the tapped user's friend profile, passing
        // this group's id as the third argument.
        if(!canAt)return
        getChatInfo()?.let {
            AllianceRouter.openFriendProfile(it.orgId,userId,it.groupId)
        }
    }

    override fun getChatViewModel(): AUIChatViewModel = groupViewModel

    /**
     * Keeps the flag for avatar taps and passes it to the edit view so both follow the same state.
     */
    private fun onCanAtChanged(canAt: Boolean) {
        this.canAt = canAt
        binding.chatEditView.setCanAt(canAt)
    }

    private fun onInputEnabledChanged(enabled: Boolean) {
        binding.chatEditView.updateAllSilentState(enabled)
    }

    /**
     * Fired by conversationDisbandData; shows the dismissed-group dialog.
     */
    private fun onWaitDeleteConversation(conversation: AIMConversation) {
        showGroupDismissedDialog(conversation)
    }

    private fun onEncryptClick(view: View) {
        showEncryptWarning()
    }

    /**
     * Returns early without chat info, then checks both pending flags on the view model's chat
     * info at tap time; openGroupSetting takes groupId before orgId, while openGroupProfile takes
     * orgId first.
     */
    private fun onMoreClick(view: View) {
        val groupInfo = getChatInfo() ?: return
        if (getChatViewModel().getChatInfo().isWaitDelete || getChatViewModel().getChatInfo().isWaitDisband) {
            AllianceRouter.openGroupProfile(groupInfo.orgId,groupInfo.groupId,"")
            return
        }
        AllianceRouter.openGroupSetting(
            groupInfo.groupId,
            groupInfo.orgId
        )

    }

    /**
     * Same routing as onMoreClick, so both title bar buttons lead to the same screen.
     */
    private fun onProfileClick(view: View) {
        val groupInfo = getChatInfo() ?: return
        if (getChatViewModel().getChatInfo().isWaitDelete || getChatViewModel().getChatInfo().isWaitDisband) {
            AllianceRouter.openGroupProfile(groupInfo.orgId,groupInfo.groupId,"")
            return
        }
        AllianceRouter.openGroupSetting(
            groupInfo.groupId,
            groupInfo.orgId
        )
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    /**
     * As in the one-to-one screen, each override from here to the end hands this activity and its
     * arguments to ToastHelper unchanged.
     */
    override fun showTipsDialog(context: Context, type: Int, text: String) {
        ToastHelper.showDialog(this, context, type, text)
    }

    override fun toast(text: String) {
        ToastHelper.showNonEmptyToast(this, text)
    }

    override fun toast(resId: Int, vararg formatArgs: Any?) {
        ToastHelper.showFormattedToast(this, resId, *formatArgs)
    }

    override fun toastError(@StringRes messageRes: Int, duration: Int) {
        ToastHelper.showDarkToastRes(this, messageRes, duration)
    }

    override fun toastError(message: String, duration: Int) {
        ToastHelper.showDarkToastText(this, message, duration)
    }

    override fun topToast(
        message: String, style: Int, iconRes: String
    ) {
        ToastHelper.showStyledToast(this, message, style, iconRes)
    }

    override fun topToast(
        message: String, style: Int, iconRes: String, dismissByTouchOutside: Boolean?
    ) {
        ToastHelper.showCustomToast(
            this, message, style, iconRes, dismissByTouchOutside
        )
    }

    override fun topDarkToastError(message: String) {
        ToastHelper.showErrorToastText(this, message)
    }

    override fun topDarkToastError(@StringRes messageRes: Int) {
        ToastHelper.showErrorToastRes(this, messageRes)
    }

    override fun topDarkToastComplete(message: String) {
        ToastHelper.showSuccessToastText(this, message)
    }

    override fun topDarkToastComplete(@StringRes messageRes: Int) {
        ToastHelper.showSuccessToastRes(this, messageRes)
    }

    override fun topDarkToastInfo(message: String) {
        ToastHelper.showWarningToastText(this, message)
    }

    override fun topDarkToastInfo(@StringRes messageRes: Int) {
        ToastHelper.showWarningToastRes(this, messageRes)
    }

    override fun topLightToast(message: String, style: Int) {
        ToastHelper.showLightToastText(this, message, style)
    }

    override fun topLightToast(@StringRes messageRes: Int, style: Int) {
        ToastHelper.showLightToastRes(this, messageRes, style)
    }

    override fun topDarkToast(message: String, duration: Int) {
        ToastHelper.showDarkIconToastText(this, message, duration)
    }

    override fun topDarkToast(
        message: String, duration: Int, dismissByTouchOutside: Boolean?
    ) {
        ToastHelper.showDarkIconToastTextCancelable(this, message, duration, dismissByTouchOutside)
    }

    override fun topDarkToast(@StringRes messageRes: Int, duration: Int) {
        ToastHelper.showDarkIconToastRes(this, messageRes, duration)
    }

    override fun topDarkToast(
        @StringRes messageRes: Int, duration: Int, dismissByTouchOutside: Boolean?
    ) {
        ToastHelper.showDarkIconToastResCancelable(
            this, messageRes, duration, dismissByTouchOutside
        )
    }

    override fun topLoadingDialog(context: Context, message: String): LoadingDialog {
        return ToastHelper.createMessageDialog(this, context, message)
    }

    override fun topLoadingDialog(context: Context): LoadingDialog {
        return ToastHelper.showLoadingDialog(this, context)
    }

    override fun topLoadingDialog(context: Context, messageRes: Int): LoadingDialog {
        return ToastHelper.showLoadingDialogRes(this, context, messageRes)
    }
}
