/*
 * Shows and hides the soft keyboard through the InputMethodManager, and guesses whether it is open
 * from the window's visible frame; the extra names only call these methods.
 */
package app.uicore.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        activity ?: return
        // hideSoftInputFromWindow needs a window token: the focused view's, or the decor view's
        // when nothing has focus.
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = hideSoftInput(view)

    @JvmStatic
    fun showSoftInput(view: View?) {
        view ?: return
        // The view is focused first, because showSoftInput acts only for the view that has focus.
        view.requestFocus()
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showSoftKeyboard(view: View?) = showSoftInput(view)

    /** True when the window's visible frame is shorter than the root view by more than a bar's height. */
    @JvmStatic
    fun isSoftInputShown(activity: Activity): Boolean {
        val decor = activity.window.decorView
        val frame = Rect()
        decor.getWindowVisibleDisplayFrame(frame)
        // This is the root height below the visible frame. With a 2400 px root and a frame ending
        // at 1500, 900 px are covered, more than 100 dp (275 px at density 2.75).
        val hidden = decor.rootView.height - frame.bottom
        return hidden > DensityUtil.dp2px(100f)
    }
}
