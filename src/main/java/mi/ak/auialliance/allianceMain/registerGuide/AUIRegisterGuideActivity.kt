/*
 * Shows a guide screen with the user's avatar and buttons for entering an invite code, creating an
 * alliance, scanning a QR code, skipping to the main screen or going back. The boolean extra
 * "isFromRegister" is read in three places, and all three must agree: start() uses it for the
 * entry animation, getExitAnim() for the exit animation, and updateButtonVisibility() to choose
 * between the skip and return buttons. initView() wires the click handlers and then subscribes to
 * the current user data, so the avatar reloads on each emission. The toast and dialog overrides
 * forward to ToastHelper with this activity as the host.
 */
package mi.ak.auialliance.allianceMain.registerGuide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.alliance2.AllianceRouter
import app.args.ViewUtils
import app.uicore.util.ActivityUtil
import app.ui.core.ToastHelper
import alliance.ui.binding.RegisterGuideBinding
import app.loading.LoadingDialog
import fragment.FragmentHelper
import manager.UserHelper
import mi.ak.auialliance.R
import mi.ak.imlib.model.base.AIMBaseAsyncData
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.toolactivity.scan.ScanQRCodeActivity

class AUIRegisterGuideActivity : AUIBaseViewBindingActivity<RegisterGuideBinding>() {

