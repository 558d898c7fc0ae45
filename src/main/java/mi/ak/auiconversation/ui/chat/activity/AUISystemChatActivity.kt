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
        mBinding.titleBar.hideEncrypt()
    }

    override fun initView() {
        super.initView()
        if (getChatViewModel().chatInfo.isSmartAssistant) {
            mBinding.chatEditView.showSendButton()
            mBinding.titleBar.setNameStyle(
                mi.ak.auiconversation.R.string.Robot,
                mi.ak.auiconversation.R.color.color_13C2C2,
                mi.ak.auiconversation.R.color.color_E6FFFB
            )
        } else {
            mBinding.chatEditView.visible = false
            mBinding.titleBar.setNameStyle(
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
        ToastHelper.showTipsDialog(this, actContext, vis, tips)
    }

    override fun toast(vis: Int, vararg params: Any?) {
        ToastHelper.toast(this, vis, *params)
    }

    override fun toast(msg: String?) {
        ToastHelper.toast(this, msg)
    }

    override fun toastError(vis: Int, length: Int) {
        ToastHelper.toastError(this, vis, length)
    }

    override fun toastError(msg: String?, length: Int) {
        ToastHelper.toastError(this, msg, length)
    }

    override fun topDarkToast(vis: Int, length: Int) {
        ToastHelper.topDarkToast(this, vis, length)
    }

    override fun topDarkToast(vis: Int, length: Int, withoutLocation: Boolean?) {
        ToastHelper.topDarkToast(this, vis, length, withoutLocation)
    }

    override fun topDarkToast(msg: String?, length: Int) {
        ToastHelper.topDarkToast(this, msg, length)
    }

    override fun topDarkToast(msg: String?, length: Int, withoutLocation: Boolean?) {
        ToastHelper.topDarkToast(this, msg, length, withoutLocation)
    }

    override fun topDarkToastComplete(vis: Int) {
        ToastHelper.topDarkToastComplete(this, vis)
    }

    override fun topDarkToastComplete(msg: String?) {
        ToastHelper.topDarkToastComplete(this, msg)
    }

    override fun topDarkToastError(vis: Int) {
        ToastHelper.topDarkToastError(this, vis)
    }

    override fun topDarkToastError(msg: String?) {
        ToastHelper.topDarkToastError(this, msg)
    }

    override fun topDarkToastInfo(vis: Int) {
        ToastHelper.topDarkToastInfo(this, vis)
    }

    override fun topDarkToastInfo(msg: String?) {
        ToastHelper.topDarkToastInfo(this, msg)
    }

    override fun topLightToast(vis: Int, length: Int) {
        ToastHelper.topLightToast(this, vis, length)
    }

    override fun topLightToast(msg: String?, length: Int) {
        ToastHelper.topLightToast(this, msg, length)
    }

    override fun topLoadingDialog(activity: Context?): LoadingDialog {
        return ToastHelper.topLoadingDialog(this, activity)
    }

    override fun topLoadingDialog(activity: Context?, msg: Int): LoadingDialog {
        return ToastHelper.topLoadingDialog(this, activity, msg)
    }

    override fun topLoadingDialog(activity: Context?, msg: String?): LoadingDialog {
        return ToastHelper.topLoadingDialog(this, activity, msg)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?) {
        ToastHelper.topToast(this, iconUrl, length, title)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?, withoutLocation: Boolean?) {
        ToastHelper.topToast(this, iconUrl, length, title, withoutLocation)
    }
}
