/*
 * Builds a horizontal, centered tips row by inflating its layout into itself and binding it.
 * Clicks on the whole row and clicks on its ivOpt child go to two separate listener objects, and
 * each of them receives this view. The message and mOptionListener fields are public and hold
 * state for those callers. loadDrawable returns a drawable whose bounds are already set to its
 * minimum size, so it can be drawn without further sizing.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import mi.ak.imlib.model.message.AIMMessage
import conversation.binding.ConnectStateBinding
import app.uicore.util.DensityUtil
import mi.ak.auiconversation.R

/**
 * 对话页面内的连接状态视图
 */
class AUIChatTipsView : LinearLayout {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var mBinding: ConnectStateBinding

    var message: AIMMessage? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * The bind call only works after inflate has added the layout's children to this view, because
     * it looks them up inside this. The listeners are attached last so that mBinding is already
     * initialized when ivOpt is read.
     */
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        orientation = HORIZONTAL
        // Only the left side gets the 12dp padding; the top, right and bottom stay at 0.
        setPadding(DensityUtil.dpToPx(12f), 0, 0, 0)
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.auiconversation_layout_message_connect_state_view, this)
        mBinding = ConnectStateBinding.bind(this)
        setOnClickListener(TipsRootClickListener(this))
        mBinding.ivOpt.setOnClickListener(TipsButtonClickListener(this))
    }

    /**
     * A drawable with no bounds set draws at zero size, so this gives it its minimum width and
     * height. A null result from the lookup is returned unchanged.
     */
    fun loadDrawable(drawableId: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        return drawable
    }

    var mOptionListener: TipsOptionListener? = null

    /**
     * Both callbacks receive the current message, which may be null.
     */
    interface TipsOptionListener {
        fun onOptionSelected(chatMessage: AIMMessage?)

        fun onOptionCleared(chatMessage: AIMMessage?)
    }

}
