package app.loading

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.uicore.util.MainThread
import com.weltatia.easyalbum.R

/**
 * Only one loading dialog is shared app-wide, and it is created and torn down only inside
 * main-thread posts.
 */
open class LoadingDialog(context: Context): AppCompatDialog(context, R.style.Picture_Theme_AlertDialog) {

    // Set when a builder gives the dialog its own content instead of the spinner.
    private var customContent = false

    companion object{

        private var instance: LoadingDialog? = null

        // Posted to the main thread; does nothing if a dialog is already showing
        fun show(context: Context) {
            MainThread.handler.post {
                if (instance?.isShowing == true) return@post

                instance = LoadingDialog(context)
                instance?.show()
            }
        }

        fun dismiss() {
            MainThread.handler.post {
                if (instance?.isShowing == true) {
                    instance?.dismiss()
                }
                // Cleared even when the dialog is already hidden (e.g. after a user cancel), so
                // the next show() always builds a fresh dialog.
                instance = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press or an outside tap can close it without dismiss(); show() then sees isShowing
        // false and replaces it.
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)

        window?.setWindowAnimations(R.style.PictureThemeDialogWindowStyle)
        if (!customContent) setContentView(R.layout.loading_dialog_layout)
    }

    override fun setContentView(view: View) {
        customContent = true
        super.setContentView(view)
    }

    /**
     * Base of a dialog with its own content: subclasses set the view and handle the clicks of the
     * views they register. Shown with the given window animation, gravity and width.
     */
    abstract class Builder<T : Builder<T>>(val context: Context) : View.OnClickListener {
        val dialog: LoadingDialog = LoadingDialog(context)
        var animStyle = 0
        var gravity = Gravity.CENTER
        var width = ViewGroup.LayoutParams.WRAP_CONTENT

        fun setContentView(view: View) = dialog.setContentView(view)

        fun setOnClickListeners(vararg views: View) = views.forEach { it.setOnClickListener(this) }

        fun show() {
            dialog.show()
            dialog.window?.let { window ->
                window.setGravity(gravity)
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (animStyle != 0) window.setWindowAnimations(animStyle)
            }
        }

        fun dismiss() = dialog.dismiss()
    }
}
