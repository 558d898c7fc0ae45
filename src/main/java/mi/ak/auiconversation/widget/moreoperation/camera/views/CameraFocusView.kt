package mi.ak.auiconversation.widget.moreoperation.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

/**
 * The focus square drawn where the viewfinder was tapped: white while focusing, green when the
 * camera reports focus, red when it fails; it hides a second after the result.
 */
class CameraFocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val half = 36 * resources.displayMetrics.density
    private var point: Point? = null
    private val hide = Runnable {
        point = null
        invalidate()
    }

    fun startFocus(point: Point) {
        removeCallbacks(hide)
        this.point = point
        paint.color = Color.WHITE
        invalidate()
    }

    fun onFocusSuccess() = showResult(Color.GREEN)

    fun onFocusFailed() = showResult(Color.RED)

    private fun showResult(color: Int) {
        if (point == null) return
        paint.color = color
        invalidate()
        postDelayed(hide, 1000)
    }

    fun release() {
        removeCallbacks(hide)
        point = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = point ?: return
        canvas.drawRect(p.x - half, p.y - half, p.x + half, p.y + half, paint)
    }
}
