/*
 * Shows a privacy consent dialog whose body text embeds two tappable links, one opening the
 * privacy policy and one the third-party agreement. The agree and disagree button taps are
 * forwarded to the Listener passed to the constructor. onCreateView inflates the binding first and
 * only then builds the text and wires the buttons, since both read the lateinit binding. A button
 * tap never dismisses the dialog by itself; closing it is left to the listener.
 */
package im.privacy.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.login.binding.SplashPrivacyDialogBinding
import mi.ak.auimain.R
import mi.ak.uicore.component.base.AUIBaseActivity
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils

/**
 * Description: 隐私协议弹窗实现（接口回调模式）
 */
class PrivacyDialog(private val listener: Listener? = null) : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SplashPrivacyDialogBinding


    companion object {
        /**
         * 显示隐私政策弹窗
         *
         * @param activity AUIBaseActivity
         * @param callback 用户交互回调（同意/不同意）
         */
        fun show(activity: AUIBaseActivity, callback: Listener) {
            // The callback lives only in this instance. If the system recreates the fragment,
            // listener is null and onCreate closes it; the activity, recreated with it, shows a new one.
            val dialog = PrivacyDialog(callback)
            dialog.show(activity.supportFragmentManager, "AUISplashPrivacyDialog")

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    // 绑定点击事件
    private fun bindClickListeners() {
        mBinding.agreeTv.setOnClickListener { onAgreeClick(it) }
        mBinding.disagreeTv.setOnClickListener { onDisagreeClick(it) }
    }

    private fun onAgreeClick(view: View) {
        // With no listener a tap does nothing, since the call goes through a null check.
        listener?.onAgree()
    }

    private fun onDisagreeClick(view: View) {
        listener?.onDisagree()
    }

    // 设置隐私协议文本（带可点击链接）
    @SuppressLint("StringFormatInvalid")
    private fun setupPrivacyText() {
        // 拼接文本
        val tip1 = StringUtils.getString(R.string.Login_Register_FirstPopup2_Resident_General)
        // tip1 serves as a format string with two placeholders, filled by tip2 and tip3. Each link
        // text is wrapped in the Head and Tail strings, so the wrapping becomes part of the
        // clickable range.
        val tip2 =
            StringUtils.getString(R.string.Head) +
                StringUtils.getString(R.string.Login_Loginprivacy_Link_General) +
                StringUtils.getString(R.string.Tail)
        val tip3 =
            StringUtils.getString(R.string.Head) +
                StringUtils.getString(R.string.Login_ThirdParty_Link_General) +
                StringUtils.getString(R.string.Tail)

        // 隐私协议链接样式和点击事件
        val agreementSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.LinkText
            )
        )
        val agreementClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    // Clearing the highlight color removes the tint LinkMovementMethod draws over
                    // a pressed link.
                    widget.highlightColor = Color.TRANSPARENT
                }

                BannerActions.openPrivacy(requireContext())
            }


            // Leaving this empty stops ClickableSpan from applying its default link color and
            // underline, so only the ForegroundColorSpan colors the text.
            override fun updateDrawState(ds: TextPaint) {
                // 不调用super，保持自定义颜色
            }
        }
        // 第三方服务链接样式和点击事件
        val thirdSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.LinkText
            )
        )
        val thirdClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = Color.TRANSPARENT
                }
                BannerActions.openThirdPartAgreement(requireContext())
            }

            override fun updateDrawState(ds: TextPaint) {

            }
        }

        val content = String.format(tip1, tip2, tip3)
        // The ranges come from searching the formatted text. For example, if tip2 starts at index
        // 12 and is 9 characters long, the agreement spans cover 12 up to, but not including, 21.
        val agreementStart = content.indexOf(tip2)
        val agreementEnd = agreementStart + tip2.length
        val thirdStart = content.indexOf(tip3)
        val thirdEnd = thirdStart + tip3.length

        val spannableString = SpannableString(content)
        // Each range gets both a color span and a click span; the INCLUSIVE_EXCLUSIVE flag only
        // matters when text is inserted, and a SpannableString's text never changes.
        spannableString.setSpan(
            agreementSpan,
            agreementStart,
            agreementEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            agreementClickSpan,
            agreementStart,
            agreementEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            thirdSpan,
            thirdStart,
            thirdEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            thirdClickSpan,
            thirdStart,
            thirdEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mBinding.contentTv.text = spannableString
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans.
        mBinding.contentTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SplashPrivacyDialogBinding.inflate(inflater, container, false)
        // Removes the default dialog window background so only the inflated layout is drawn.
        // Touches outside are ignored, while the dialog's cancelable flag is left as it is.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        setupPrivacyText()
        bindClickListeners()
        return mBinding.root
    }
    interface Listener {
        fun onAgree()
        fun onDisagree()
    }
}
