/*
 * A full-size view that dims everything outside a crop rectangle and lets the user drag that
 * rectangle or resize it by a corner. onMeasure installs a default square frame with bounds equal
 * to the whole view. setCropRect later replaces both with the image region and an aspect ratio,
 * starting the frame at 75% of that region. onDraw recomputes the corner hit areas on each draw,
 * and onTouchEvent tests touches against them, so hit testing uses the geometry of the last draw.
 * Drags go to translateCropRect or resizeCropRect, which keep cropRect inside bounds and redraw.
 */
package mi.ak.uicore.toolactivity.pickOneImage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds one of the MODE_ constants. It is chosen on ACTION_DOWN, reset on up or cancel, and
     * decides what ACTION_MOVE does.
     */
    private var touchMode = MODE_NONE
    /**
     * The corner picked on the last resizing ACTION_DOWN. It is not reset on release, but it is
     * only read while touchMode is MODE_RESIZE.
     */
    private var activeHandle = HANDLE_NONE
    /**
     * The area the frame must stay inside: the whole view after onMeasure, or the image region
     * after setCropRect.
     */
    private val bounds = RectF()
    /**
     * A snapshot taken before each resize or move, so an invalid resize can be rolled back.
     */
    private val previousRect = RectF()
    val cropRect = RectF()
    /**
     * Frame width divided by height. A negative value means free resizing with no locked ratio.
     */
    private var aspectRatio: Float = 1.0f
    /**
     * Pixel sizes: frame lines are 5 thick, and the corner brackets are 20 thick and cornerLength
     * long.
     */
    private val edgeThickness = 5.0f
    private val cornerThickness = 20.0f
    private var cornerLength = 100.0f
    private val topOverlay = RectF()
    private val leftOverlay = RectF()
    private val rightOverlay = RectF()
    private val bottomOverlay = RectF()
    /**
     * Corner touch areas for getHandleAt, refreshed in onDraw.
     */
    private val topLeftHandle = RectF()
    private val topRightHandle = RectF()
    private val bottomLeftHandle = RectF()
    private val bottomRightHandle = RectF()
    /**
     * Edge bars drawn as the frame's outline. They are not hit-tested.
     */
    private val topEdgeHandle = RectF()
    private val leftEdgeHandle = RectF()
    private val rightEdgeHandle = RectF()
    private val bottomEdgeHandle = RectF()
    private val topLeftVertical = RectF()
    private val bottomLeftVertical = RectF()
    private val topRightVertical = RectF()
    private val bottomRightVertical = RectF()
    private val topLeftHorizontal = RectF()
    private val topRightHorizontal = RectF()
    private val bottomLeftHorizontal = RectF()
    private val bottomRightHorizontal = RectF()
    /**
     * Pointer position from the previous touch event, used to turn move events into deltas.
     */
    private var lastX = 0f
    private var lastY = 0f
    private val overlayPaint = Paint().apply {
        color = Color.parseColor("#B0000000")
    }
    private val handlePaint = Paint().apply {
        color = Color.parseColor("#FFFFFF")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width > 0 && height > 0) {
            // Draw overlays
            topOverlay.set(0f, 0f, width.toFloat(), cropRect.top)
            // The top and bottom bars span the full width, while the side bars cover only the
            // frame's height, so the four never overlap.
            leftOverlay.set(0f, cropRect.top, cropRect.left, cropRect.bottom)
            rightOverlay.set(cropRect.right, cropRect.top, width.toFloat(), cropRect.bottom)
            bottomOverlay.set(0f, cropRect.bottom, width.toFloat(), height.toFloat())
            canvas.drawRect(topOverlay, overlayPaint)
            canvas.drawRect(leftOverlay, overlayPaint)
            canvas.drawRect(rightOverlay, overlayPaint)
            canvas.drawRect(bottomOverlay, overlayPaint)

            // Draw handles and corners
            val cornerHandleOffset = 150f

            // Each corner's touch area is a 300x300 square centred on the corner, so a grab up to
            // 150 px outside the frame still resizes it.
            topLeftHandle.set(
                cropRect.left - cornerHandleOffset,
                cropRect.top - cornerHandleOffset,
                cropRect.left + cornerHandleOffset,
                cropRect.top + cornerHandleOffset
            )

            topRightHandle.set(
                cropRect.right - cornerHandleOffset,
                cropRect.top - cornerHandleOffset,
                cropRect.right + cornerHandleOffset,
                cropRect.top + cornerHandleOffset
            )

            bottomLeftHandle.set(
                cropRect.left - cornerHandleOffset,
                cropRect.bottom - cornerHandleOffset,
                cropRect.left + cornerHandleOffset,
                cropRect.bottom + cornerHandleOffset
            )

            bottomRightHandle.set(
                cropRect.right - cornerHandleOffset,
                cropRect.bottom - cornerHandleOffset,
                cropRect.right + cornerHandleOffset,
                cropRect.bottom + cornerHandleOffset
            )

            topEdgeHandle.set(
                cropRect.left,
                cropRect.top - edgeThickness,
                cropRect.right,
                cropRect.top
            )

            leftEdgeHandle.set(
                cropRect.left - edgeThickness,
                cropRect.top - edgeThickness,
                cropRect.left,
                cropRect.bottom + edgeThickness
            )

            rightEdgeHandle.set(
                cropRect.right,
                cropRect.top - edgeThickness,
                cropRect.right + edgeThickness,
                cropRect.bottom + edgeThickness
            )

            bottomEdgeHandle.set(
                cropRect.left,
                cropRect.bottom,
                cropRect.right,
                cropRect.bottom + edgeThickness
            )

            canvas.drawRect(topEdgeHandle, handlePaint)
            canvas.drawRect(leftEdgeHandle, handlePaint)
            canvas.drawRect(rightEdgeHandle, handlePaint)
            canvas.drawRect(bottomEdgeHandle, handlePaint)

            // Each corner gets an L of two bars lying just outside the frame, cornerLength along
            // each side and cornerThickness deep.
            topLeftVertical.set(
                cropRect.left - cornerThickness,
                cropRect.top - cornerThickness,
                cropRect.left,
                cropRect.top + cornerLength,
            )
            bottomLeftVertical.set(
                cropRect.left - cornerThickness,
                cropRect.bottom - cornerLength,
                cropRect.left,
                cropRect.bottom + cornerThickness,
            )
            topRightVertical.set(
                cropRect.right,
                cropRect.top - cornerThickness,
                cropRect.right + cornerThickness,
                cropRect.top + cornerLength,
            )
            bottomRightVertical.set(
                cropRect.right,
                cropRect.bottom - cornerLength,
                cropRect.right + cornerThickness,
                cropRect.bottom + cornerThickness,
            )
            topLeftHorizontal.set(
                cropRect.left,
                cropRect.top - cornerThickness,
                cropRect.left + cornerLength,
                cropRect.top,
            )
            topRightHorizontal.set(
                cropRect.right - cornerLength,
                cropRect.top - cornerThickness,
                cropRect.right,
                cropRect.top,
            )
            bottomLeftHorizontal.set(
                cropRect.left,
                cropRect.bottom,
                cropRect.left + cornerLength,
                cropRect.bottom + cornerThickness,
            )
            bottomRightHorizontal.set(
                cropRect.right - cornerLength,
                cropRect.bottom,
                cropRect.right,
                cropRect.bottom + cornerThickness,
            )
            canvas.drawRect(topLeftVertical, handlePaint)
            canvas.drawRect(bottomLeftVertical, handlePaint)
            canvas.drawRect(topRightVertical, handlePaint)
            canvas.drawRect(bottomRightVertical, handlePaint)
            canvas.drawRect(topLeftHorizontal, handlePaint)
            canvas.drawRect(topRightHorizontal, handlePaint)
            canvas.drawRect(bottomLeftHorizontal, handlePaint)
            canvas.drawRect(bottomRightHorizontal, handlePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val newWidth = MeasureSpec.getSize(widthMeasureSpec)
        val newHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (newWidth > 0 && newHeight > 0 && (newWidth != width || newHeight != height)) {
            // The default crop is a centered square 80% of the shorter side, e.g. 864x864 at (108,
            // 528) in a 1080x1920 view. This runs only when the measured size differs from the
            // current size.
            val minDimension = min(newWidth, newHeight) * 0.8f
            val left = (newWidth.toFloat() - minDimension) / 2
            val top = (newHeight.toFloat() - minDimension) / 2
            val right = left + minDimension
            val bottom = top + minDimension
            cropRect.set(left, top, right, bottom)

            topEdgeHandle.set(
                left,
                top - edgeThickness,
                right,
                top,
            )

            leftEdgeHandle.set(
                left - edgeThickness,
                top - edgeThickness,
                left,
                bottom + edgeThickness,
            )

            rightEdgeHandle.set(
                right,
                top - edgeThickness,
                right + edgeThickness,
                bottom + edgeThickness,
            )

            bottomEdgeHandle.set(
                left,
                bottom,
                right,
                bottom + edgeThickness,
            )

            // bounds becomes the whole view, so a size change after setCropRect replaces the
            // image-region bounds and frame with this default.
            bounds.set(0.0f, 0.0f, newWidth.toFloat(), newHeight.toFloat())
        }
    }

    /**
     * The super result is kept for touches that miss the frame. Returning true on a hit
     * ACTION_DOWN is what makes Android deliver the following move and up events to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = super.onTouchEvent(event)
        val action = event.action
        val pointerX = event.x
        val pointerY = event.y
        // Masking strips the pointer-index bits from the action code.
        val eventAction = action and MotionEvent.ACTION_MASK
        when (eventAction) {
            MotionEvent.ACTION_DOWN -> {
                val handle = getHandleAt(pointerX, pointerY)
                // Corner ids are positive and HANDLE_NONE is -1, so this test means a corner was
                // hit. Corners win over the interior, and getHandleAt's order decides between
                // overlapping corner areas.
                if (handle > 0) {
                    activeHandle = handle
                    touchMode = MODE_RESIZE
                    handled = true
                } else if (cropRect.contains(pointerX, pointerY)) {
                    touchMode = MODE_MOVE
                    handled = true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                touchMode = MODE_NONE
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchMode == MODE_RESIZE) {
                    resizeCropRect(pointerX, pointerY)
                } else if (touchMode == MODE_MOVE) {
                    // Move events carry absolute positions, so the step since the previous event
                    // is the delta.
                    translateCropRect(pointerX - lastX, pointerY - lastY)
                }
            }

            else -> {}
        }

        // Updated on every event, including ACTION_DOWN, so the first move delta is measured from
        // the touch-down point.
        lastX = pointerX
        lastY = pointerY


        return handled
    }

    private fun getHandleAt(pointerX: Float, pointerY: Float): Int {
        return when {
            topLeftHandle.contains(pointerX, pointerY) -> HANDLE_TOP_LEFT
            topRightHandle.contains(pointerX, pointerY) -> HANDLE_TOP_RIGHT
            bottomLeftHandle.contains(pointerX, pointerY) -> HANDLE_BOTTOM_LEFT
            bottomRightHandle.contains(pointerX, pointerY) -> HANDLE_BOTTOM_RIGHT
            else -> HANDLE_NONE
        }
    }

    /**
     * Moves the two sides that meet at the dragged corner to the pointer. In free mode,
     * clampCropRect checks each axis on its own. With a locked ratio, the height is rebuilt from
     * the new width while keeping the opposite horizontal edge fixed, and the whole change is
     * rolled back if the frame leaves bounds or drops below 300x300.
     */
    private fun resizeCropRect(pointerX: Float, pointerY: Float) {
        previousRect.set(cropRect)
        when (this.activeHandle) {
            HANDLE_TOP_LEFT -> {
                this.cropRect.left = pointerX
                this.cropRect.top = pointerY
            }

            HANDLE_TOP_RIGHT -> {
                this.cropRect.right = pointerX
                this.cropRect.top = pointerY
            }

            HANDLE_BOTTOM_LEFT -> {
                this.cropRect.left = pointerX
                this.cropRect.bottom = pointerY
            }

            HANDLE_BOTTOM_RIGHT -> {
                this.cropRect.right = pointerX
                this.cropRect.bottom = pointerY
            }
        }
        if (aspectRatio < 0.0f) {
            clampCropRect()
        } else {
            if (activeHandle == HANDLE_TOP_LEFT || activeHandle == HANDLE_TOP_RIGHT) {
                // Example: with aspectRatio 0.75 and the width dragged to 600, the height becomes
                // 600/0.75 = 800, so top = bottom - 800 whatever the pointer's Y.
                cropRect.top = cropRect.bottom - (cropRect.right - cropRect.left) / aspectRatio
            } else if (activeHandle == HANDLE_BOTTOM_LEFT || activeHandle == HANDLE_BOTTOM_RIGHT) {
                cropRect.bottom = (cropRect.right - cropRect.left) / aspectRatio + cropRect.top
            }
            // A rejected step leaves the frame where it was. The next move again places the corner
            // at the pointer, so the drag continues once the pointer returns to an allowed
            // position.
            if (cropRect.left < bounds.left || cropRect.right > bounds.right || cropRect.top < bounds.top || cropRect.bottom > bounds.bottom
                || cropRect.width() < MIN_RESIZE_WIDTH || cropRect.height() < MIN_RESIZE_HEIGHT
            ) {
                cropRect.set(previousRect)
            }
        }
        invalidate()
    }

    /**
     * Grows or shrinks rect about its centre. For example, a 1080-wide rect scaled by 0.5625 loses
     * (1080 - 607.5)/2 = 236.25 on each side.
     */
    private fun scaleRect(rect: RectF, scaleX: Float, scaleY: Float) {
        val width = rect.width()
        val height = rect.height()
        val newWidth = width * scaleX
        val newHeight = height * scaleY
        val deltaX = (newWidth - width) / 2
        val deltaY = (newHeight - height) / 2
        rect.left -= deltaX
        rect.top -= deltaY
        rect.right += deltaX
        rect.bottom += deltaY
    }

    /**
     * Installs rect as both bounds and starting frame, then shrinks the frame about its centre to
     * 75% of the limiting side at the given ratio, or to 75% of each side when the ratio is
     * negative. Example: bounds (0, 555, 1080, 1365) with ratio 1 give 1080/810 = 1.33 > 1, so the
     * height limits, producing a 607.5 square at (236.25, 656.25).
     */
    fun setCropRect(rect: RectF, newAspectRatio: Float) {
        var newHeight: Float
        var newWidth: Float
        aspectRatio = newAspectRatio
        this.bounds.set(rect)
        this.cropRect.set(rect)
        if (newAspectRatio < 0.0f) {
            newWidth = rect.width() * 0.75f
            newHeight = rect.height() * 0.75f
        } else if (this.bounds.width() / this.bounds.height() > newAspectRatio) {
            newHeight = this.cropRect.height() * 0.75f
            newWidth = aspectRatio * newHeight
        } else {
            newWidth = rect.width() * 0.75f
            newHeight = newWidth / aspectRatio
        }
        scaleRect(cropRect, newWidth / this.cropRect.width(), newHeight / this.cropRect.height())
        invalidate()
    }

    /**
     * Shifts the frame by the pointer delta, then pushes it back inside bounds one side at a time,
     * so it slides along an edge instead of stopping. If the frame is wider or taller than bounds,
     * the right and bottom checks run last and win. For example, with bounds.left 0, a frame at
     * left -20 is shifted right by 20.
     */
    private fun translateCropRect(dx: Float, dy: Float) {
        previousRect.set(cropRect)
        translateRect(cropRect, dx, dy)
        val deltaX = bounds.left - cropRect.left
        if (deltaX > 0.0f) {
            translateRect(cropRect, deltaX, 0.0f)
        }
        val deltaX2 = bounds.right - cropRect.right
        if (deltaX2 < 0.0f) {
            translateRect(cropRect, deltaX2, 0.0f)
        }
        val deltaY = bounds.top - cropRect.top
        if (deltaY > 0.0f) {
            translateRect(cropRect, 0.0f, deltaY)
        }
        val bottom = bounds.bottom - cropRect.bottom
        if (bottom < 0.0f) {
            translateRect(cropRect, 0.0f, bottom)
        }
        invalidate()
    }

    private fun translateRect(rect: RectF, dx: Float, dy: Float) {
        rect.left += dx
        rect.right += dx
        rect.top += dy
        rect.bottom += dy
    }

    /**
     * Used in free mode. An axis that fell below the minimum size returns to its previous extent,
     * then each side is clamped to bounds on its own, which shrinks the frame rather than moving
     * it.
     */
    private fun clampCropRect() {
        if (cropRect.width() < MIN_RESIZE_WIDTH) {
            cropRect.left = previousRect.left
            cropRect.right = previousRect.right
        }
        if (cropRect.height() < MIN_RESIZE_HEIGHT) {
            cropRect.top = previousRect.top
            cropRect.bottom = previousRect.bottom
        }
        if (cropRect.left < bounds.left) {
            cropRect.left = bounds.left
        }
        if (cropRect.right > bounds.right) {
            cropRect.right = bounds.right
        }
        if (cropRect.top < bounds.top) {
            cropRect.top = bounds.top
        }
        if (cropRect.bottom > bounds.bottom) {
            cropRect.bottom = bounds.bottom
        }
    }

    /**
     * Corner ids are positive so that onTouchEvent can test handle > 0, and the mode values only
     * need to differ. The minimum sizes are in view pixels.
     */
    companion object {
        private const val HANDLE_NONE = -1
        private const val HANDLE_TOP_LEFT = 1
        private const val HANDLE_TOP_RIGHT = 2
        private const val HANDLE_BOTTOM_LEFT = 3
        private const val HANDLE_BOTTOM_RIGHT = 4
        private const val MODE_NONE = 1
        private const val MODE_RESIZE = 3
        private const val MODE_MOVE = 2
        private const val MIN_RESIZE_WIDTH = 300.0f
        private const val MIN_RESIZE_HEIGHT = 300.0f
    }
}
