/*
 * A RelativeLayout title bar for a chat screen that fills in its own inflated layout and
 * implements TitleBarView. The binding is inflated and attached to this bar first, and only then
 * does init add top padding equal to the status bar height. Every setter then writes text, images,
 * visibility or click listeners straight to one of the binding's child views, and no other state
 * is kept. The avatar setter picks a group or user loader from its flag, and the more and profile
 * setters change more than one view per call.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import conversation.binding.ChatTitleBarBinding
import app.args.ViewUtils
import app.uicore.util.ColorUtils
import app.uicore.util.StatusBarUtils
import titlebar.TitleBarView

class AUIChatTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), TitleBarView {
    /**
     * attachToParent true makes the layout's views children of this bar; the property is declared
     * above init, so it is already set when init runs.
     */
    private val binding: ChatTitleBarBinding = ChatTitleBarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Only the top edge is padded, so the children sit below the status bar area while the
        // sides keep no padding.
        setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
    }

    override fun setTitle(title: String?) {
        binding.title.text = title
    }

    override fun backClick(listener: View.OnClickListener) {
        binding.ivBack.setOnClickListener(listener)
    }

    override fun moreClick(listener: View.OnClickListener) {
        // The more icon becomes visible only here; setMoreDrawableRes changes just its image and
        // leaves its visibility as it was.
        ViewUtils.setVisibleOrGone(binding.ivMore, true)
        binding.ivMore.setOnClickListener(listener)
    }

    override fun setMoreDrawableRes(res: Int) {
        binding.ivMore.setImageResource(res)
    }

    fun profileClick(listener: OnClickListener) {
        binding.ivAvatar.setOnClickListener(listener)
        // The same listener goes on the avatar and on the title block, so a tap on either one
        // triggers the same action.
        binding.clTitle.setOnClickListener(listener)
    }

    /**
     * nameId and bgId are resource ids used directly, while colorId is first resolved to a color
     * value through ColorUtils.
     */
    fun setNameStyle(nameId: Int, colorId: Int, bgId: Int) {
        binding.tvMark.setText(nameId)
        binding.tvMark.setTextColor(ColorUtils.getColor(colorId))
        binding.tvMark.setBackgroundResource(bgId)
    }

    fun setEncryptInfo(iconRes: Int, nameId: Int) {
        binding.ivEncrypt.setImageResource(iconRes)
        binding.secondTitle.setText(nameId)
    }

    fun getEncryptView(): View {
        return binding.ivEncrypt
    }

    fun setEncryptClick(listener: View.OnClickListener) {
        binding.llEncrypt.setOnClickListener(listener)
    }

    /**
     * content goes unchanged to the group loader when groupChat is true and to the user loader
     * otherwise.
     */
    fun setAvatar(groupChat: Boolean, content: String) {
        if (groupChat) {
            binding.ivAvatar.loadGroupAvatar(content)
        } else {
            binding.ivAvatar.loadUserAvatar(content)
        }
    }

    fun setBackIcon(iconRes: Int) {
        binding.ivBack.setImageResource(iconRes)
    }

    fun hideEncrypt() {
        // This hides the whole llEncrypt container, including its click target; nothing in this
        // class shows it again.
        ViewUtils.setVisibleOrGone(binding.llEncrypt, false)
    }
}
