/*
 * Exposes the shared LoadingDialog show and dismiss as static calls that Java can use. It also
 * builds a separate loading dialog with a spinner and an optional message. The builder returns
 * that dialog unshown, and the caller shows and dismisses it.
 */
package dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.loading.LoadingDialog
import app.uicore.util.ActivityUtil
import app.uicore.util.DensityUtil
import mi.ak.uicore.R

object DialogFactory {

    /** Shows the app-wide loading dialog over the top activity. */
    @JvmStatic
    fun showLoading() {
        // When there is no top activity, nothing is shown and no error is raised.
        ActivityUtil.getTopActivity()?.let { LoadingDialog.show(it) }
    }

    @JvmStatic
    fun dismissLoading() = LoadingDialog.dismiss()

    /** A loading dialog with a message, placed at a gravity with a margin from that edge. */
    class DialogFactoryBuilder(private val context: Context) {
        private var gravity = Gravity.CENTER
        private var message: String? = null
        private var margin = 0

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setBottomMargin(margin: Int) = apply { this.margin = margin }

        fun build(): LoadingDialog {
            val dialog = LoadingDialog(context)
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setGravity(Gravity.CENTER)
                setBackgroundResource(R.drawable.auicore_radius_8_white_bg)
                DensityUtil.dpToPx(16f).let { setPadding(it, it, it, it) }
                addView(ProgressBar(context))
                // A null or empty message adds no text view, leaving only the spinner.
                if (!message.isNullOrEmpty()) addView(TextView(context).apply { text = message; gravity = Gravity.CENTER })
            }
            dialog.setContentView(content)
            dialog.window?.let { window ->
                window.setGravity(gravity)
                // y is an offset from the edge chosen by gravity. For example, with BOTTOM
                // gravity, a margin of 100 lifts the dialog 100 px off the bottom edge.
                window.attributes = window.attributes.apply { y = margin }
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }
    }
}
