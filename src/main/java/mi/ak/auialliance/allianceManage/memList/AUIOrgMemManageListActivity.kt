/*
 * Opens the member management list for one organisation, whose id arrives in the "alliance_id"
 * extra. initView() copies that id into a view model obtained through the androidx viewModels
 * delegate and then asks the view model to load the organisation info. If the extra is missing,
 * initView() throws a BusinessException instead of loading. The remaining overrides forward toast
 * and dialog calls to ToastHelper with this activity as the host.
 */
package mi.ak.auialliance.allianceManage.memList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.alliance.memlist.OrgMemManageListViewModel
import app.ui.core.ToastHelper
import alliance.ui.binding.ManageListBinding
import app.loading.LoadingDialog
import exception.BusinessException
import fragment.FragmentHelper
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIOrgMemManageListActivity : AUIBaseViewBindingActivity<ManageListBinding>() {

    /**
     * The view model is created on first access to value and is scoped to this activity, so it is
     * kept across configuration changes.
     */
    private val viewModelDelegate = viewModels<OrgMemManageListViewModel>()

    companion object {
        // Callers must put "alliance_id" in the bundle; a null bundle or a missing key makes
        // initView throw.
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIOrgMemManageListActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }

    override fun getBinding(): ManageListBinding = ManageListBinding.inflate(layoutInflater)

    /**
     * Returns the id resource activity_alliance_manage_list to the base class.
     */
    override fun controllerId(): Int {
        return R.id.activity_alliance_manage_list
    }

    /**
     * The id is assigned before loadOrgInfo so that it is in place when loading starts. A missing
     * extra throws BusinessException(-1, "orgId is null"), and loadOrgInfo is never reached.
     */
    override fun initView() {
        getViewModel().mOrgId = (
            intent.getStringExtra("alliance_id")
                ?: throw BusinessException(-1, "orgId is null")
        )
        getViewModel().loadOrgInfo()
    }


    /**
     * Every call returns the same instance held by the delegate.
     */
    fun getViewModel(): OrgMemManageListViewModel {
        return viewModelDelegate.value
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    /**
     * These overrides differ only in which ToastHelper call they make, based on resource id versus
     * String text and whether a cancelable flag is passed.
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
     * The String overload goes through createMessageDialog, while the other two call the
     * loading-dialog helpers.
     */
    override fun topLoadingDialog(context: Context, text: String) : LoadingDialog {
        return ToastHelper.createMessageDialog(this, context, text)
    }

    /**
     * The spread operator passes each message as its own vararg element rather than as a single
     * array argument.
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
