/*
 * Inflates a welcome row into this frame and, when XML attributes are given, fills its icon, title
 * and optional subtitle from them once, at construction time.
 */
package mi.ak.auialliance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import alliance.ui.binding.WelcomeItemBinding
import mi.ak.auialliance.R

class AUIAllianceWelcomeItem : FrameLayout {

    var binding: WelcomeItemBinding

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = WelcomeItemBinding.inflate(inflater, this, true)
        if (attr != null) {
            val ta = context.obtainStyledAttributes(attr, R.styleable.AUIAllianceWelcomeItem)
            // A value of -1 means the icon attribute was not set, and in that case the image from
            // the layout is left as it is.
            val leftIcon = ta.getResourceId(R.styleable.AUIAllianceWelcomeItem_left_item_icon, -1)
            val title = ta.getString(R.styleable.AUIAllianceWelcomeItem_item_text)
            val subTitle = ta.getString(R.styleable.AUIAllianceWelcomeItem_item_subtitle)
            if (leftIcon != -1) {
                binding.welcomeViewIcon.setImageResource(leftIcon)
            }
            binding.welcomeTv.text = title
            // A missing or blank subtitle is hidden with GONE so it takes up no space; otherwise
            // the subtitle is shown and filled.
            if (null == subTitle || subTitle.isBlank()) {
                binding.welcomeSubtitleTv.visibility = View.GONE
            } else {
                binding.welcomeSubtitleTv.visibility = View.VISIBLE
                binding.welcomeSubtitleTv.text = subTitle
            }
            // The typed array is recycled only after every attribute has been read from it.
            ta.recycle()
        }
    }
}
