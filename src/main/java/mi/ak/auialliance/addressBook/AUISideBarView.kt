/*
 * Draws a vertical column of letters near the right edge of the view, centred in its height, and
 * lets the user press and drag over it to pick one. setData supplies the letters and caches the
 * column height. onTouchEvent hands a press inside the column, and later drags within its vertical
 * range, to selectLetterAt, which reports the letter to the callback set by setListener. While
 * pressed, onDraw also paints a circle holding the selected letter to the left of the column.
 * selectedIndex is -1 whenever nothing is selected.
 */
package mi.ak.auialliance.addressBook

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.uicore.util.ColorUtils
import app.uicore.util.DensityUtil
import app.uicore.util.ScreenUtils
import mi.ak.auialliance.R

class AUISideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val textPaint = Paint().apply {
        color = ColorUtils.getColor(R.color.TextGray7)
        textSize = DensityUtil.dp2px(12f).toFloat()
    }

    private val bubblePaint: Paint = Paint().apply {
        color = ColorUtils.getColor(R.color.TextGray7)
        textSize = DensityUtil.dp2px(24f).toFloat()
    }

    private val circlePaint by lazy {
        Paint().apply {
            color = ColorUtils.getColor(R.color.FillGray4)
        }
    }

    /**
     * Each letter takes one slot of letterHeight plus letterGap, 25 dp in all, and listTop,
     * listHeight, drawing and hit-testing all use that slot size.
     */
    private val letterHeight = DensityUtil.dp2px(9f).toFloat()

    private val letterGap = DensityUtil.dp2px(16f).toFloat()

    /**
     * Left edge of the letter column, 17 dp in from the right edge, recomputed from the current
     * width on every read.
     */
    private val mLetterListMarginLeft
        get() = width - DensityUtil.dp2px(17f).toFloat()

    private var listener: ((String) -> Unit)? = null

    private var pressed = false

    /**
     * Recomputed on every read from the current height and letter count, whereas listHeight
     * changes only in setData.
     */
    private val listTop
        get() = (height - letters.size * (letterHeight + letterGap)) / 2

    private var listHeight = 0f

    private var letters: List<String> = listOf()
    private var selectedIndex = -1


    fun isInsideLetterList(x: Float, y: Float): Boolean {
        if (letters.isEmpty()) {
            return false
        }
        return x >= mLetterListMarginLeft && y >= listTop && y <= listTop + listHeight
    }

    /**
     * Checks only y, so a drag that started in the column keeps selecting while the finger drifts
     * sideways.
     */
    fun isInListRange(y: Float): Boolean {

        return y in listTop..(listTop + listHeight)

    }

    // Maps a vertical touch position to a letter index and reports that letter.
    fun selectLetterAt(y: Float) {
        // Callers first check that y is not above listTop, so the index starts at 0, and the cap
        // handles the bottom edge. With listTop 200 and 25 px slots, y 260 gives 2.4, truncated to
        // 2, and y 450 gives 10, capped to 9 for ten letters. The listener fires on every call,
        // even for the same letter.
        selectedIndex = ((y - listTop) / (letterHeight + letterGap)).toInt().coerceAtMost(letters.size - 1)
        listener?.invoke(letters[selectedIndex])
    }

    override fun onDraw(canvas: Canvas) {
        if (!letters.isEmpty()) {
            // Each letter is drawn from the column's left edge with its baseline half a gap into
            // its slot. At density 1 with listTop 200, index 2 lands at 2.5 * 16 + 2 * 9 + 200 =
            // 258.
            letters.forEachIndexed { index, s ->
                canvas.drawText(
                    s, mLetterListMarginLeft, ((index + 0.5) * letterGap
                            + index * letterHeight).toFloat() + listTop, textPaint
                )
            }

            if (pressed && selectedIndex >= 0) {
                // The bubble sits 48 dp left of the column at the selected letter's baseline
                // height, with a radius of 24 dp.
                val circleCx = mLetterListMarginLeft - DensityUtil.dp2px(48f).toFloat()
                val circleCy = ((selectedIndex + 0.5) * letterGap + selectedIndex * letterHeight).toFloat() + listTop

                canvas.drawCircle(circleCx, circleCy, DensityUtil.dp2px(24f).toFloat(), circlePaint)

                val text = letters[selectedIndex]

                val width = bubblePaint.measureText(text)

                canvas.drawText(
                    text, circleCx - width / 2, circleCy + width / 2, bubblePaint
                )
            }
        }

        super.onDraw(canvas)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Returning true only for a down inside the column makes this view the target of the rest
        // of that gesture. A down elsewhere returns false, so the following moves and up are not
        // delivered here.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

                if (isInsideLetterList(event.x, event.y)) {
                    pressed = true
                    selectLetterAt(event.y)
                    invalidate()
                    return true
                } else {
                    selectedIndex = -1
                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {

                if (pressed) {
                    if (isInListRange(event.y)) {
                        pressed = true
                        selectLetterAt(event.y)
                        invalidate()
                        return true
                    } else {
                        // Leaving the range clears the selection but keeps pressed set, so moving
                        // back into range selects again within the same gesture.
                        selectedIndex = -1
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (pressed) {
                    pressed = false
                    selectedIndex = -1
                    invalidate()
                }
            }
        }

        return false
    }

    fun setData(letters: List<String>) {
        this.letters = letters
        // The list is centred in the view's height as laid out. Example at density 1 with 10
        // letters: the list is 10 * (9 + 16) = 250 px, and a 650 px view gives listTop 200.
        this.listHeight = this.letters.size * (letterHeight + letterGap)
        invalidate()
    }

    /**
     * Only one callback is kept, and a later call replaces the previous one.
     */
    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }


}
