/*
 * Places one sticker bitmap over a host image and lets the user drag, rotate and tap it. It is not
 * a View itself: the host forwards touches and draw calls, and it must set view, sticker, matrix,
 * bounds, the vectors, scaleDetector and touchBounds before use. One finger moves the sticker, and
 * two fingers rotate it by the angle between the start and current finger vectors. On release,
 * each axis is recentred if the sticker lies outside the 0..maxX or 0..maxY range. Sizes are
 * divided by the host matrix scale, which getScaleX and getScaleY read.
 */
package app.picedit.overlay

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.weltatia.easyalbum.picEdit.utils.Vector2D
import app.drawing.DescribedBitmap
import kotlin.math.min

class StickerView {

    lateinit var view: View
    private var enabled: Boolean = false
    lateinit var sticker: DescribedBitmap
    var listener: OnStickerActionListener? = null
    var containerWidth = 0
    var containerHeight = 0
    var maxX = 0
    var maxY = 0
    var downTime: Long = 0
    lateinit var scaleDetector: ScaleGestureDetector
    lateinit var matrix: Matrix
    lateinit var bounds: RectF
    var stickerWidth: Int = 0
    var stickerHeight: Int = 0
    var rotation = 0f
    var scale = 0f
    private var translateX = 0f
    private var translateY = 0f
    var baseRotation = 0f
    lateinit var startVector: Vector2D
    lateinit var currentVector: Vector2D
    /**
     * pointerId1 and pointerId2 hold pointer indices from findPointerIndex, not ids, and -1 means
     * no pointer.
     */
    var pointerId1 = 0
    var pointerId2 = -1
    var lastTouchX = 0f
    var lastTouchY = 0f
    private lateinit var borderPaint: Paint
    lateinit var touchBounds: RectF
    var showBorder=false
    var multiTouch=false

    fun rotateTo(angleRadians: Float) {
        if (!angleRadians.isNaN()) {
            // baseRotation is the angle at the end of the last gesture, so e.g. a base of 30 plus
            // a gesture of 15 gives 45.
            rotation = baseRotation + angleRadians
        }
    }

    fun translateBy(x: Float, y: Float) {
        translateX += x
        translateY += y
    }

    /**
     * 根据触摸点重新计算矢量
     */
    fun updateVectors(event: MotionEvent) {
        // Needs both fingers; otherwise currentVector keeps its old value, as it also does when
        // the result is NaN.
        if (pointerId1 == -1 || pointerId2 == -1) {
            return
        }
        val x1 = event.getX(pointerId1)
        val y1 = event.getY(pointerId1)
        val x2 = event.getX(pointerId2)
        val y2 = event.getY(pointerId2)
        val dx: Float = x2 - x1
        val dy: Float = y2 - y1
        if (!dx.isNaN() && !dy.isNaN()) {
            currentVector.set(dx, dy)
        }
    }

    fun updateBounds() {
        // The box is centred on the translation, and its size is the sticker size times scale
        // divided by the matrix scale; e.g. width 200, scale 1, matrix scale 2 and translateX 300
        // give 250..350. While scale is still 0, the box is a single point.
        val left: Float = translateX - (stickerWidth * scale) / getScaleX() * 0.5f
        val top: Float = translateY - (stickerHeight * scale) / getScaleY() * 0.5f
        val right: Float = translateX + (stickerWidth * scale) / getScaleX() * 0.5f
        val bottom: Float = translateY + (stickerHeight * scale) / getScaleY() * 0.5f
        bounds.set(left, top, right, bottom)
        // Adds a 30 px hit margin on each side; the box is not rotated, so contains tests the
        // upright box.
        touchBounds.set(bounds.left-30f,bounds.top-30f,bounds.right+30f,bounds.bottom+30f)
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        // canvas.rotate takes degrees and turns about the box centre; save and restore leave the
        // host canvas unrotated afterwards.
        canvas.rotate(rotation,touchBounds.centerX(),touchBounds.centerY())
        if (showBorder) canvas.drawRect(touchBounds, borderPaint)
        canvas.drawBitmap(sticker.bitmap, null, bounds, null)
        canvas.restore()
    }

