/*
 * A full-screen activity with a black window that hosts its content in a fragment container and
 * fades in and out with alpha window animations. start opens it for one message and passes the
 * message's scene, id and group id as extras. Each toast, dialog and loading override forwards to
 * a ToastHelper method with this activity as the first argument, so their look and behavior are
 * decided there.
 */
package mi.ak.auiconversation.widget.component.valrora

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.WindowManager
import app.ui.core.ToastHelper
import conversation.binding.ValroRaActivityBinding
import fragment.FragmentHelper
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class ValroRaActivity : AUIBaseViewBindingActivity<ValroRaActivityBinding>() {

  /**
   * The fullscreen flag hides the status bar, and the black decor background shows wherever the
   * content does not cover the window.
   */
  override fun initView() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    window.decorView.setBackgroundColor(Color.BLACK)
  }

  /**
   * Both window animations come from the shared ui core resources and fade by alpha.
   */
  override fun getEnterAnim() = mi.ak.uicore.R.anim.window_alpha_in

  override fun getExitAnim() = mi.ak.uicore.R.anim.window_alpha_out

  override fun getBinding(): ValroRaActivityBinding =
    ValroRaActivityBinding.inflate(layoutInflater)

  fun isSlideBackEnabled() = false

  /**
   * The id of the container view in this activity's layout that hosts the fragment.
   */
  override fun controllerId() = R.id.video_image_scan_activity_fragment_container

  override fun onFragmentAdd() {
    FragmentHelper.addFragment(this)
  }

  override fun showTipsDialog(context: Context, titleResId: Int, msgStr: String) {
    ToastHelper.showDialog(this, context, titleResId, msgStr)
  }

  /**
   * The spread operator passes the format arguments on as separate varargs rather than as a single
   * array.
   */
  override fun toast(resId: Int, vararg formatArgs: Any) {
    ToastHelper.showFormattedToast(this, resId, *formatArgs)
  }

  override fun toast(message: String) {
    ToastHelper.showNonEmptyToast(this, message)
  }

  override fun toastError(titleResId: Int, resId: Int) {
    ToastHelper.showDarkToastRes(this, titleResId, resId)
  }

  override fun toastError(msg: String, resId: Int) {
    ToastHelper.showDarkToastText(this, msg, resId)
  }

  override fun topDarkToast(iconResId: Int, titleResId: Int) {
    ToastHelper.showDarkIconToastRes(this, iconResId, titleResId)
  }

  override fun topDarkToast(iconResId: Int, titleResId: Int, isSuccess: Boolean?) {
    ToastHelper.showDarkIconToastResCancelable(this, iconResId, titleResId, isSuccess)
  }

  override fun topDarkToast(msg: String, resId: Int) {
    ToastHelper.showDarkIconToastText(this, msg, resId)
  }

  override fun topDarkToast(msg: String, resId: Int, isCancelable: Boolean?) {
    ToastHelper.showDarkIconToastTextCancelable(this, msg, resId, isCancelable)
  }

  override fun topDarkToastComplete(titleResId: Int) {
    ToastHelper.showSuccessToastRes(this, titleResId)
  }

  override fun topDarkToastComplete(msg: String) {
    ToastHelper.showSuccessToastText(this, msg)
  }

  override fun topDarkToastError(titleResId: Int) {
    ToastHelper.showErrorToastRes(this, titleResId)
  }

  override fun topDarkToastError(msg: String) {
    ToastHelper.showErrorToastText(this, msg)
  }

  override fun topDarkToastInfo(titleResId: Int) {
    ToastHelper.showWarningToastRes(this, titleResId)
  }

  override fun topDarkToastInfo(msg: String) {
    ToastHelper.showWarningToastText(this, msg)
  }

  override fun topLightToast(iconResId: Int, titleResId: Int) {
    ToastHelper.showLightToastRes(this, iconResId, titleResId)
  }

  override fun topLightToast(msg: String, resId: Int) {
    ToastHelper.showLightToastText(this, msg, resId)
  }

  /**
   * These expression bodies return whatever the helper returns, and the three loading overloads
   * differ only in what they forward: nothing extra, a string resource or a plain string.
   */
  override fun topLoadingDialog(context: Context) = ToastHelper.showLoadingDialog(this, context)

  override fun topLoadingDialog(
      context: Context,
      titleResId: Int
  ) = ToastHelper.showLoadingDialogRes(this, context, titleResId)

  override fun topLoadingDialog(
      context: Context,
      msgText: String
  ) = ToastHelper.createMessageDialog(this, context, msgText)

  override fun topToast(msg: String, closeType: Int, title: String) {
    ToastHelper.showStyledToast(this, msg, closeType, title)
  }

  override fun topToast(msg: String, resId: Int, title: String, isSuccess: Boolean?) {
    ToastHelper.showCustomToast(this, msg, resId, title, isSuccess)
  }

  /**
   * Extra keys under which start stores the message's fields.
   */
  companion object {
    const val KEY_SCENE = "scene"
    const val KEY_MSG_ID = "msgId"
    const val KEY_GROUP_ID = "groupId"

    /**
     * The intent carries only these three fields, not the message object itself.
     */
    fun start(context: Context, data: AIMMessage) {
      val intent = Intent(context, ValroRaActivity::class.java)
      intent.putExtra(KEY_SCENE, data.scene)
      intent.putExtra(KEY_MSG_ID, data.msgID)
      intent.putExtra(KEY_GROUP_ID, data.groupID)
      context.startActivity(intent)
    }
  }
}
