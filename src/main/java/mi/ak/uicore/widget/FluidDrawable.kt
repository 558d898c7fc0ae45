/*
 * Fills its bounds with a three-colour linear gradient whose ends slide sideways while an endless
 * animator moves a phase from 0 to 1 and back, 4 seconds each way. Each animator update stores the
 * phase and invalidates, and draw rebuilds the gradient from it. Alpha and colour filter are
 * applied to the shared paint, so they affect the whole wash.
 */
package mi.ak.uicore.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * A soft colour wash that drifts across its bounds while started.
 */
class FluidDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 4000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        // The gradient spans twice the width: with width 200 and phase 0.5 the shift is 100, so it
        // runs from left − 100 to right + 100, and MIRROR repeats it beyond those ends.
        val shift = b.width() * phase
        paint.shader = LinearGradient(
            b.left - shift, b.top.toFloat(), b.right + b.width() - shift, b.bottom.toFloat(),
            intArrayOf(0x331677FF, 0x3322C7B8, 0x33A26BFF), null, Shader.TileMode.MIRROR
        )
        canvas.drawRect(b, paint)
    }

    override fun start() {
        // Guarded so a second start does not restart the sweep from phase 0.
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
