/*
 * Shows a step label, a back icon and a blue bar whose width is a fraction of its ConstraintLayout
 * parent's width; the label and the fraction come only from XML attributes read once here.
 */
package mi.ak.uicore.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.StepBarBinding
import mi.ak.uicore.R

/**
 * 步骤条：显示步骤文字和进度，点击返回图标时回退
 */
class AUICommonStepBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    private lateinit var binding: StepBarBinding

    init {
        binding = StepBarBinding.inflate(LayoutInflater.from(context), this, true)

        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.AUICommonStepBar)

            val itemStepText = ta.getString(R.styleable.AUICommonStepBar_item_step_text)
            // Defaults to 0f, which gives the blue view zero width; 0.5f makes it half as wide as
            // its parent.
            val itemPercent = ta.getFloat(R.styleable.AUICommonStepBar_item_percent, 0f)
            binding.stepText.text = itemStepText
            (binding.blueView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = itemPercent

            ta.recycle()
        }

        binding.returnIcon.setOnClickListener {
            // If the context is not itself an Activity, such as a wrapper, tapping the icon does
            // nothing.
            if (context is Activity) {
                context.onBackPressed()
            }
        }
    }
}
