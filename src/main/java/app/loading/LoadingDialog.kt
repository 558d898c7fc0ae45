package app.loading

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.e_2
import app.uicore.util.MainThread
import com.weltatia.easyalbum.R

/**
 * Only one loading dialog is shared app-wide, and it is created and torn down only inside
 * main-thread posts.
 */
class LoadingDialog(context: Context): e_2(context, R.style.Picture_Theme_AlertDialog) {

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
        setContentView(R.layout.loading_dialog_layout)
    }
}
