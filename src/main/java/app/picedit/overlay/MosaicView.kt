/*
 * Erases strokes out of a copy of a source image, so whatever the host draws beneath shows
 * through. onSizeChanged creates an ARGB bitmap, stretches sourceBitmap over it and replays the
 * recorded strokes, and it must run before draw. Touches build the same smoothed path as the
 * graffiti layer, and each finished stroke is pushed onto undoPaths with the shared paint.
 */
package app.picedit.overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import app.drawing.PaintedPath
import java.util.Stack

class MosaicView (val parent:View) {

    lateinit var mosaicBitmap: Bitmap
    private var sourceBitmap: Bitmap? = null
    var lastX = 0f
    var lastY = 0f
    private var drawing = false
    var canvas = Canvas()
    val undoPaths=Stack<PaintedPath>()
    val redoPaths=Stack<PaintedPath>()
    val rect=RectF()

    val paint = Paint()
    val path = Path()
    init {
        // DST_IN keeps the destination pixels scaled by the stroke's alpha, so with alpha 0 every
        // stroked pixel turns transparent.
        paint.alpha = 0
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 30f // 笔宽
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    fun getSourceBitmap(): Bitmap {
        // Throws NullPointerException if setSourceBitmap has not been called.
        return sourceBitmap!!
    }

    fun setSourceBitmap(bitmap: Bitmap) {
        sourceBitmap = bitmap
    }

    fun onSizeChanged(oldWidth: Int, oldHeight: Int, width: Int, height: Int) {
        // The destination covers the whole view, so the source is stretched to fit without keeping
        // its aspect ratio.
        rect.set(0f,0f,width.toFloat(),height.toFloat())
        mosaicBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(mosaicBitmap) // 此时会清除画布
        if (sourceBitmap != null) {    // 将需要编辑的图片先画到画布上
            canvas.drawBitmap(sourceBitmap!!, null, rect, null)
        }
        if (undoPaths.isNotEmpty()) { // 如果有先前编辑过的笔迹图，那么就重绘
            canvas.drawBitmap(mosaicBitmap, null, rect, null)
            // Replayed oldest first, cutting the holes again into the fresh source copy.
            for (pp in undoPaths) {
                canvas.drawPath(pp.path, pp.paint)
            }
            parent.invalidate()
        }
    }
    fun onTouchEvent(event: MotionEvent): Boolean {
        // Events are ignored and false is returned unless setDrawing(true) was called.
        if (drawing) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    path.reset()
                    path.moveTo(event.x, event.y)
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = Math.abs(event.x - lastX)
                    val dy = Math.abs(event.y - lastY)
                    // Only a move of at least 4 px on either axis extends the curve; e.g. a move
                    // from (0,0) to (3,3) is skipped.
                    if (dx >= 4f || dy >= 4f) {
                        path.quadTo(lastX, lastY, (event.x + lastX) / 2, (event.y + lastY) / 2)
                        lastX = event.x
                        lastY = event.y
                    }
                }
                MotionEvent.ACTION_UP -> {
                    path.lineTo(event.x, event.y)
                    undoPaths.push(PaintedPath(path, paint))
                }
            }
            canvas.drawPath(path, paint)
            parent.invalidate()

        }
        return drawing
    }

    fun draw(canvas: Canvas) {
        canvas.drawBitmap(mosaicBitmap, 0f, 0f, null)
    }

    fun setDrawing(drawing: Boolean) {
        this.drawing = drawing
    }

    fun setBrushScale(scale: Float) {
        // The base width of 30 is divided by the scale; e.g. scale 3 gives 10.
        paint.strokeWidth = 30f / scale
    }

    companion object
}
