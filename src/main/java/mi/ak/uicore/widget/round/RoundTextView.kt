package mi.ak.uicore.widget.round

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view (often a button) with rounded corners; radius is in dp.
 */
class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val outline = RoundOutline(this)

    var radius: Float
        get() = outline.radiusDp
        set(value) = outline.set(value, true, true)

    /** Shows the view as an enabled button with this text and click action. */
    fun setButton(text: CharSequence?, onClick: (View) -> Unit) {
        this.text = text
        isEnabled = true
        visibility = View.VISIBLE
        setOnClickListener { onClick(it) }
    }

    /** Shows the view as a disabled button with this text. */
    fun setBtnDisableText(text: CharSequence?) {
        this.text = text
        isEnabled = false
        visibility = View.VISIBLE
        setOnClickListener(null)
    }
}
