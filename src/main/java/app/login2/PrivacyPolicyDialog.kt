/*
 * Shows a bottom sheet with agreement text that links to the user agreement and the privacy
 * policy. A confirm button reports back to the caller. The launcher stores an integer code in the
 * fragment arguments and sets the listener directly on the instance. The code survives re-creation
 * but the listener does not. On agree, the stored code is handed back, so one listener can tell
 * which caller opened the sheet.
 */
package app.login2

import android.graphics.Color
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
import androidx.core.os.bundleOf
import app.args.fragmentArg
import app.login.binding.LoginPrivacyDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mi.ak.auimain.R
import mi.ak.uicore.component.base.AUIBaseActivity
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils

class PrivacyPolicyDialog : BottomSheetDialogFragment() {

    // Backed by the "mFromCode" argument set in show()
    private val mFromCode by fragmentArg(-1)
    /**
     * This is held only in memory and is not saved in the arguments, which is why onCreate checks
     * it after re-creation.
     */
    private var listener: PrivacyActionListener? = null
    private lateinit var binding: LoginPrivacyDialogBinding

    companion object Launcher {
        fun show(
            activity: AUIBaseActivity,
            code: Int,
            listener: PrivacyActionListener?
        ) {
            PrivacyPolicyDialog().apply {
                // The key must match the name the delegate above reads. If the argument is
                // missing, the code falls back to -1.
                arguments = bundleOf("mFromCode" to code)
                this.listener = listener
            }.show(activity.supportFragmentManager, "AUILoginPrivacyDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, mi.ak.uicore.R.style.BottomSheetDialog)
        // A sheet the fragment manager re-creates has lost its listener: it closes, and the login
        // option that asked shows a new one when tapped again.
        if (savedInstanceState != null && listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginPrivacyDialogBinding.inflate(inflater, container, false)
        setupPrivacyText()
        setupClickListener()
        return binding.root
    }

    private fun setupClickListener() {
        binding.agreeTv.setOnClickListener(::onAgreeClicked)
    }

    private fun onAgreeClicked(v: View) {
        // Reports the code given to show(), or -1 if none was stored, then closes the sheet.
        listener?.onPrivacyResult(mFromCode)
        dismiss()
    }

    private fun setupPrivacyText() {
        val textResident = StringUtils.getString(R.string.Login_Loginlawand_Resident_General)

        val textLaw = StringUtils.getString(R.string.Head) +
                StringUtils.getString(R.string.Login_Loginlaw_Link_General) +
                StringUtils.getString(R.string.Tail)

        val textPrivacy = StringUtils.getString(R.string.Head) +
                StringUtils.getString(R.string.Login_Loginprivacy_Link_General) +
                StringUtils.getString(R.string.Tail)

        // Colours the link text itself, because the clickable spans below draw nothing of their
        // own.
        val spanLaw = ForegroundColorSpan(Color.parseColor("#005AD9"))

        val clickLaw = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clears the tap highlight so the link shows no coloured background after being
                // pressed.
                if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
                BannerActions.openUserAgreement(requireContext())
            }

            // Left empty so the default link look, with its underline and link colour, is not
            // applied. Only the colour span above styles the text.
            override fun updateDrawState(ds: TextPaint) {}
        }

        val spanPrivacy = ForegroundColorSpan(Color.parseColor("#005AD9"))
        val clickPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
                BannerActions.openPrivacy(requireContext())
            }

            override fun updateDrawState(ds: TextPaint) {}
        }

        // The order is law link, then resident text, then privacy link. The offsets below depend
        // on that order.
        val totalText = textLaw + textResident + textPrivacy
        // Because textLaw leads the string, this is 0. For example, with lengths law 10, resident
        // 20 and privacy 12, the law span covers 0 to 10.
        val startLaw = totalText.indexOf(textLaw)
        val endLaw = startLaw + textLaw.length

        val startPrivacy = totalText.indexOf(textPrivacy)
        // The privacy link is last, so it runs to the end. In the same example it covers 30 to 42.
        val endPrivacy = totalText.length

        val spannable = SpannableString(totalText)
        spannable.setSpan(spanLaw, startLaw, endLaw, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickLaw, startLaw, endLaw, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(spanPrivacy, startPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickPrivacy, startPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.contentTv.apply {
            text = spannable
            // Without this movement method, the TextView passes no taps to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Receives the code the sheet was launched with once the user agrees.
     */
    interface PrivacyActionListener {
        fun onPrivacyResult(returnCode: Int)
    }
}
