/*
 * Renders one outgoing chat message row: the caller's content binding is placed inside flContainer
 * of an inflated SendMessageBinding, and the ChatItemView overrides drive the views around it.
 * setPosition toggles the send progress and the failure icon from the send state. setStatusFlags
 * then picks a read-state icon. Both decide whether contentSpace shows, and the unread branch of
 * setStatusFlags reads the send-view visibility that setPosition left behind. Click and long-click
 * listeners go to flContainer, the failure icon, the read icon or itemContainer, and select mode
 * shows a checkbox.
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
import androidx.viewbinding.ViewBinding
import app.chat.view.ChatItemView
import conversation.binding.SendMessageBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessageStatus
import mi.ak.imlib.model.message.AIMPeerReadType
import app.uicore.util.ColorUtils
import app.args.ViewUtils

class AUIMessageSendView : LinearLayout, ChatItemView {

    /**
     * Inflated in initView, which every constructor calls; all overrides read their child views
     * through it.
     */
    private lateinit var mBinding: SendMessageBinding
    /**
     * Set only by the first constructor. With the XML constructors it stays uninitialized,
     * initView skips adding it, and getBinding throws UninitializedPropertyAccessException.
     */
    private lateinit var mContentBinding: ViewBinding

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT; initView uses it as flContainer's width.
     */
    private var layoutWidth = -2
    private var startPadding = 0

    /**
     * Property initializers have already run before this body, so these assignments replace the
     * defaults. They must come before initView, which reads layoutWidth, startPadding and
     * mContentBinding.
     */
    constructor(context: Context, binding: ViewBinding, layoutWidth: Int = -2, startPadding: Int = 0) : super(context) {
        this.mContentBinding = binding
        this.layoutWidth = layoutWidth
        this.startPadding = startPadding
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Hides contentSpace first and shows it again only in two cases: when peerRedType matches none
     * of the UNREAD, PARTIAL_READ or ALL_READ ordinals, or when the message is not a read message
     * and neither send view is visible. For example, ALL_READ in a group chat shows the all-read
     * icon, and in a one-to-one chat it shows the plain read icon.
     */
    override fun setStatusFlags(isReadMessage: Boolean, peerRedType: Int, isGroupChat: Boolean) {

        // visible:显示已读状态与发送进度中间的空间
        // Gone:不显示已读状态与发送进度中间的空间
        ViewUtils.setVisible(mBinding.contentSpace, false)
        //是否是已读消息
        if (isReadMessage) {

            // peerRedType 聊天对手已读状态
            if (peerRedType == AIMPeerReadType.UNREAD.ordinal) {

                ViewUtils.setVisible(mBinding.readStateIcon, true)
                if (isGroupChat) {
                    mBinding.readStateIcon.setImageResource(R.drawable.auiconversation_read_status_all_un_read)
                } else {
                    mBinding.readStateIcon.setImageResource(R.drawable.auiconversation_read_status_un_read)
                }

            } else if (peerRedType == AIMPeerReadType.PARTIAL_READ.ordinal) {

                ViewUtils.setVisible(mBinding.readStateIcon, true)
                mBinding.readStateIcon.setImageResource(R.drawable.auiconversation_read_status_part_read)

            } else if (peerRedType == AIMPeerReadType.ALL_READ.ordinal) {

                ViewUtils.setVisible(mBinding.readStateIcon, true)
                if (isGroupChat) {
                    mBinding.readStateIcon.setImageResource(R.drawable.auiconversation_read_status_all_read)
                } else {
                    mBinding.readStateIcon.setImageResource(R.drawable.auiconversation_read_status_read)
                }

            } else {
                ViewUtils.setVisible(mBinding.readStateIcon, false)
                ViewUtils.setVisible(mBinding.contentSpace, true)
            }

        } else {

            ViewUtils.setVisible(mBinding.readStateIcon, false)

            // Depends on the visibilities set by setPosition, so setPosition should run first for
            // this branch to reflect the current send state.
            if (mBinding.sendProgress.visibility == View.VISIBLE || mBinding.sendStatusIcon.visibility == View.VISIBLE) {
                ViewUtils.setVisible(mBinding.contentSpace, false)
            } else {
                ViewUtils.setVisible(mBinding.contentSpace, true)
            }

        }
    }

    /**
     * size is passed to ColorUtils.getColor as the time text color. A margin of zero or less
     * leaves the existing bottom margin untouched.
     */
    override fun setSize(size: Int, margin: Int) {
        // 设置时间文字颜色
        mBinding.itemTime.setTextColor(ColorUtils.getColor(size))
        if (margin > 0) {
            // The cast requires itemTime's parent to be a FrameLayout, otherwise it throws
            // ClassCastException. Writing layoutParams back makes the view lay out again.
            val layoutParams = mBinding.itemTime.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = margin
            mBinding.itemTime.layoutParams = layoutParams
        }
    }

    /**
     * SENDING shows the progress. FAIL shows the status icon, which setOnStatusViewClick makes
     * clickable. Any other state hides both and shows contentSpace in their place.
     */
    override fun setPosition(sendState: Int) {

        ViewUtils.setVisible(mBinding.contentSpace, false)
        if (AIMMessageStatus.SENDING.isSame(sendState)) {
            ViewUtils.setVisible(mBinding.sendProgress, true)
            ViewUtils.setVisible(mBinding.sendStatusIcon, false)
        } else if (AIMMessageStatus.FAIL.isSame(sendState)) {
            ViewUtils.setVisible(mBinding.sendProgress, false)
            ViewUtils.setVisible(mBinding.sendStatusIcon, true)
        } else {
            ViewUtils.setVisible(mBinding.sendProgress, false)
            ViewUtils.setVisible(mBinding.sendStatusIcon, false)
            ViewUtils.setVisible(mBinding.contentSpace, true)
        }

    }

    /**
     * When hidden, the old text is kept, because the text is written only when show is true.
     */
    override fun setRoleVisible(show: Boolean, messageTime: String) {
        ViewUtils.setVisible(mBinding.messageTime, show)
        if (show) {
            mBinding.messageTime.text = messageTime
        }
    }

    /**
     * Inflating with this as the parent attaches the layout at once. The layoutParams set here are
     * defaults, which a parent may replace when it adds the view.
     */
    fun initView(context: Context) {
        orientation = VERTICAL
        mBinding = SendMessageBinding.inflate(LayoutInflater.from(context), this)
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val containerLayoutParams = LayoutParams(layoutWidth, LayoutParams.WRAP_CONTENT)
        mBinding.flContainer.layoutParams = containerLayoutParams
        // This guard is needed for the XML constructors, where no content binding exists.
        if (::mContentBinding.isInitialized) mBinding.flContainer.addView(mContentBinding.root)
        mBinding.messageContent.setPadding(this.startPadding, 0, 0, 0)
    }

    /**
     * Replaces the width set in initView from layoutWidth. The same params object is written back
     * so that the change takes effect.
     */
    override fun setContentWidth(width: Int) {
        val layoutParams = mBinding.flContainer.layoutParams
        layoutParams.width = width
        mBinding.flContainer.layoutParams = layoutParams
    }

    override fun getContentWidth(): Int {
        return super.getContentWidth()
    }

    override fun setItemTime(time: String) {
        mBinding.itemTime.text = time
        // Moves itemTime to the top of its parent's drawing order, so siblings do not cover it.
        mBinding.itemTime.bringToFront()
    }

    /**
     * Toggles the checkbox and passes the same flag to itemContainer.setIntercept.
     */
    override fun setSelectMode(selectMode: Boolean) {
        ViewUtils.setVisible(mBinding.selectCheckBox, selectMode)
        mBinding.itemContainer.setIntercept(selectMode)
    }

    override fun setSenderInfo(isHost: Boolean, nickname: String?, avatar: String) {
        super.setSenderInfo(isHost, nickname, avatar)
    }


    override fun setAvatarVisible(visible: Boolean, position: String) {
        super.setAvatarVisible(visible, position)
    }

    override fun getBinding(): ViewBinding {
        return mContentBinding
    }

    /**
     * getClickView and getContainerView both return flContainer. That view also receives item
     * clicks, long clicks and the background.
     */
    override fun getClickView(): View? {
        return mBinding.flContainer
    }

    override fun getContainerView(): View {
        return mBinding.flContainer
    }

    override fun setAvatarClickListener(listener: OnClickListener) {
        super.setAvatarClickListener(listener)
    }

    override fun setBackground(resId: Int) {
        mBinding.flContainer.setBackgroundResource(resId)
    }

    override fun setCheck(isCheck: Boolean) {
        mBinding.selectCheckBox.isChecked = isCheck
    }

    override fun setNicknameClickListener(listener: OnClickListener) {
        super.setNicknameClickListener(listener)
    }

    override fun setOnItemClickListener(listener: OnClickListener) {
        mBinding.flContainer.setOnClickListener(listener)
    }

    /**
     * Targets itemContainer rather than flContainer. Passing null clears the listener.
     */
    override fun setOnItemContainerClickListener(listener: OnClickListener?) {
        mBinding.itemContainer.setOnClickListener(listener)
    }

    override fun setOnItemLongClickListener(listener: OnLongClickListener) {
        mBinding.flContainer.setOnLongClickListener(listener)
    }

    override fun setOnStatusViewClick(listener: OnClickListener) {
        mBinding.sendStatusIcon.setOnClickListener(listener)
    }

    override fun setReadMemberClick(listener: OnClickListener) {
        mBinding.readStateIcon.setOnClickListener(listener)
    }

    override fun setRole(role: String) {
        super.setRole(role)
    }

    override fun setSelectEnable(selectEnabled: Boolean) {
        mBinding.selectCheckBox.isEnabled = selectEnabled
    }

}
