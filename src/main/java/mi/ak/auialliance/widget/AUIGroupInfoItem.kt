/*
 * A row with a left icon, left text, right text and a bottom divider. XML attributes are read once
 * at construction and passed through the same public setters that callers can use later.
 */
package mi.ak.auialliance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import alliance.ui.binding.GroupViewInfoBinding
import app.args.ViewUtils
import mi.ak.auialliance.R

class AUIGroupInfoItem : FrameLayout {

    var binding: GroupViewInfoBinding

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = GroupViewInfoBinding.inflate(inflater, this, true)
        if (attr != null) {
            val ta = context.obtainStyledAttributes(attr, R.styleable.AUIGroupInfoItem)
            val leftIcon = ta.getResourceId(R.styleable.AUIGroupInfoItem_left_icon, -1)
            val leftText = ta.getString(R.styleable.AUIGroupInfoItem_left_text)
            val rightText = ta.getString(R.styleable.AUIGroupInfoItem_right_text)
            // The divider is shown by default when the attribute is missing.
            val hasBottomLine = ta.getBoolean(R.styleable.AUIGroupInfoItem_has_bottom_line, true)
            setLeftIcon(leftIcon)
            setLeftText(leftText)
            setRightText(rightText)
            setBottomLine(hasBottomLine)
            ta.recycle()
        }
    }

    fun setLeftIcon(iconRes: Int) {
        // -1 is the "not set" value from the attribute read, so the default icon from the layout
        // is kept rather than cleared.
        if (iconRes != -1) {
            binding.groupViewInfoLeftIconIv.setImageResource(iconRes)
        }
    }

    /**
     * Null clears the text; visibility does not change, so a row with no text stays on screen.
     */
    fun setLeftText(text: String?) {
        binding.groupViewInfoLeftTv.text = text
    }

    fun setRightText(text: String?) {
        binding.groupViewInfoRightTv.text = text
    }

    fun setBottomLine(hasBottomLine: Boolean) {
        ViewUtils.setVisible(binding.groupViewInfoLine, hasBottomLine)
    }
}
