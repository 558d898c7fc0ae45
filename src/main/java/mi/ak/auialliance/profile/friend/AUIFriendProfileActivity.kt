/*
 * Hosts the friend profile screen: initView copies the ids from the launching intent into the
 * activity-scoped FriendProfileViewModel, and the base class's hooks supply the binding, the
 * fragment container id and the first fragment. Every toast, dialog and loading-dialog hook passes
 * its arguments, with this activity first, to a ToastHelper function. Callers launch it through
 * start, whose bundle must carry the keys alliance_id and user_id.
 */
package mi.ak.auialliance.profile.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import alliance.ui.binding.FrdProfileBinding
import app.loading.LoadingDialog
import fragment.FragmentHelper
import app.friendprofile.FriendProfileViewModel
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.ui.core.ToastHelper

class AUIFriendProfileActivity : AUIBaseViewBindingActivity<FrdProfileBinding>() {

    /**
     * Scoped to the activity, so the input-reason fragment gets this same instance through
     * activityViewModels and reads mOrgId and calls addFrd and getFrdProfileInfo on it.
     */
    private val viewModel by viewModels<FriendProfileViewModel>()

    override fun initView() {
        // Both ids are required: a missing alliance_id or user_id extra throws instead of leaving
        // the view model without an id, while group_id may be absent and is stored as null.
        viewModel.mOrgId = intent.getStringExtra("alliance_id") ?: throw NullPointerException("null orgId in AUIFriendProfileActivity")
        viewModel.mFrdId = intent.getStringExtra("user_id") ?: throw NullPointerException("null frdId in AUIFriendProfileActivity")
        viewModel.groupId = intent.getStringExtra("group_id")
    }

    override fun getBinding() = FrdProfileBinding.inflate(layoutInflater)

    /**
     * Id of the container view in the inflated layout that holds this screen's fragments, handed
     * to the base class.
     */
    override fun controllerId() = R.id.activity_container_profile_frd

    /**
     * Adding the first fragment is handed to FragmentHelper with this activity.
     */
    override fun onFragmentAdd() = FragmentHelper.addFragment(this)

    override fun showTipsDialog(context: Context, title: Int, message: String?) = ToastHelper.showDialog(this, context, title, message)

    override fun toast(resId: Int, vararg message: Any?) = ToastHelper.showFormattedToast(this, resId, *message)

    override fun toast(text: String) = ToastHelper.showNonEmptyToast(this, text)

    override fun toastError(text: String, icon: Int) = ToastHelper.showDarkToastText(this, text, icon)

    override fun toastError(resId: Int, icon: Int) = ToastHelper.showDarkToastRes(this, resId, icon)

    override fun topToast(text: String, customViewId: Int, duration: String) = ToastHelper.showStyledToast(this, text, customViewId, duration)

    /**
     * showIcon is passed on unchanged, null included.
     */
    override fun topToast(text: String, customViewId: Int, duration: String, showIcon: Boolean?) = ToastHelper.showCustomToast(this, text, customViewId, duration, showIcon)

    override fun topLoadingDialog(context: Context): LoadingDialog? = ToastHelper.showLoadingDialog(this, context)

    override fun topLoadingDialog(context: Context, resId: Int): LoadingDialog? = ToastHelper.showLoadingDialogRes(this, context, resId)

    /**
     * The text overload goes to createMessageDialog, and whatever dialog or null it returns is
     * handed back to the caller.
     */
    override fun topLoadingDialog(context: Context, text: String): LoadingDialog? = ToastHelper.createMessageDialog(this, context, text)

    override fun topDarkToast(text: String, icon: Int) = ToastHelper.showDarkIconToastText(this, text, icon)

    override fun topDarkToast(text: String, icon: Int, showIcon: Boolean?) = ToastHelper.showDarkIconToastTextCancelable(this, text, icon, showIcon)

    override fun topDarkToast(resId: Int, icon: Int) = ToastHelper.showDarkIconToastRes(this, resId, icon)

    override fun topDarkToast(resId: Int, icon: Int, showIcon: Boolean?) = ToastHelper.showDarkIconToastResCancelable(this, resId, icon, showIcon)

    override fun topLightToast(text: String, icon: Int) = ToastHelper.showLightToastText(this, text, icon)

    override fun topLightToast(resId: Int, icon: Int) = ToastHelper.showLightToastRes(this, resId, icon)

    override fun topDarkToastError(text: String) = ToastHelper.showErrorToastText(this, text)

    override fun topDarkToastError(resId: Int) = ToastHelper.showErrorToastRes(this, resId)

    override fun topDarkToastComplete(text: String) = ToastHelper.showSuccessToastText(this, text)

    override fun topDarkToastComplete(resId: Int) = ToastHelper.showSuccessToastRes(this, resId)

    override fun topDarkToastInfo(text: String) = ToastHelper.showWarningToastText(this, text)

    override fun topDarkToastInfo(resId: Int) = ToastHelper.showWarningToastRes(this, resId)

    companion object {
        // Extras are copied only when param is not null; with null the activity starts with no
        // extras and initView then throws for the missing alliance_id.
        fun start(context: Context, param: Bundle?) {
            Intent(context, AUIFriendProfileActivity::class.java).run {
                param?.let {
                    this.putExtras(param)
                }
                context.startActivity(this)
            }
        }
    }

}