    /**
     * 触摸
     *
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        if (enabled) {
            // The scale detector sees every event before the gesture switch.
            scaleDetector.onTouchEvent(event)
            when(event.actionMasked){
                MotionEvent.ACTION_DOWN->{
                    multiTouch=false
                    downTime = System.currentTimeMillis()
                    pointerId1 = event.findPointerIndex(event.getPointerId(0))
                    lastTouchX = event.x
                    lastTouchY = event.y
                    if (!showBorder){
                        showBorder=true
                        view.invalidate()
                    }
                }

                //多点
                MotionEvent.ACTION_POINTER_DOWN->{
                    // Stays true until the next DOWN, so after one finger lifts the other finger
                    // does not drag the sticker.
                    multiTouch=true
                    pointerId2 = event.findPointerIndex(event.getPointerId(event.actionIndex))
                    updateVectors(event)
                    // The rotation angle is measured from this vector.
                    startVector.set(currentVector)
                }

                MotionEvent.ACTION_MOVE->{
                    if (pointerId1!=-1){
                        if (pointerId2 != -1) { // 两根手指
                            //每次重新计算矢量，重新设置角度
                            updateVectors(event)
                            rotateTo(Vector2D.angleBetween(startVector, currentVector))
                        } else if (!multiTouch) {
                            val x = event.getX(pointerId1)
                            val y = event.getY(pointerId1)
                            val dx = x - lastTouchX
                            val dy = y - lastTouchY
                            translateBy(dx, dy)
                            lastTouchX = x
                            lastTouchY = y
                        }
                        view.invalidate()
                    }
                }

                MotionEvent.ACTION_POINTER_UP->{
                    // pointerCount still counts the lifting pointer, so a count of 3 keeps two
                    // fingers, using index 1 or 0; any smaller count ends the rotation.
                    pointerId2 = if (event.pointerCount > 2) (if (pointerId1 == 0) 1 else 0) else -1
                }
                MotionEvent.ACTION_UP->{
                    // A release within 250 ms counts as a tap, and it is reported only for
                    // stickers whose description is not blank.
                    if (System.currentTimeMillis() - downTime < 250 && !sticker.description.isBlank()) {
                        val bitmap = sticker.bitmap
                        listener?.onStickerAction(
                            DescribedBitmap(
                                bitmap,
                                sticker.description,
                                rotation,
                                scale,
                                translateX,
                                translateY
                            )
                        )
                    }
                    //如果未设置水平位置，则水平居中
                    if (translateX == 0f) {
                        // Centres in sticker space; e.g. container width 1080, matrix translate 0
                        // and scale 1 give 540.
                        translateX = ((containerWidth * 0.5f) - getTranslateX()) / getScaleX()
                    }
                    //如果未设置垂直位置，则垂直居中
                    if (translateY == 0f) {
                        // If the image is shifted above the top, the container centre is offset by
                        // that shift; otherwise it uses half the smaller of the container height
                        // and maxY. E.g. height 1920, maxY 1200, translate 100 and scale 1 give
                        // 600.
                        translateY =
                            ((if (getTranslateY() < 0) containerHeight * 0.5f - getTranslateY().toFloat() else min(
                                containerHeight,
                                maxY
                            ) * 0.5f) / getScaleY())
                    }

                    //判断水平方向是否超出图片边界
                    if (translateX - stickerWidth * 0.5f / getScaleX() < 0 || translateX + stickerWidth * 0.5f / getScaleX() > maxX) {
                        // Recentred when the unscaled half-width crosses 0 or maxX; e.g. width
                        // 200, scale 1, maxX 1000 and translateX 950 reach 1050.
                        translateX = ((containerWidth * 0.5f) - getTranslateX()) / getScaleX()
                    }
                    //判断垂直方向是否超出图片边界
                    if (translateY - stickerHeight * 0.5f / getScaleY() < 0 || translateY + stickerHeight * 0.5f / getScaleY() > maxY) {
                        translateY =
                            ((if (getTranslateY() < 0) containerHeight * 0.5f - getTranslateY().toFloat() else min(
                                containerHeight,
                                maxY
                            ) * 0.5f) / getScaleY())
                    }
                    updateBounds()

                    pointerId1 = -1
                    pointerId2 = -1
                    // The next two-finger gesture adds to the current angle.
                    baseRotation = rotation
                    if (showBorder){
                        showBorder=false
                        view.invalidate()
                    }
                    // Returns false on release and skips the trailing updateBounds, which already
                    // ran above.
                    return false
                }
            }
            updateBounds()
        }
        // Returns false while disabled, leaving the event unconsumed.
        return enabled
    }

    /**
     *
     * @return 缩放倍数
     */
    fun getScaleX():Float{
        // Reads the horizontal scale of the host matrix, not the sticker's own scale, with a new
        // array on each call.
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    fun getScaleY():Float{
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MSCALE_Y]
    }

    fun getTranslateX():Float{
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MTRANS_X]
    }

    fun getTranslateY():Float{
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MTRANS_Y]
    }

    fun contains(x: Float, y: Float): Boolean {
        // Tests the point against the padded, unrotated box.
        return touchBounds.contains(x, y)
    }


    fun setEnabled(e:Boolean){
        enabled=e
    }
    companion object
}
