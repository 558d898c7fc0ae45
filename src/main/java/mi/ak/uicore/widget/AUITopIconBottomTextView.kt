/*
 * Shows an icon above a label and switches between an enabled and a disabled look. XML supplies
 * both icon resources and the label text; setIsEnable then chooses the icon and the text colour
 * from them.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.IconTextBinding
import mi.ak.uicore.R
import app.uicore.util.ColorUtils

class AUITopIconBottomTextView : FrameLayout {
    private var enableIconRes: Int = -1
    private var disableIconRes: Int = -1
    /**
     * Assigning this directly changes only the flag; setIsEnable also swaps the icon and the text
     * colour.
     */
    var enable: Boolean = false // 是否可用配置

    private lateinit var binding: IconTextBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = IconTextBinding.inflate(LayoutInflater.from(context), this, true)
        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.AUITopIconBottomTextView)
            enableIconRes = ta.getResourceId(R.styleable.AUITopIconBottomTextView_top_icon_enable, -1)
            disableIconRes = ta.getResourceId(R.styleable.AUITopIconBottomTextView_top_icon_disable, -1)
            val text = ta.getString(R.styleable.AUITopIconBottomTextView_bottom_text)

            // The enabled icon is shown first even though enable starts as false; the text colour
            // stays the layout's own until setIsEnable runs.
            binding.icon.setImageResource(enableIconRes)
            binding.text.text = text

            ta.recycle()
        }
    }

    fun setIsEnable(enable: Boolean) {
        this.enable = enable
        if (enable) {
            binding.icon.setImageResource(enableIconRes)
            binding.text.setTextColor(ColorUtils.getColor(R.color.TextGray10))
        } else {
            binding.icon.setImageResource(disableIconRes)
            binding.text.setTextColor(ColorUtils.getColor(R.color.TextGray6))
        }
    }
}
