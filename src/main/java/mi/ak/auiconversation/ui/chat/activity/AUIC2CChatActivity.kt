/*
 * Specializes the shared chat screen for one-to-one chats. It supplies a MessageViewModel as the
 * chat view model, wires the title bar clicks, and shows a notice when the conversation is waiting
 * for deletion. The toast and loading-dialog overrides each forward to ToastHelper with this
 * activity as the first argument, so the base class's feedback calls all render through that one
 * helper.
 */
package mi.ak.auiconversation.ui.chat.activity

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import dialog.DialogBuilder
import app.loading.LoadingDialog
import fragment.FragmentHelper
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.AUIChatInfo
import mi.ak.imlib.model.conversation.AIMConversation
import app.alliance2.AllianceRouter
import app.ui.core.ToastHelper
import app.alliance.message.AUIChatViewModel
import app.alliance.message.MessageViewModel

class AUIC2CChatActivity : AUIChatActivity() {
    /**
     * Created lazily on first access, so getChatViewModel and the click handlers share one
     * instance.
     */
    private val c2cViewModel: MessageViewModel by lazy {
        getViewModel(MessageViewModel::class.java)
    }

    /**
     * Runs after the base title bar setup; the encrypt icon and its click are set for every chat,
     * but the more and profile clicks are set only when chat info exists and reports isC2C.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.let { titleBar ->
            updateEncryptIcon()
            titleBar.setEncryptClick { onEncryptClick(it) }
            getChatInfo()?.let { info ->
                if (info.isC2C) {
                    titleBar.moreClick { onMoreClick(info, it) }
                    titleBar.profileClick { onProfileClick(info, it) }
                }
            }
        }
    }

    /**
     * The dialog is built with setCancelable(false), so it shows a single confirm button instead
     * of a cancelable prompt.
     */
    override fun handleWaitDelete(conversation: AIMConversation) {
        DialogBuilder(this).setMessage(R.string.DeletefriendSummer)
            .setPositiveButton(R.string.GotIt).setCancelable(false).show()
    }

    override fun updateViewByConversation(conversation: AIMConversation) {
        super.updateViewByConversation(conversation)
        // The input hint follows the conversation's wait-delete flag, using the LimitFriend
        // string.
        binding.chatEditView.updateHint(conversation.isWaitDelete, R.string.LimitFriend)
    }

    /**
     * Base class code reaches the MessageViewModel through this override, which triggers its lazy
     * creation on first call.
     */
    override fun getChatViewModel(): AUIChatViewModel = c2cViewModel

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    override fun showTipsDialog(
        context: Context, type: Int, text: String
    ) {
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
        message: String,
        style: Int,
        iconRes: String,
    ) {
        ToastHelper.showStyledToast(this, message, style, iconRes)
    }

    override fun topToast(
        message: String,
        style: Int,
        iconRes: String,
        dismissByTouchOutside: Boolean?,
    ) {
        ToastHelper.showCustomToast(this, message, style, iconRes, dismissByTouchOutside)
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

    /**
     * The three loading-dialog overloads return the dialog ToastHelper builds rather than one made
     * here.
     */
    override fun topLoadingDialog(context: Context, message: String): LoadingDialog {
        return ToastHelper.createMessageDialog(this, context, message)
    }

    override fun topLoadingDialog(context: Context): LoadingDialog {
        return ToastHelper.showLoadingDialog(this, context)
    }

    override fun topLoadingDialog(context: Context, messageRes: Int): LoadingDialog {
        return ToastHelper.showLoadingDialogRes(this, context, messageRes)
    }

    /**
     * The view argument is not used; every tap shows the base class's encryption warning.
     */
    private fun onEncryptClick(view: View) {
        showEncryptWarning()
    }

    /**
     * Reads the wait-delete flag from the view model at tap time rather than from the chatInfo
     * captured in initTitleBar, so a later state change is respected: a pending deletion opens the
     * friend profile with an empty third argument, otherwise the C2C settings for this
     * conversation open.
     */
    private fun onMoreClick(chatInfo: AUIChatInfo, view: View) {
        if (getChatViewModel().getChatInfo().isWaitDelete) {
            AllianceRouter.openFriendProfile(chatInfo.orgId, chatInfo.userId, "")
        } else {
            AllianceRouter.openC2cSetting(
                chatInfo.orgId, chatInfo.userId, chatInfo.conversationId
            )
        }
    }


    /**
     * Same routing as onMoreClick, so the profile and more buttons lead to the same screen.
     */
    private fun onProfileClick(chatInfo: AUIChatInfo, view: View) {
        if (getChatViewModel().getChatInfo().isWaitDelete) {
            AllianceRouter.openFriendProfile(chatInfo.orgId, chatInfo.userId, "")
        } else {
            AllianceRouter.openC2cSetting(
                chatInfo.orgId, chatInfo.userId, chatInfo.conversationId
            )
        }
    }

}
