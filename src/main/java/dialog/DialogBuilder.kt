/*
 * Collects texts, colours and flags through chained setters. The view is built in code only when
 * show is called: a vertical white panel with the title, the message and a row of equal-width
 * buttons. Each button click dismisses the dialog before calling the matching ActionCallback
 * method. Setters called after show do not change a dialog that is already shown.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.loading.LoadingDialog
import app.uicore.util.DensityUtil

/**
 * A message dialog: optional title, message, a confirm button and, when one is set, a cancel
 * button. Either button dismisses the dialog and then tells the callback.
 */
class DialogBuilder(private val context: Context) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * The confirm label defaults to the platform's OK string. The cancel button has no default and
     * stays absent until a non-empty negative text is set.
     */
    private var positiveText: CharSequence = context.getString(android.R.string.ok)
    private var negativeText: CharSequence? = null
    private var positiveColor: Int? = null
    /**
     * When true, this overrides any negative text, and only the confirm button is shown.
     */
    private var singleButton = false
    private var cancelable = true
    private var canceledOnTouchOutside = false
    private var callback: ActionCallback? = null

    fun setTitle(title: CharSequence?) = apply { this.title = title }
    fun setTitle(@StringRes resId: Int) = setTitle(context.getString(resId))

    fun setMessage(message: CharSequence?) = apply { this.message = message }
    fun setMessage(@StringRes resId: Int) = setMessage(context.getString(resId))

    fun setPositiveButton(text: CharSequence) = apply { positiveText = text }
    fun setPositiveButton(@StringRes resId: Int) = setPositiveButton(context.getString(resId))

    fun setNegativeButton(text: CharSequence?) = apply { negativeText = text }
    fun setNegativeButton(@StringRes resId: Int) = setNegativeButton(context.getString(resId))

    fun setPositiveTextColor(@ColorRes colorRes: Int) = apply { positiveColor = ContextCompat.getColor(context, colorRes) }

    /** Shows only the confirm button. */
    fun setSingleButton(single: Boolean) = apply { singleButton = single }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    fun setCallback(callback: ActionCallback?) = apply { this.callback = callback }

    fun show(): LoadingDialog {
        val dialog = LoadingDialog(context)
        dialog.setContentView(createView(dialog))
        dialog.show()
        // The flags are applied after show. Touch-outside cancelling is on only when the dialog is
        // also cancelable, so setCancelable(false) wins over setCanceledOnTouchOutside(true).
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
        // The width is 80% of the screen width in pixels, for example 864 px on a 1080 px display.
        // The height follows the content.
        dialog.window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    private fun createView(dialog: LoadingDialog): View {
        val pad = DensityUtil.dp2px(20f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad / 2)
            setBackgroundColor(Color.WHITE)
        }
        // A null or empty title or message adds no view, so a dialog with neither shows only the
        // buttons.
        if (!title.isNullOrEmpty()) root.addView(text(title, 17f).apply { gravity = Gravity.CENTER })
        if (!message.isNullOrEmpty()) root.addView(text(message, 15f).apply {
            gravity = Gravity.CENTER
            setPadding(0, pad / 2, 0, pad / 2)
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Cancel is added first so that it sits left of confirm. Each button has weight 1, so two
        // buttons split the row in half and confirm alone takes the full width.
        if (!singleButton && !negativeText.isNullOrEmpty()) {
            buttons.addView(button(dialog, negativeText, null) { callback?.onCancel(dialog) }, weighted())
        }
        buttons.addView(button(dialog, positiveText, positiveColor) { callback?.onConfirm(dialog) }, weighted())
        root.addView(buttons)
        return root
    }

    private fun weighted() = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

    private fun text(value: CharSequence?, size: Float) = TextView(context).apply {
        text = value
        textSize = size
        setTextColor(Color.BLACK)
    }

    private fun button(dialog: LoadingDialog, label: CharSequence?, color: Int?, action: () -> Unit) = text(label, 16f).apply {
        gravity = Gravity.CENTER
        val pad = DensityUtil.dp2px(12f)
        setPadding(0, pad, 0, pad)
        // Without a chosen colour, the button keeps the black set by text.
        color?.let { setTextColor(it) }
        setOnClickListener {
            dialog.dismiss()
            action()
        }
    }
}
