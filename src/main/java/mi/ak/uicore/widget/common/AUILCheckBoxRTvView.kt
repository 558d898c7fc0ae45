/*
 * A row with a square check image and a description that fills the remaining width. Tapping
 * anywhere on the row toggles the checked state. The state lives in checked and is copied to the
 * image's selected flag, so the image's look follows the drawable's selected state. The starting
 * state and text come from XML attributes.
 */
package mi.ak.uicore.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import mi.ak.uicore.R
import app.uicore.util.ColorUtils

class AUILCheckBoxRTvView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayoutCompat(context, attrs) {

    private val checkSize = resources.getDimensionPixelOffset(R.dimen.dp_20)
    private val descMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)

    private var checked: Boolean = false

    lateinit var checkBox: ImageView
    lateinit var descView: TextView

    init {
        orientation = LinearLayoutCompat.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val rDesc: String? = attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.AUILCheckBoxRTvView)
            // initChecked defaults to false. It is read before the image is built, so the image
            // starts in the matching state.
            checked = typedArray.getBoolean(R.styleable.AUILCheckBoxRTvView_initChecked, false)
            val text = typedArray.getString(R.styleable.AUILCheckBoxRTvView_rDesc)
            typedArray.recycle()
            text
        }

        checkBox = ImageView(context).apply {
            isSelected = checked
            setImageResource(R.drawable.auicore_checkbox_hook)
        }

        descView = TextView(context).apply {
            text = rDesc
            textSize = 15f
            setTextColor(ColorUtils.getColor(context, R.color.TextGray10))
        }

        addView(checkBox, LayoutParams(checkSize, checkSize))
        addView(descView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            setMargins(descMargin, 0 , 0, 0)
        })

        // The listener is on the whole row, so taps on the text toggle as well.
        setOnClickListener {
            checked = !checked
            checkBox.isSelected = checked
        }
    }

    fun isChecked() = checked

    /**
     * Keeps the field and the image's selected flag in step, the same way a tap does.
     */
    fun setChecked(check: Boolean) {
        this.checked = check
        checkBox.isSelected = check
    }

    fun setDesc(text: String) {
        descView.text = text
    }
}
