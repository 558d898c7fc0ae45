package mi.ak.auiconversation.ui.chat.activity

import android.content.Context
import app.loading.LoadingDialog
import fragment.FragmentHelper
import app.alliance.message.AUIChatViewModel
import app.alliance.message.MessageViewModel
import app.ui.core.ToastHelper
import extensions.visible

class AUISystemChatActivity : AUIChatActivity() {
    val c2cViewModel by lazy { getViewModel(MessageViewModel::class.java) }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.hideEncrypt()
    }

    override fun initView() {
        super.initView()
        if (getChatViewModel().getChatInfo().isSmartAssistant) {
            binding.chatEditView.showSendButton()
            binding.titleBar.setNameStyle(
                mi.ak.auiconversation.R.string.Robot,
                mi.ak.auiconversation.R.color.color_13C2C2,
                mi.ak.auiconversation.R.color.color_E6FFFB
            )
        } else {
            binding.chatEditView.visible = false
            binding.titleBar.setNameStyle(
                mi.ak.auiconversation.R.string.Official,
                mi.ak.auiconversation.R.color.LinkText,
                mi.ak.auiconversation.R.color.FillPrimary1
            )
        }
    }

    override fun getChatViewModel(): AUIChatViewModel {
        return c2cViewModel
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    override fun showTipsDialog(actContext: Context?, vis: Int, tips: String?) {
        ToastHelper.showDialog(this, actContext, vis, tips)
    }

    override fun toast(vis: Int, vararg params: Any?) {
        ToastHelper.showFormattedToast(this, vis, *params)
    }

    override fun toast(msg: String?) {
        ToastHelper.showNonEmptyToast(this, msg)
    }

    override fun toastError(vis: Int, length: Int) {
        ToastHelper.showDarkToastRes(this, vis, length)
    }

    override fun toastError(msg: String?, length: Int) {
        ToastHelper.showDarkToastText(this, msg, length)
    }

    override fun topDarkToast(vis: Int, length: Int) {
        ToastHelper.showDarkIconToastRes(this, vis, length)
    }

    override fun topDarkToast(vis: Int, length: Int, withoutLocation: Boolean?) {
        ToastHelper.showDarkIconToastResCancelable(this, vis, length, withoutLocation)
    }

    override fun topDarkToast(msg: String?, length: Int) {
        ToastHelper.showDarkIconToastText(this, msg, length)
    }

    override fun topDarkToast(msg: String?, length: Int, withoutLocation: Boolean?) {
        ToastHelper.showDarkIconToastTextCancelable(this, msg, length, withoutLocation)
    }

    override fun topDarkToastComplete(vis: Int) {
        ToastHelper.showSuccessToastRes(this, vis)
    }

    override fun topDarkToastComplete(msg: String?) {
        ToastHelper.showSuccessToastText(this, msg)
    }

    override fun topDarkToastError(vis: Int) {
        ToastHelper.showErrorToastRes(this, vis)
    }

    override fun topDarkToastError(msg: String?) {
        ToastHelper.showErrorToastText(this, msg)
    }

    override fun topDarkToastInfo(vis: Int) {
        ToastHelper.showWarningToastRes(this, vis)
    }

    override fun topDarkToastInfo(msg: String?) {
        ToastHelper.showWarningToastText(this, msg)
    }

    override fun topLightToast(vis: Int, length: Int) {
        ToastHelper.showLightToastRes(this, vis, length)
    }

    override fun topLightToast(msg: String?, length: Int) {
        ToastHelper.showLightToastText(this, msg, length)
    }

    override fun topLoadingDialog(activity: Context?): LoadingDialog {
        return ToastHelper.showLoadingDialog(this, activity)
    }

    override fun topLoadingDialog(activity: Context?, msg: Int): LoadingDialog {
        return ToastHelper.showLoadingDialogRes(this, activity, msg)
    }

    override fun topLoadingDialog(activity: Context?, msg: String?): LoadingDialog {
        return ToastHelper.createMessageDialog(this, activity, msg)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?) {
        ToastHelper.showStyledToast(this, iconUrl, length, title)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?, withoutLocation: Boolean?) {
        ToastHelper.showCustomToast(this, iconUrl, length, title, withoutLocation)
    }
}
