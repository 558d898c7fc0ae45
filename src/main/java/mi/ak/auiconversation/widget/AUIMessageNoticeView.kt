/*
 * Builds a horizontal notice row whose children are vertically centered. It applies the notice
 * background drawable, sets 12dp of padding on the left and right only, and inflates the notice
 * layout into this view as its children. It holds no state and attaches no listeners.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.uicore.util.DensityUtil
import mi.ak.auiconversation.R

class AUIMessageNoticeView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.auiconversation_message_notice_view_bg)
        DensityUtil.dpToPx(12f).let {
            setPadding(it, 0, it, 0)
        }
        LayoutInflater.from(context).inflate(R.layout.auiconversation_layout_message_notice_view, this)
    }
}
