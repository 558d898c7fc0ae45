/*
 * Login screen that inflates LoginBinding, places its fragments in
 * login_activity_fragment_container through FragmentHelper, and implements the base class's toast
 * and dialog hooks. Each hook hands this activity and its arguments unchanged to one ToastHelper
 * method, so how messages look is decided there. The text and resource-id overloads differ only in
 * which helper they call. initView does nothing, so the layout gets no setup here.
 */
package mi.ak.auimain.login

import android.content.Context
import app.login.binding.LoginBinding
import app.ui.core.ToastHelper
import app.loading.LoadingDialog
import fragment.FragmentHelper
import mi.ak.auimain.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUILoginActivity : AUIBaseViewBindingActivity<LoginBinding>() {

    override fun initView() {

    }

    /**
     * Returns the id of the container view in the login layout that receives the fragments.
     */
    override fun controllerId(): Int =R.id.login_activity_fragment_container

    /**
     * Inflates a fresh binding with this activity's layoutInflater on every call.
     */
    override fun getBinding(): LoginBinding =LoginBinding.inflate(layoutInflater)

    override fun onFragmentAdd()=FragmentHelper.addFragment(this)

    override fun toastError(resNameId: Int, codeId: Int) {
        ToastHelper.showDarkToastRes(this,resNameId,codeId)
    }

    override fun toastError(msg: String, code: Int) {
        ToastHelper.showDarkToastText(this,msg,code)
    }

    override fun topToast(msg: String, iconFlag: Int, color: String) {
        ToastHelper.showStyledToast(this,msg,iconFlag,color)
    }

    override fun topToast(msg: String, iconFlag: Int, color: String, actionText: Boolean?) {
        ToastHelper.showCustomToast(this,msg,iconFlag,color,actionText)
    }

    override fun toast(res: Int, vararg args: Any?) {
        ToastHelper.showFormattedToast(this,res,*args)
    }

    /**
     * A null message is accepted and passed to showNonEmptyToast as is.
     */
    override fun toast(msg: String?) {
        ToastHelper.showNonEmptyToast(this,msg)
    }

    /**
     * Returns the dialog built by ToastHelper so the caller holds the reference; both this
     * activity and the given context are passed.
     */
    override fun topLoadingDialog(context: Context, message: Int): LoadingDialog =ToastHelper.showLoadingDialogRes(this,context,message)

    override fun topLoadingDialog(context: Context, message: String): LoadingDialog =ToastHelper.createMessageDialog(this,context,message)

     override fun topDarkToast(msg: String, code: Int) {
         ToastHelper.showDarkIconToastText(this,msg,code)
    }

     /**
      * The nullable actionText flag is forwarded untouched to the cancelable variant.
      */
     override fun topDarkToast(msg: String, code: Int, actionText: Boolean?) {
         ToastHelper.showDarkIconToastTextCancelable(this,msg,code,actionText)
    }

     override fun topDarkToast(resName: Int, code: Int) {
         ToastHelper.showDarkIconToastRes(this,resName,code)
    }

     override fun topDarkToast(resName: Int, code: Int, actionText: Boolean?) {
         ToastHelper.showDarkIconToastResCancelable(this,resName,code,actionText)
    }

     override fun topLoadingDialog(context: Context): LoadingDialog =ToastHelper.showLoadingDialog(this,context)

     /**
      * The activity parameter is only a Context and is passed alongside this activity.
      */
     override fun showTipsDialog(activity: Context, src: Int, content: String) {
         ToastHelper.showDialog(this,activity,src,content)
    }

     override fun topLightToast(msg: String, code: Int) {
        ToastHelper.showLightToastText(this,msg, code)
    }

     override fun topLightToast(resName: Int, code: Int) {
         ToastHelper.showLightToastRes(this, resName, code)
    }

     /**
      * Error, info and complete hooks map to the error, warning and success helpers respectively.
      */
     override fun topDarkToastError(msg: String) {
        ToastHelper.showErrorToastText(this,msg)
    }

     override fun topDarkToastError(res: Int) {
         ToastHelper.showErrorToastRes(this,res)
    }

     override fun topDarkToastInfo(msg: String) {
        ToastHelper.showWarningToastText(this,msg)
    }

     override fun topDarkToastInfo(res: Int) {
         ToastHelper.showWarningToastRes(this,res)
    }

     override fun topDarkToastComplete(msg: String) {
        ToastHelper.showSuccessToastText(this,msg)
    }

     override fun topDarkToastComplete(res: Int) {
         ToastHelper.showSuccessToastRes(this,res)
    }


}
