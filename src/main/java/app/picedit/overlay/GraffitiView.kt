/*
 * Collects finger strokes into an offscreen ARGB bitmap, which the host view copies onto its own
 * canvas in draw. While drawing is on, touch events grow one smoothed Path and paint it into the
 * bitmap, and each finished stroke is pushed onto undoPaths with the paint. onSizeChanged must run
 * before draw, because it creates the bitmap, binds canvas to it and replays undoPaths. setMode,
 * setColor and setBrushScale all change the one shared paint.
 */
package app.picedit.overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import com.weltatia.easyalbum.picEdit.editor.PictureEditorView
import app.drawing.PaintedPath
import java.util.Stack

class GraffitiView(val parent:View) {


    lateinit var graffitiBitmap: Bitmap
    var lastX = 0f
    var lastY = 0f
    private var drawing: Boolean = false
    var canvas: Canvas = Canvas()
    val undoPaths = Stack<PaintedPath>()  // 已画的笔迹图
    val redoPaths = Stack<PaintedPath>() // 已撤销的笔迹图
    val paint = Paint()
    val path = Path()


    init {
        parent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.style = Paint.Style.STROKE
        setMode(PictureEditorView.EditMode.GRAFFITI)
    }
    fun onSizeChanged(
        oldWidth: Int,
        oldHeight: Int,
        width: Int,
        height: Int
    ) {
        // A new bitmap is made on every size change, so old pixels are lost and only the recorded
        // strokes come back.
        graffitiBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(graffitiBitmap)
        if (undoPaths.isNotEmpty()) { // 如果有先前编辑过的笔迹图，那么就重绘
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            // A Stack iterates from the bottom, so the strokes are replayed oldest first.
            for (pp in undoPaths) {
                canvas.drawPath(pp.path, pp.paint)
            }
            parent.invalidate()
        }
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        // While drawing is false, every event is ignored and false is returned, so the event is
        // not consumed.
        if (drawing) {
            // event.action is compared unmasked, so secondary-pointer events match no branch but
            // still repaint the current path.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    path.reset()
                    path.moveTo(event.x, event.y)
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // 移动距离不小于4像素时才延长笔迹
                    val dx = Math.abs(event.x - lastX)
                    val dy = Math.abs(event.y - lastY)
                    if (dx >= 4f || dy >= 4f) {
                        // Curves toward the midpoint of the last and current points, with the last
                        // point as the control; e.g. last (10,10) and now (20,14) give
                        // quadTo(10,10,15,12).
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
            // The whole path is painted into the bitmap again on each event, not just the new
            // segment.
            canvas.drawPath(path, paint)    // 绘制笔迹
            parent.invalidate()
        }
        return drawing
    }

    /**
     * Other modes leave the paint unchanged; CLEAR makes a stroke wipe bitmap pixels to
     * transparent.
     */
    fun setMode(mode: PictureEditorView.EditMode) {
        if (mode === PictureEditorView.EditMode.GRAFFITI) {
            paint.strokeWidth = 25f // 笔宽
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        } else if (mode === PictureEditorView.EditMode.ERASER) {
            paint.strokeWidth = 50f // 橡皮宽
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    fun draw(canvas: Canvas) {
        canvas.drawBitmap(graffitiBitmap, 0f, 0f, null)
    }

    fun setDrawing(drawing: Boolean) {
        this.drawing = drawing
    }

    fun setColor(color: Int) {
        paint.color = color
    }
    fun setBrushScale(scale: Float) {
        // The base pen width of 25 is divided by the scale whatever the mode; e.g. scale 2 gives
        // 12.5.
        paint.strokeWidth = 25f / scale
    }

    companion object
}
