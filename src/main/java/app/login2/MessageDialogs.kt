/*
 * Builds and shows the login flow's message dialogs. Every method creates a fresh dialog builder
 * on each call and shows it at once, with nothing kept between calls.
 */
package app.login2

import android.content.Context
import dialog.ActionCallback
import dialog.DialogBuilder
import mi.ak.auimain.R

object MessageDialogs {

    /**
     * Shows a title and message with confirm and cancel buttons, and passes the listener to the
     * builder for both buttons.
     */
    fun showRegisterConfirmDialog(context: Context, listener: ActionCallback) {
        val title = "确认注册新帐号？"
        val msgSpan = "注册新帐号后，老帐号将无法通过本手机号进行找回"
        DialogBuilder(context)
            .setTitle(title)
            .setMessage(msgSpan)
            .setPositiveButton(R.string.Confirm)
            .setNegativeButton(R.string.Cancel)
            .setCallback(listener)
            .show()
    }

    /**
     * The username is used as the entire message body and is passed through as given, including
     * null.
     */
    fun showAccountRecoveryDialog(context: Context, username:String?, listener: ActionCallback) {
        val title = "账号找回"
        val msgSpan = username
        DialogBuilder(context)
            .setTitle(title)
            .setMessage(msgSpan)
            .setPositiveButton(R.string.Confirm)
            .setNegativeButton(R.string.Cancel)
            .setCallback(listener)
            .show()
    }

    /**
     * Has a single acknowledge button and no callback, so the caller learns nothing about how it
     * was closed.
     */
    fun showLastLoginDeviceDialog(context: Context,msg:String?) {
        val title = "当前设备不是该帐号最常登录设备"
        val msgSpan = msg
        DialogBuilder(context)
            .setTitle(title)
            .setMessage(msgSpan)
            .setPositiveButton(R.string.GotIt)
            .show()
    }

    /**
     * A message with confirm and cancel, both reported to the listener.
     */
    fun show(context: Context, message: String?, listener: ActionCallback) {
        DialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.Confirm)
            .setNegativeButton(R.string.Cancel)
            .setCallback(listener)
            .show()
    }

    /**
     * Creates a new AccountActionDialog on every call, so button taps go only to the listener
     * given here.
     */
    fun showAccountActionDialog(context: Context, listener: AccountActionListener) {
        AccountActionDialog(context)
            .setListener(listener)
            .show()
    }

}
