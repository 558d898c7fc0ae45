/*
 * Builds a full-window layer from a GuideBuilder, places each component's view against the
 * target's window rectangle and attaches the layer to the activity's decor view. The layer is
 * clickable, so touches reaching it never fall through to the screen; whether such a tap dismisses
 * depends on outsideCancelable. dismiss acts only while a layer is attached, so a second call does
 * nothing.
 */
package mi.ak.uicore.widget.guideview

import android.app.Activity
import android.graphics.Color
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.uicore.util.DensityUtil

/**
 * A dimmed overlay on the activity's window with the builder's components beside the target view;
 * a tap outside them closes it when the builder allows.
 */
class GuideView internal constructor(private val builder: GuideBuilder) {
    private var overlay: FrameLayout? = null

    fun show(activity: Activity) {
        // With no target, nothing is added and onShown is not called.
        val target = builder.target ?: return
        val decor = activity.window.decorView as ViewGroup
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val rect = RectF(location[0].toFloat(), location[1].toFloat(),
            (location[0] + target.width).toFloat(), (location[1] + target.height).toFloat())
        val layer = FrameLayout(activity)
        layer.setBackgroundColor(Color.parseColor("#99000000"))
        layer.isClickable = true
        layer.setOnClickListener { if (builder.outsideCancelable) dismiss() }
        val inflater = LayoutInflater.from(activity)
        for (component in builder.components) {
            val view = component.createView(inflater, rect)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = rect.left.toInt() + builder.offsetX + DensityUtil.dpToPx(component.getOffsetX().toFloat())
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Above the target, the view is measured unconstrained first so its own height lifts
            // it clear: target top 500, measured height 120, offsetY 0 and zero dp offsets give a
            // top margin of 380.
            if (builder.anchorPosition != 0) view.measure(unspecified, unspecified)
            params.topMargin = (if (builder.anchorPosition == 0) rect.bottom else rect.top - view.measuredHeight).toInt() + builder.offsetY +
                DensityUtil.dpToPx((component.getOffsetY() + component.getMarginTop()).toFloat())
            layer.addView(view, params)
        }
        decor.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = layer
        builder.listener?.onShown()
    }

    fun dismiss() {
        val layer = overlay ?: return
        (layer.parent as? ViewGroup)?.removeView(layer)
        overlay = null
        builder.listener?.onDismiss()
    }
}
