/*
 * Shows a guide bubble anchored to the encrypt view. show builds a GuideBuilder around that view,
 * attaches an EncryptTipView as its component and keeps the built GuideView. A click on the tip's
 * button goes to onToggleClick, which reports to the listener and dismisses that stored GuideView,
 * so show must run before any click can arrive.
 */
package selsavel

import android.app.Activity
import android.view.View
import app.uicore.util.DensityUtil
import mi.ak.uicore.widget.guideview.GuideBuilder
import mi.ak.uicore.widget.guideview.GuideView

class EncryptTipGuide(private val listener: EncryptChangeListener) {
    private var guideView: GuideView? = null

    fun show(activity: Activity, encryptView: View, isEncrypted: Boolean) {
        val builder = GuideBuilder()
        builder.apply {
            targetView(encryptView)
                .anchorPosition(0)
                .offsetX(DensityUtil.dpToPx(15f))
                .offsetY(10)
                .outsideCancelable(true)
                .listener(object : GuideBuilder.GuideListener {
                    override fun onDismiss() {}
                    override fun onShown() {}
                })
        }

        val encryptTipView = EncryptTipView(isEncrypted)
        encryptTipView.setOnClickListener {
            onToggleClick(isEncrypted, it)
        }
        builder.addComponent(encryptTipView)
        guideView = builder.build()
        guideView?.show(activity)
    }

    private fun onToggleClick(isEncrypted: Boolean, view: View) {
        // Passes on the same flag the tip was built with, not an inverted one; what to do with it
        // is left to the listener.
        listener.onEncryptChanged(isEncrypted)
        guideView?.dismiss()
    }

    companion object {
        fun show(
            activity: Activity,
            encryptView: View,
            isEncrypted: Boolean,
            listener: EncryptChangeListener
        ) {
            EncryptTipGuide(listener).show(activity, encryptView, isEncrypted)
        }
    }

    interface EncryptChangeListener {
        fun onEncryptChanged(isEncrypted: Boolean)
    }
}