    companion object {
        /**
         * The bundle's extras are copied into the intent when the bundle is present. A null
         * bundle, or one without the key, counts as not from registration: null != true is true,
         * so the bottom slide-in is applied.
         */
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIRegisterGuideActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
            // Slide up from the bottom unless opened right after registration
            if (bundle?.getBoolean("isFromRegister") != true) {
                // The transition is applied to whatever activity is on top after startActivity,
                // because the passed Context need not be an Activity; if there is no top activity,
                // no animation is overridden.
                val activity = ActivityUtil.getTopActivity()
                activity?.overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_no
                )
            }

        }
    }

    /**
     * Only visible when opened from registration; it routes to the main screen and then finishes,
     * so this guide does not stay underneath.
     */
    private fun onCloseClick(view: View) {
        AllianceRouter.openMainDefault()
        finish()
    }

    /**
     * Mirrors start(): a screen that slid in from the bottom slides back out to the bottom, while
     * the post-registration case keeps the base class's exit animation.
     */
    override fun getExitAnim(): Int {
        val isFromRegister: Boolean = intent.getBooleanExtra("isFromRegister", false)
        return if (isFromRegister) {
            super.getExitAnim()
        } else {
            R.anim.slide_out_bottom
        }
    }

    /**
     * Handler names do not match their targets: welcomeCode goes to invite-code entry, and
     * welcomeCreate goes to create-alliance through onLoginClick.
     */
    fun bindClickListeners() {
        with(mBinding) {
            welcomeCode.setOnClickListener { onRegisterClick(it) }
            welcomeSkip.setOnClickListener { onCloseClick(it) }
            welcomeCreate.setOnClickListener { onLoginClick(it) }
            welcomeScan.setOnClickListener { onScanClick(it) }
            returnBtn.setOnClickListener { onReturnClick(it) }
        }
    }

    override fun initView() {
        bindClickListeners()
        updateButtonVisibility()
    }

    /**
     * The observer is bound to this activity's lifecycle and calls loadAvatar with every result.
     * The skip and return buttons are mutually exclusive; with isFromRegister true, skip is shown
     * and return is hidden.
     */
    fun updateButtonVisibility() {
        val viewModel = UserHelper.getCurJaldeRa(null)
        viewModel.observe(this) { res ->
            loadAvatar(res)

        }
        val isFromRegister = intent.getBooleanExtra("isFromRegister", false)
        ViewUtils.setVisible(view = mBinding.welcomeSkip, visible = isFromRegister)
        ViewUtils.setVisible(view = mBinding.returnBtn, visible = !isFromRegister)
    }

    private fun onRegisterClick(view: View) {
        AllianceRouter.openGroupInviteCode()
    }

    private fun onLoginClick(view: View) {
        AllianceRouter.openCreateAlliance(null)
    }

    /**
     * Passes this activity so the scan helper can request the camera permission and launch from
     * it.
     */
    private fun onScanClick(view: View) {
        ScanQRCodeActivity.requestCameraAndScan(this)
    }

    private fun onReturnClick(view: View) {
        finishAfterTransition()
    }

    /**
     * Called from the observer in updateButtonVisibility for each emitted result.
     */
    private fun loadAvatar(identityRes: AIMBaseAsyncData<*>?) {
        // data must be an AIMJaldeRa or null. A null result or null data still reaches
        // loadUserAvatar, with a null URL.
        val jaldeRa = identityRes?.data as AIMJaldeRa?
        val avatarUrl = jaldeRa?.avatar
        mBinding.welcomeAvatar.loadUserAvatar(avatarUrl)
    }


    override fun getBinding(): RegisterGuideBinding = RegisterGuideBinding.inflate(layoutInflater)

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    /**
     * These overrides differ only in which ToastHelper call they make, chosen by whether the text
     * is a resource id or a String and whether a cancelable flag is given.
     */
    override fun topToast(message: String, styleRes: Int, subtitle: String) {
        ToastHelper.showStyledToast(this, message, styleRes, subtitle)
    }

    override fun topToast(
        message: String,
        styleRes: Int,
        subtitle: String,
        cancelable: Boolean?
    ) {
        ToastHelper.showCustomToast(this, message, styleRes, subtitle, cancelable)
    }

    override fun topLightToast(textRes: Int, iconRes: Int) {
        ToastHelper.showLightToastRes(this, textRes, iconRes)
    }

    override fun topLightToast(text: String, iconRes: Int) {
        ToastHelper.showLightToastText(this, text, iconRes)
    }

    override fun topDarkToast(textRes: Int, iconRes: Int) {
        ToastHelper.showDarkIconToastRes(this, textRes, iconRes)
    }

    override fun topDarkToast(
        textRes: Int,
        iconRes: Int,
        cancelable: Boolean?
    ) {
        ToastHelper.showDarkIconToastResCancelable(this, textRes, iconRes, cancelable)
    }

    override fun topDarkToast(text: String, iconRes: Int) {
        ToastHelper.showDarkIconToastText(this, text, iconRes)
    }

    override fun topDarkToast(text: String, iconRes: Int, cancelable: Boolean?) {
        ToastHelper.showDarkIconToastTextCancelable(this, text, iconRes, cancelable)
    }

    override fun topDarkToastComplete(textRes: Int) {
        ToastHelper.showSuccessToastRes(this, textRes)
    }

    override fun topDarkToastComplete(text: String) {
        ToastHelper.showSuccessToastText(this, text)
    }

    override fun topDarkToastInfo(textRes: Int) {
        ToastHelper.showWarningToastRes(this, textRes)
    }

    override fun topDarkToastInfo(text: String) {
        ToastHelper.showWarningToastText(this, text)
    }

    override fun topDarkToastError(textRes: Int) {
        ToastHelper.showErrorToastRes(this, textRes)
    }

    override fun topDarkToastError(text: String) {
        ToastHelper.showErrorToastText(this, text)
    }

    override fun toastError(textRes: Int, iconRes: Int) {
        ToastHelper.showDarkToastRes(this,textRes, iconRes)
    }

    override fun toastError(text: String, iconRes: Int) {
        ToastHelper.showDarkToastText(this, text, iconRes)
    }

    override fun topLoadingDialog(context: Context): LoadingDialog {
        return ToastHelper.showLoadingDialog(this, context)
    }

    override fun topLoadingDialog(context: Context, textRes: Int) : LoadingDialog {
        return ToastHelper.showLoadingDialogRes(this, context, textRes)
    }

    /**
     * Unlike the other two overloads, the String variant returns the dialog from
     * createMessageDialog.
     */
    override fun topLoadingDialog(context: Context, text: String) : LoadingDialog {
        return ToastHelper.createMessageDialog(this, context, text)
    }

    /**
     * The spread operator forwards each message as a separate argument instead of as one array.
     */
    override fun toast(code: Int, vararg messages: Any?) {
        ToastHelper.showFormattedToast(this, code, *messages)
    }

    override fun showTipsDialog(context: Context, code: Int, text: String) {
        ToastHelper.showDialog(this, context, code, text)
    }

    override fun toast(text: String) {
        ToastHelper.showNonEmptyToast(this, text)
    }
}
