/*
 * Builds two rounded buttons of equal width side by side in code: a cancel button with fixed text
 * on the left and a confirm button on the right. The confirm text comes from the rText XML
 * attribute. Both buttons get pressed-state backgrounds and vertical padding of the dp_8 gap, with
 * twice that gap between them. Click handlers and confirm text are set through methods that return
 * this view so calls can be chained.
 */
package mi.ak.uicore.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import mi.ak.uicore.R
import app.uicore.util.ColorUtils
import app.uicore.util.DrawableUtils
import mi.ak.uicore.widget.round.RoundTextView

class AUILCancelRConfirmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayoutCompat(context, attrs) {

    lateinit var cancelButton: RoundTextView
    lateinit var confirmButton: RoundTextView

    private val gap = resources.getDimensionPixelSize(R.dimen.dp_8)

    init {
        // Without attributes, as when built in code, rText is null and the confirm button stays
        // blank until setConfirmText is called.
        val rText: String? = attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.AUILCancelRConfirmView)
            val text = typedArray.getString(R.styleable.AUILCancelRConfirmView_rText)
            typedArray.recycle()
            text
        }
        orientation = LinearLayoutCompat.HORIZONTAL

        val cancelBackColor = ColorUtils.getColor(context, R.color.FillGray4)
        // Both backgrounds use the same pressed colour and differ only in their resting colour.
        val cancelBackground = DrawableUtils.createPressedColorDrawable(cancelBackColor, ColorUtils.getColor(context, R.color.FillGray7))
        val confirmBackColor = ColorUtils.getColor(context, R.color.ErrorText)
        val confirmBackground = DrawableUtils.createPressedColorDrawable(confirmBackColor, ColorUtils.getColor(context, R.color.FillGray7))

        cancelButton = RoundTextView(context).apply {
            text = resources.getString(R.string.Cancel)
            setTextColor(ColorUtils.getColor(context, R.color.TextGray8))
            background = cancelBackground
            textSize = 16f
            radius = 8f
            setPadding(0, gap, 0, gap)
            gravity = Gravity.CENTER
        }
        confirmButton = RoundTextView(context).apply {
            text = rText
            setTextColor(ColorUtils.getColor(context, R.color.FillWhite1))
            background = confirmBackground
            textSize = 16f
            radius = 8f
            setPadding(0, gap, 0, gap)
            gravity = Gravity.CENTER
        }

        // Zero width with weight 1 splits the width left after the confirm button's left margin
        // evenly between the two buttons.
        addView(cancelButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(confirmButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            setMargins(gap * 2, 0, 0, 0)
        })
    }

    fun setOnCancelClickListener(listener: () -> Unit): AUILCancelRConfirmView {
        // Each call replaces the previous listener, because a view holds only one click listener.
        cancelButton.setOnClickListener{
            listener.invoke()
        }
        return this
    }

    fun setOnConfirmClickListener(listener: () -> Unit): AUILCancelRConfirmView {
        confirmButton.setOnClickListener {
            listener.invoke()
        }
        return this
    }

    /**
     * Overrides the rText value at any time after construction.
     */
    fun setConfirmText(text: String): AUILCancelRConfirmView {
        confirmButton.text = text
        return this
    }
}
