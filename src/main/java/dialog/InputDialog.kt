/*
 * Builds a one-field input dialog in code on each show: a title, an EditText with a hint, and
 * cancel and confirm buttons. Both buttons dismiss the dialog first. Confirm then reads the
 * field's text at click time and passes it to the ApplyListener together with the closed dialog.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.loading.LoadingDialog
import app.uicore.util.DensityUtil

/** A dialog asking for one line of text; confirm passes the text on, cancel only closes it. */
class InputDialog(private val context: Context) {

    private var title: CharSequence? = null
    private var hint: CharSequence? = null
    private var confirmText: CharSequence = context.getString(android.R.string.ok)
    private var cancelText: CharSequence = context.getString(android.R.string.cancel)
    private var listener: ApplyListener? = null

    fun setTitle(@StringRes resId: Int) = apply { title = context.getString(resId) }

    fun setHint(@StringRes resId: Int) = apply { hint = context.getString(resId) }

    fun setConfirmText(text: String) = apply { confirmText = text }

    fun setCancelText(text: String) = apply { cancelText = text }

    fun setOnConfirmListener(listener: ApplyListener) = apply { this.listener = listener }

    fun show(): LoadingDialog {
        val dialog = LoadingDialog(context)
        val pad = DensityUtil.dp2px(20f)
        val input = EditText(context).apply { hint = this@InputDialog.hint }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad / 2)
            setBackgroundColor(Color.WHITE)
            // The title view is added even when no title was set, and it is then blank.
            addView(TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER })
            addView(input)
        }
        val buttons = LinearLayout(context)
        // This local helper shares the dialog and the padding. Dismiss runs before the action, so
        // the listener receives a dialog that is already closed.
        fun button(label: CharSequence, action: () -> Unit) = TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setPadding(0, pad / 2, 0, pad / 2)
            setOnClickListener {
                dialog.dismiss()
                action()
            }
        }
        val weight = { LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
        // Cancel's action is empty: it only closes the dialog, and the listener is not told.
        buttons.addView(button(cancelText) {}, weight())
        // The text is read only when confirm is tapped, so it is whatever was typed by then,
        // possibly empty. If no listener is set, confirm just closes the dialog.
        buttons.addView(button(confirmText) { listener?.onApproved(dialog, input.text.toString()) }, weight())
        root.addView(buttons)
        dialog.setContentView(root)
        dialog.show()
        dialog.window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
