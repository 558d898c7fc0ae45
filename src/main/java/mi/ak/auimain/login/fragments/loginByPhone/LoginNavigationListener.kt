/*
 * Dialog callback for one login failure code: confirming navigates the fragment's activity to the
 * main login destination with NavOption(true, true), while cancelling keeps the interface's
 * default behaviour.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import app.loading.LoadingDialog
import dialog.ActionCallback
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.NavOption

class LoginNavigationListener(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : ActionCallback {

    override fun onConfirm(dialog: LoadingDialog?) {
        fragment.mActivity.navigate(R.id.AUILoginMainFragment, NavOption(true, true), null)
    }

    override fun onCancel(dialog: LoadingDialog?) {
        super.onCancel(dialog)
    }
}
