/*
 * Shows a one-row banner with one of three tips, chosen by TopTipInfo.type: 1 is a
 * network-disconnected warning, 2 is a notice, and 3 is an anti-fraud tip with an optional
 * tappable link. setTopTipInfo stores the info, sets visibility from whether it is null, and calls
 * the matching show method. Each show method rewrites the gravity, text layout, background, icon
 * and ivOpt visibility, so switching types reconfigures the same views. Clicks on the root, on
 * ivOpt and on the link all report the last stored info through the public OptionListener.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ui.binding.TopTipsViewBinding
import app.args.ViewUtils
import mi.ak.uicore.R
import mi.ak.uicore.component.base.bean.TopTipInfo
import app.uicore.util.ColorUtils
import app.uicore.util.DensityUtil

class AUITopTipsView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var tipInfo: TopTipInfo? = null
    // Only the left padding is set, once in init; vertical spacing comes from the margins each
    // show method sets.
    val hPadding = DensityUtil.dp2px(12f)
    val vPadding = DensityUtil.dp2px(8f)
    private lateinit var mBinding: TopTipsViewBinding

    var mOptionListener: OptionListener? = null

    init {
        initViews(context, attrs)
        setPadding(hPadding, 0, 0, 0)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        orientation = HORIZONTAL
        mBinding = TopTipsViewBinding.inflate(LayoutInflater.from(context), this)

        mBinding.root.setOnClickListener {
            // Reports the stored info, which is null after setTopTipInfo(null).
            mOptionListener?.onRootClick(tipInfo)
        }

        mBinding.ivOpt.setOnClickListener {
            mOptionListener?.onOptClick(tipInfo)
        }
    }

    /**
     * 根据类型显示断网提示、公告或防欺诈提示，为空时隐藏
     */
    fun setTopTipInfo(d: TopTipInfo?) {
        this.tipInfo = d
        // Null hides the banner; a type other than 1, 2 or 3 leaves it visible with whatever
        // layout the previous type set.
        ViewUtils.setVisible(this, d != null)
        d ?: return

        when (d.type) {
            // 断网
            1 -> {
                showNetDisconnected(true)
            }
            // 公告
            2 -> {
                showNotice(d.desc)
            }
            // 防欺诈提示
            3 -> {
                showFraudTip(d.desc, d.lookOverDesc)
            }
        }
    }

    /**
     * 显示网络断开提示
     */
    private fun showNetDisconnected(show: Boolean) {
        ViewUtils.setVisible(this, show)
        if (!show) {
            return
        }

        gravity = Gravity.CENTER
        // Replaces the text's params with fresh WRAP_CONTENT (-2) ones, which drops any weight, so
        // the icon and the text sit centred together.
        mBinding.tvDesc.layoutParams = (LayoutParams(-2, -2)).apply {
            this.gravity = Gravity.CENTER
            bottomMargin = vPadding
            topMargin = vPadding
        }

        mBinding.tvDesc.isSingleLine = false

        mBinding.ivIcon.setImageResource(R.drawable.auicore_red_warn_icon)
        mBinding.ivIcon.layoutParams = mBinding.ivIcon.layoutParams.apply {
            height = DensityUtil.dp2px(18f)
            width = height
        }
        setBackgroundResource(R.drawable.auicore_message_connect_state_view_bg)
        mBinding.tvDesc.setTextColor(ColorUtils.getColor(R.color.FillRed5))
        mBinding.tvDesc.setText(R.string.auiconversation_net_disconnected)

        ViewUtils.setVisible(mBinding.ivOpt, false)
    }

    // 显示公告
    private fun showNotice(text: String?) {
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 lets the text take all the width the other children leave; one
        // line with an end ellipsis cuts off long notices.
        mBinding.tvDesc.layoutParams = (mBinding.tvDesc.layoutParams as LayoutParams).apply {
            width = 0
            weight = 1f
            bottomMargin = vPadding
            topMargin = vPadding
        }

        mBinding.tvDesc.isSingleLine = true
        mBinding.tvDesc.ellipsize = TextUtils.TruncateAt.END

        setBackgroundResource(R.drawable.auicore_message_notice_tip_view_bg)

        mBinding.ivIcon.layoutParams = mBinding.ivIcon.layoutParams.apply {
            height = DensityUtil.dp2px(24f)
            width = height
        }

        mBinding.ivIcon.setImageResource(R.drawable.auicore_icon_group_announce)
        mBinding.tvDesc.setTextColor(ColorUtils.getColor(R.color.TextGray10))
        mBinding.tvDesc.text = text

        ViewUtils.setVisible(mBinding.ivOpt, true)
    }

    // 显示防欺诈提示
    private fun showFraudTip(text: String, lookOverDesc: String) {
        ViewUtils.setVisible(this, true)

        gravity = Gravity.NO_GRAVITY
        // Only the width and weight change here: the text keeps any margins an earlier notice or
        // network tip gave it, and the icon gets the vertical margins instead.
        mBinding.tvDesc.layoutParams = (mBinding.tvDesc.layoutParams as LayoutParams).apply {
            width = 0
            weight = 1f
        }

        mBinding.tvDesc.isSingleLine = false

        setBackgroundResource(R.drawable.auicore_prevent_fraud_tip_view_bg)

        mBinding.ivIcon.layoutParams = (mBinding.ivIcon.layoutParams as LayoutParams).apply {
            height = DensityUtil.dp2px(18f)
            width = DensityUtil.dp2px(18f)
            bottomMargin = vPadding
            topMargin = vPadding
        }

        mBinding.ivIcon.setImageResource(R.drawable.auicore_toast_yellow_exclamation_mark)
        mBinding.tvDesc.setTextColor(ColorUtils.getColor(R.color.TextGray10))

        // The link is added only when both parts are non-empty; otherwise the plain text is shown
        // with no link.
        if (text.isNotEmpty() && lookOverDesc.isNotEmpty()) {
            val finalText = text + lookOverDesc
            val spannableString = SpannableStringBuilder(finalText)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (widget is TextView) {
                        // Makes the selection that LinkMovementMethod places on the tapped span
                        // invisible from then on.
                        widget.highlightColor = Color.TRANSPARENT
                    }
                    mOptionListener?.onLinkClick(tipInfo)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Sets the link colour with no underline; super is not called, so the default
                    // link styling is skipped.
                    ds.color = ColorUtils.getColor(R.color.LinkText)
                    ds.isUnderlineText = false
                }
            }

            // The span covers exactly the appended part: text "abc" with lookOverDesc "xy" gives s
            // = 3 and e = 5.
            val s = text.length
            val e = s + lookOverDesc.length
            spannableString.setSpan(clickableSpan, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without this movement method the clickable span would receive no taps.
            mBinding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvDesc.text = spannableString
        } else {
            mBinding.tvDesc.text = text
        }

        ViewUtils.setVisible(mBinding.ivOpt, true)
    }

    interface OptionListener {
        fun onRootClick(d: TopTipInfo?)
        fun onOptClick(d: TopTipInfo?)
        /**
         * Has an empty default body, so implementers only need to handle root and ivOpt clicks.
         */
        fun onLinkClick(d: TopTipInfo?) {}
    }
}
