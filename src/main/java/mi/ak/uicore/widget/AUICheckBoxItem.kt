/*
 * Checkbox row inflated from CommonCheckboxItemBinding. When XML attributes are present, init
 * stores both icon resources, sets the label, hides the selected marker and background, and shows
 * the unselected icon with normal-weight text. setItemSelected stores the flag in isSelectedFlag.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ui.binding.CommonCheckboxItemBinding
import mi.ak.uicore.R

class AUICheckBoxItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):FrameLayout(context, attrs) {

    private var binding: CommonCheckboxItemBinding
    private var isSelectedFlag: Boolean = false
    /**
     * Stays -1 when the attribute is missing; the selected icon is stored in init but not drawn
     * there.
     */
    private var selectedIconRes = -1
    private var notSelectedIconRes = -1

    init{
        binding = CommonCheckboxItemBinding.inflate(LayoutInflater.from(context),this,true)
        // Without attrs, as when the view is built in code, none of this setup runs and the
        // layout's own defaults stay.
        attrs?.also {
            val attris = context.obtainStyledAttributes(it, R.styleable.AUICheckBoxItem)
            val selectedIcon = attris.getResourceId(R.styleable.AUICheckBoxItem_item_icon_selected, -1)
            val notSelectedIcon = attris.getResourceId(R.styleable.AUICheckBoxItem_item_icon_not_selected, -1)
            val contentStr = attris.getString(R.styleable.AUICheckBoxItem_item_text)
            selectedIconRes = selectedIcon
            notSelectedIconRes = notSelectedIcon
            binding.text.setText(contentStr)
            binding.selectedIcon.visibility = View.GONE
            binding.selectedBg.visibility = View.GONE
            binding.icon.setImageResource(notSelectedIconRes)
            binding.text.setTextColor(Color.parseColor("#565B60"))
            binding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            attris.recycle()
        }
    }

    fun setItemSelected(isSelected: Boolean) {
        isSelectedFlag = isSelected
    }


}
