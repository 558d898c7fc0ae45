/*
 * A shadowed card that shows an AI-suggested reply through its request states and reports what the
 * user does with it. showReplyInfo switches on the info's status: status 2 types out the answer
 * and shows the action buttons, status 3 schedules the card to hide after three seconds, and any
 * other status runs a fluid loading effect. Button clicks pass the current mReplyInfo to
 * mOnListener. When the card becomes GONE it cancels the typing animation, resets the feedback
 * icons and text, and clears mReplyInfo, so the next info starts from a clean state.
 */
package mi.ak.auiconversation.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import conversation.binding.SmartReplyBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.AIReplyInfo
import app.uicore.util.ColorUtils
import mi.ak.uicore.widget.ShadowLayout
import app.args.ViewUtils

class AUISmartReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ShadowLayout(context, attrs, defStyle) {
    /**
     * The binding is inflated and attached to this view at construction.
     */
    private val binding = SmartReplyBinding.inflate(LayoutInflater.from(context), this, true)

    var mOnListener: ReplyActionListener? = null
    var mReplyInfo: AIReplyInfo? = null

    /**
     * Posted only for status 3. It is removed whenever a new info is shown and on detach, so an
     * old hide cannot hide a newer reply.
     */
    private val hideRunnable = Runnable {
        hideView()
    }
    /**
     * Kept so onVisibilityChanged can cancel the running typing animation.
     */
    private var animator: ValueAnimator? = null
    
    init {
        // Lets a long answer scroll inside its text view.
        binding.replyContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.replyButton.setOnClickListener(::onReplyButtonClick)
        binding.iconLike.setOnClickListener(::onPositiveClick)
        binding.iconDislike.setOnClickListener(::onNegativeClick)
        binding.iconClose.setOnClickListener(::onCloseClick)
    }

    private fun onReplyButtonClick(v: View) {
        mOnListener?.onReplyPicked(mReplyInfo)
    }

    private fun onPositiveClick(v: View) {
        // Like and dislike act as a toggle: the tapped icon is disabled so the same feedback
        // cannot be sent twice in a row, and the other icon is re-enabled so the choice can be
        // changed.
        binding.iconLike.isEnabled = false
        binding.iconDislike.isEnabled = true
        mOnListener?.onFeedback(true, mReplyInfo)
    }

    private fun onNegativeClick(v: View) {
        binding.iconLike.isEnabled = true
        binding.iconDislike.isEnabled = false
        mOnListener?.onFeedback(false, mReplyInfo)
    }

    private fun onCloseClick(v: View) {
        // Closing only stops the fluid effect and notifies the listener; it does not change this
        // view's visibility.
        binding.contentLayout.stopFluid()
        mOnListener?.onClose()
    }

    private fun hideView() {
        ViewUtils.setVisible(this, false)
    }

    private fun startTyping(content: String) {
        if (content.isEmpty()) {
            return
        }
        // Each animation step reveals 24 more characters, with at most 20 steps of 20 ms each. For
        // example, 100 characters gives 100/24+1 = 5 steps over 100 ms, and 600 characters gives
        // 26, capped to 20 steps over 400 ms.
        val length = content.length
        val size = (length / 24) + 1
        val maxSize = if (size > 20) {
            20
        } else {
            size
        }
        val duration = maxSize * 20
        val valueAnimator = ValueAnimator.ofInt(0, maxSize)
        valueAnimator.duration = duration.toLong()
        valueAnimator.addUpdateListener {
            updateTypingText(length, content, it)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            // End and cancel both set the full answer. When the 20-step cap stops short (the last
            // step shows only 480 characters), the whole text still appears.
            override fun onAnimationEnd(animation: Animator?) {
                binding.replyContent.text = content
            }

            override fun onAnimationCancel(animation: Animator?) {
                binding.replyContent.text = content
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
        animator = valueAnimator
        valueAnimator.start()
    }

    private fun updateTypingText(length: Int, content: String, animator: ValueAnimator) {
        try {
            // The animated value runs from 0 to maxSize. A value of 3 shows the first 72
            // characters, clamped to the content length.
            val i = animator.animatedValue as Int
            val position = i * 24
            val newContent = content.substring(
                0, if (position < length) {
                    position
                } else {
                    length
                }
            )
            binding.replyContent.text = newContent
        } catch (t: Exception) {
            binding.replyContent.text = content
        }
    }

    fun showReplyInfo(info: AIReplyInfo) {
        val oldInfo = mReplyInfo
        // An info whose status is lower than the current one is ignored; for example, a shown
        // status 2 result is not replaced by a later status 1. An equal status passes, and after a
        // reset to GONE any status passes because mReplyInfo is null.
        if (oldInfo != null && oldInfo.status > info.status) {
            return
        }
        // Cancels a hide scheduled by an earlier failure before this info is shown.
        removeCallbacks(hideRunnable)
        binding.aiIcon.playAnimation()
        ViewUtils.setVisible(this, true)
        mReplyInfo = info
        binding.aiTitle.text = info.title
        ColorUtils.setGradient(
            binding.aiTitle,
            R.color.color_chat_pop_item_gradient_start_color,
            R.color.color_chat_pop_item_gradient_end_color
        )
        when(info.status) {
            2 -> { // 成功
                startTyping(info.answer)
                ViewUtils.setVisible(binding.actionLayout, true)
                ViewUtils.setVisible(binding.replyContent, true)
                binding.contentLayout.stopFluid()
            }
            3 -> { // 失败
                ViewUtils.setVisible(binding.actionLayout, false)
                ViewUtils.setVisible(binding.replyContent, false)
                binding.contentLayout.stopFluid()
                // The failure state stays visible for 3000 ms and is then hidden by hideRunnable.
                postDelayed(hideRunnable, 3 * 1000)
            }
            else -> { // 请求中
                ViewUtils.setVisible(binding.actionLayout, false)
                ViewUtils.setVisible(binding.replyContent, false)
                binding.contentLayout.startFluid()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideRunnable)
    }

    /**
     * Called for visibility changes of this view or its ancestors. The state is reset only when
     * the new value is GONE.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Log.d("AUISmartReplyView", "visibility = $visibility")
        if (visibility == View.GONE) {
            // 消失的时候将动画停止，状态还原
            animator?.cancel()
            binding.iconLike.isEnabled = true
            binding.iconDislike.isEnabled = true
            binding.aiIcon.cancelAnimation()
            binding.replyContent.text = ""
            // Clearing the info means the next showReplyInfo skips the status check.
            mReplyInfo = null
        }
    }

    /**
     * The info arguments are nullable because clicks can arrive after a reset has cleared
     * mReplyInfo.
     */
    interface ReplyActionListener {
        fun onReplyPicked(info: AIReplyInfo?)
        fun onFeedback(positive: Boolean, info: AIReplyInfo?)
        fun onClose()
    }
}
