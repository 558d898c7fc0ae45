/*
 * A vertical LinearLayout that renders one received chat message and implements ChatItemView. The
 * content constructor takes the message's own ViewBinding with a width parameter and paddings,
 * stores them, and then calls initView. initView inflates the shared receiver frame and applies
 * that width to flContainer and messageContent. It then pads the bubble on the right and adds the
 * content binding's root into flContainer. The XML constructors leave contentBinding unset, so no
 * content view is added and getBinding needs the content constructor. The other overrides map to
 * the frame's child views, and several pass straight to ChatItemView's default bodies.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.chat.view.ChatItemView
import conversation.binding.ReceiverMessageBinding
import app.args.ViewUtils
import app.uicore.util.ColorUtils
import app.uicore.util.DensityUtil

class AUIMessageReceiverView : LinearLayout, ChatItemView {
    /**
     * One value serves as the width of both flContainer and messageContent, and it is read only
     * inside initView.
     */
    private var contentWidthParam: Int = LayoutParams.WRAP_CONTENT
    private var avatarPadding: Int = DensityUtil.dp2px(8f)
    private var horizontalPadding: Int = DensityUtil.dp2px(10f)
    private var contentPadding: Int = 0

    private lateinit var binding: ReceiverMessageBinding
    /**
     * Only the content constructor sets this field.
     */
    private lateinit var contentBinding: ViewBinding

    /**
     * The fields must be assigned before initView, because initView reads all four of them.
     */
    constructor(
        context: Context, binding: ViewBinding,
        contentWidthParam: Int = LayoutParams.WRAP_CONTENT,
        bubblePadding: Int = 0,
        avatarPadding: Int = DensityUtil.dp2px(8f)
    ) : super(context) {
        this.contentBinding = binding
        this.contentPadding = bubblePadding
        this.contentWidthParam = contentWidthParam
        this.avatarPadding = avatarPadding
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.initView(context)
    }

    private fun initView(context: Context) {
        this.orientation = VERTICAL
        // The two-argument inflate attaches the inflated views directly to this layout.
        binding = ReceiverMessageBinding.inflate(LayoutInflater.from(context), this)
        this.gravity = Gravity.CENTER_HORIZONTAL
        this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val lp =
            LayoutParams(contentWidthParam, LayoutParams.WRAP_CONTENT)
        // flContainer gets LinearLayout params, while messageContent below gets FrameLayout
        // params, both with the same width.
        binding.flContainer.layoutParams = lp
        val fl =
            FrameLayout.LayoutParams(contentWidthParam, LayoutParams.WRAP_CONTENT)
        binding.messageContent.layoutParams = fl
        // contentPadding is applied to the right edge of the bubble only.
        binding.bubbleContainer.setPadding(0, 0, contentPadding, 0)
        // This guard skips adding content for the XML constructors, which never set
        // contentBinding.
        if (::contentBinding.isInitialized) binding.flContainer.addView(contentBinding.root)
        // avatarPadding becomes the top padding of the nickname row, and horizontalPadding is used
        // on both sides.
        binding.nicknameContent.setPadding(horizontalPadding, avatarPadding, horizontalPadding, 0)

    }

    override fun getClickView(): View? {
        return binding.messageContent
    }

    override fun setSenderInfo(
        showAvatar: Boolean,
        avatarUrl: String?,
        senderNickname: String
    ) {
        ViewUtils.setVisibleOrGone(binding.avatar, showAvatar)
        // The avatar URL is loaded only when the avatar is shown; a hidden avatar is set to GONE.
        if (showAvatar) {
            binding.avatar.loadUserAvatar(avatarUrl)

        }

    }

    override fun getBinding(): ViewBinding {
        return contentBinding
    }

    override fun setStatusFlags(myMessage: Boolean, messageStatus: Int, isEncryption: Boolean) {
        // super<ChatItemView> calls the interface's default body, so this and the other delegating
        // overrides behave as ChatItemView defines them.
        super<ChatItemView>.setStatusFlags(myMessage, messageStatus, isEncryption)
    }

    override fun setItemTime(time: String) {
        binding.itemTime.text = time
    }

    override fun setOnStatusViewClick(listener: OnClickListener) {
        super<ChatItemView>.setOnStatusViewClick(listener)
    }

    override fun setReadMemberClick(listener: OnClickListener) {
        super<ChatItemView>.setReadMemberClick(listener)
    }

    override fun getContentWidth(): Int {
        return super<ChatItemView>.getContentWidth()
    }

    override fun setBackground(res: Int) {
        binding.messageContent.setBackgroundResource(res)
    }

    /**
     * textColor is a color resource id resolved through ColorUtils; a bottomMargin of 0 or below
     * keeps the current margin.
     */
    override fun setSize(textColor: Int, bottomMargin: Int) {
        binding.itemTime.setTextColor(ColorUtils.getColor(textColor))
        if (bottomMargin > 0) {
            // The cast requires itemTime to be laid out inside a ConstraintLayout.
            val itemTimeLp = binding.itemTime.layoutParams as ConstraintLayout.LayoutParams
            itemTimeLp.bottomMargin = bottomMargin
            binding.itemTime.layoutParams = itemTimeLp
        }
    }

    override fun setAvatarVisible(visible: Boolean, name: String) {
        // Despite the method name, this toggles the nickname row and writes the name into it only
        // when it is visible.
        ViewUtils.setVisibleOrGone(binding.nicknameContent, visible)
        if (visible) {
            binding.nickname.text = name
        }
    }

    override fun setRoleVisible(
        visible: Boolean,
        messageTime: String
    ) {
        // This toggles and fills the messageTime view, and the text is written only when it is
        // shown.
        ViewUtils.setVisibleOrGone(binding.messageTime, visible)
        if (visible) {
            binding.messageTime.text = messageTime
        }
    }

    override fun setRole(role: String) {
        // An empty role hides the divider and the role label together, and a non-empty one shows
        // both.
        val con = role.isNotEmpty()
        ViewUtils.setVisibleOrGone(binding.divider, con)
        ViewUtils.setVisibleOrGone(binding.groupRole, con)
        if (con) {
            binding.groupRole.text = role
        }
    }

    override fun setAvatarClickListener(listener: OnClickListener) {
        binding.avatar.setOnClickListener(listener)
    }

    override fun setNicknameClickListener(listener: OnClickListener) {
        binding.nickname.setOnClickListener(listener)
    }

    override fun setOnItemClickListener(listener: OnClickListener) {
        binding.messageContent.setOnClickListener(listener)

    }

    override fun setSelectEnable(enable: Boolean) {
        binding.selectCheckBox.isEnabled = enable
    }

    override fun setOnItemLongClickListener(listener: OnLongClickListener) {
        binding.messageContent.setOnLongClickListener(listener)
    }

    override fun getContainerView(): View {
        return binding.bubbleContainer
    }

    override fun setOnItemContainerClickListener(listener: OnClickListener?) {
        binding.itemContainer.setOnClickListener(listener)
    }

    /**
     * This replaces the width that initView took from contentWidthParam, for messageContent only.
     */
    override fun setContentWidth(width: Int) {
        val lp: ViewGroup.LayoutParams = binding.messageContent.layoutParams
        lp.width = width
        binding.messageContent.layoutParams = lp
    }

    override fun setSelectMode(isSelectMode: Boolean) {
        ViewUtils.setVisibleOrGone(binding.selectCheckBox, isSelectMode)
        // Select mode shows the checkbox and passes the same flag to itemContainer's setIntercept.
        binding.itemContainer.setIntercept(isSelectMode)
    }

    override fun setCheck(checked: Boolean) {
        binding.selectCheckBox.isChecked = checked
    }

    override fun setPosition(position: Int) {
        super<ChatItemView>.setPosition(position)
    }
}
