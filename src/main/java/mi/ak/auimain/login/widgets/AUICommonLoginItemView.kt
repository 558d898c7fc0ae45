/*
 * Shows a login option row with a background, a left icon and centered coloured text, all taken
 * from XML attributes when they are given.
 */
package mi.ak.auimain.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.login.binding.AUICommonLoginItemViewBinding
import mi.ak.auimain.R

class AUICommonLoginItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: AUICommonLoginItemViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = AUICommonLoginItemViewBinding.inflate(inflater, this, true)

        // Without attributes, the inflated layout keeps its own background, icon and text.
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AUICommonLoginItemView)
            // A value of -1 marks a missing attribute. A missing background falls back to
            // auicore_radius_12_width_2_gray_bg.
            val backgroundId = typeArray.getResourceId(R.styleable.AUICommonLoginItemView_background_res, -1)
            val leftIcon = typeArray.getResourceId(R.styleable.AUICommonLoginItemView_left_icon, -1)
            val centerText = typeArray.getString(R.styleable.AUICommonLoginItemView_center_text_str)
            // The colour falls back to R.color.TextGray8 when the attribute is absent.
            val textColor = typeArray.getColor(
                R.styleable.AUICommonLoginItemView_center_text_color,
                ContextCompat.getColor(context, R.color.TextGray8)
            )

            binding.loginItemContainer.setBackgroundResource(if (backgroundId == -1) R.drawable.auicore_radius_12_width_2_gray_bg else backgroundId)
            binding.loginItemIvLeft.setImageResource(leftIcon)
            binding.loginItemTvCenter.text = centerText
            binding.loginItemTvCenter.setTextColor(textColor)

            // Released only after every attribute has been read and applied.
            typeArray.recycle()
        }
    }

}
