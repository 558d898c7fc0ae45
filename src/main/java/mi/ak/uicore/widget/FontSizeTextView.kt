/*
 * Adds a scale offset to the text size from XML or style once, when the view is created. scaleSize
 * is fetched from ScaleConfig the first time it is read while still negative, and assigning it
 * applies the size again.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mi.ak.uicore.component.ScaleConfig
import app.uicore.util.DensityUtil
import app.args.ViewUtils

class FontSizeTextView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0): AppCompatTextView(context, attr, defStyle) {
    val logTag = FontSizeTextView::class.java.simpleName
    /**
     * -1 marks the value as not yet fetched.
     */
    private var scaleSize = -1
        get() {
            if (field < 0) {
                field = ScaleConfig.getInstance().getScale()
            }
            return field
        }
        set(value) {
            field = value
            updateTextSize()
        }

    init {
        updateTextSize()
    }

    fun updateTextSize() {
        // Converts the current size to sp and adds the offset; for example 14sp with a scale of 2
        // gives 16sp.
        ViewUtils.setTextSize(this, DensityUtil.px2sp(textSize) + scaleSize)
    }
}
