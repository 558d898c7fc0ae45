/*
 * A chat-list row for system messages, laid out as a vertical, horizontally centered column that
 * spans the cached screen width. The inflated binding is exposed through the ChatItemView
 * getBinding and getContainerView overrides, and setRoleVisible toggles the time label.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.chat.view.ChatItemView
import conversation.binding.SystemMessageItemBinding
import app.uicore.util.ScreenUtils
import app.args.ViewUtils

class AUISystemMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ChatItemView {
    /**
     * Declared above the init block, so it is already set when initView uses it for the layout
     * params.
     */
    private val width = ScreenUtils.getCachedRealWidth()
    private lateinit var mBinding: SystemMessageItemBinding
    override fun getBinding(): SystemMessageItemBinding = mBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        mBinding = SystemMessageItemBinding.inflate(LayoutInflater.from(context), this)
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setRoleVisible(visible: Boolean, messageTime: String) {
        ViewUtils.setVisible(mBinding.messageTime, visible)
        // The text changes only when the label is shown; a hidden label keeps its previous text.
        if (visible) {
            mBinding.messageTime.text = messageTime
        }
    }

    override fun getContainerView(): View = mBinding.root

}
