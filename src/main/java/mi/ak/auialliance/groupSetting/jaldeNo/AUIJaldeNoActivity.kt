/*
 * Screen for a group's setting, opened through either launcher in the companion object, which
 * writes a group id and an admin flag into the intent. initView copies those extras into the
 * activity-scoped JaldeNoViewModel and then calls markAllAnnounceAsRead. The layout comes from
 * JaldeNoBinding, and the fragment goes into the container named by controllerId. As the
 * ToastHost, every toast or dialog request is forwarded to a ToastHelper method with this activity
 * as the first argument.
 */
package mi.ak.auialliance.groupSetting.jaldeNo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import fragment.FragmentHelper
import app.jaldeno.JaldeNoViewModel
import app.ui.core.ToastHelper
import app.ui.core.ToastHost
import alliance.ui.binding.JaldeNoBinding
import app.loading.LoadingDialog
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIJaldeNoActivity : AUIBaseViewBindingActivity<JaldeNoBinding>(),
    ToastHost {
    companion object {

        /**
         * These keys are read back in initView, so changing either one means changing both
         * launchers and the reads together.
         */
        const val IS_GROUP_ADMIN = "is_group_admin"
        const val GROUP_ID = "group_id"

        /**
         * The whole bundle is copied as given; with null args no extras are set, so initView
         * stores a null group id and a false flag.
         */
        fun start(context: Context, args: Bundle?) {
            val intent = Intent(context, AUIJaldeNoActivity::class.java)
            args?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }

        /**
         * Sets both keys explicitly, so the group id and the flag are always present for initView.
         */
        fun startForGroup(context: Context, groupId: String, isAdmin: Boolean) {
            val intent = Intent(context, AUIJaldeNoActivity::class.java)
            intent.putExtra(GROUP_ID, groupId)
            intent.putExtra(IS_GROUP_ADMIN, isAdmin)
            context.startActivity(intent)
        }
    }

    /**
     * viewModels() scopes the model to this activity, so it survives configuration changes and is
     * shared with anything asking for the same activity scope.
     */
    val viewModel: JaldeNoViewModel by viewModels()
    override fun initView() {
        // Stays null when the extras or the key are missing.
        viewModel.mGroupId = (
            intent.extras?.getString(
                GROUP_ID
            )
        )

        // The admin flag is stored in refreshing; a missing bundle or a missing key both give
        // false.
        viewModel.refreshing = intent.extras?.getBoolean(IS_GROUP_ADMIN, false) ?: false

        // Called after both values are stored, so they are already set when it runs.
        viewModel.markAllAnnounceAsRead()
    }

    override fun getBinding(): JaldeNoBinding {
        return JaldeNoBinding.inflate(layoutInflater)
    }


    override fun controllerId(): Int {
        // Resource id of the container view inside the layout inflated by getBinding.
        return R.id.group_announce_activity_fragment_container
    }

    override fun onFragmentAdd() {
        // Hands this activity to FragmentHelper, which does the actual fragment add.
        FragmentHelper.addFragment(this)
    }


    /**
     * lifeCycleOwner is forwarded separately from this activity, so the dialog may be tied to a
     * different context than the host.
     */
    override fun showTipsDialog(lifeCycleOwner: Context, state: Int, msg: String) {
        ToastHelper.showDialog(this, lifeCycleOwner, state, msg)
    }


    override fun toast(@StringRes resId: Int, vararg args: Any?) {
        ToastHelper.showFormattedToast(this, resId, *args)
    }

    override fun toast(message: String) {
        ToastHelper.showNonEmptyToast(this, message)
    }

    override fun toastError(@StringRes resId: Int, style: Int) {
        ToastHelper.showDarkToastRes(this, resId, style)
    }

    override fun toastError(message: String, style: Int) {
        ToastHelper.showDarkToastText(this, message, style)
    }

    override fun topDarkToast(@StringRes resId: Int, style: Int) {
        ToastHelper.showDarkIconToastRes(this, resId, style)
    }

    /**
     * The nullable cancelable value is passed through unchanged, including null.
     */
    override fun topDarkToast(@StringRes resId: Int, style: Int, cancelable: Boolean?) {
        ToastHelper.showDarkIconToastResCancelable(this, resId, style, cancelable)
    }

    override fun topDarkToast(message: String, style: Int) {
        ToastHelper.showDarkIconToastText(this, message, style)
    }

    override fun topDarkToast(message: String, style: Int, cancelable: Boolean?) {
        ToastHelper.showDarkIconToastTextCancelable(this, message, style, cancelable)
    }

    override fun topDarkToastComplete(@StringRes resId: Int) {
        ToastHelper.showSuccessToastRes(this, resId)
    }

    override fun topDarkToastComplete(message: String) {
        ToastHelper.showSuccessToastText(this, message)
    }

    override fun topDarkToastError(@StringRes resId: Int) {
        ToastHelper.showErrorToastRes(this, resId)
    }

    override fun topDarkToastError(message: String) {
        ToastHelper.showErrorToastText(this, message)
    }

    override fun topDarkToastInfo(@StringRes resId: Int) {
        ToastHelper.showWarningToastRes(this, resId)
    }

    override fun topDarkToastInfo(message: String) {
        ToastHelper.showWarningToastText(this, message)
    }

    override fun topLightToast(@StringRes resId: Int, style: Int) {
        ToastHelper.showLightToastRes(this, resId, style)
    }

    override fun topLightToast(message: String, style: Int) {
        ToastHelper.showLightToastText(this, message, style)
    }

    /**
     * Returns the LoadingDialog produced by ToastHelper as is, so the caller gets that same dialog
     * back.
     */
    override fun topLoadingDialog(lifeCycleOwner: Context): LoadingDialog {
        return ToastHelper.showLoadingDialog(this, lifeCycleOwner)
    }

    override fun topLoadingDialog(
        lifeCycleOwner: Context, loadingContentId: Int
    ): LoadingDialog {
        return ToastHelper.showLoadingDialogRes(this, lifeCycleOwner, loadingContentId)
    }

    override fun topLoadingDialog(lifeCycleOwner: Context, msg: String): LoadingDialog {
        return ToastHelper.createMessageDialog(this, lifeCycleOwner, msg)
    }

    override fun topToast(msg: String, style: Int, type: String) {
        ToastHelper.showStyledToast(this, msg, style, type)
    }

    /**
     * showLengthLong may be null and is forwarded without a default.
     */
    override fun topToast(message: String, style: Int, type: String, showLengthLong: Boolean?) {
        ToastHelper.showCustomToast(this, message, style, type, showLengthLong)
    }

}
