/*
 * Shows the login entry screen with three sign-in options, a consent line built from clickable
 * spans, and a long press that opens a debug screen. Consent state comes from the shared login
 * view model's agreedFlow and is mirrored into the selected state of privacyIv, which isAgreed
 * later reads. Each option click either navigates at once or, without consent, passes its option
 * code to LoginGuard and navigates with the code its callback returns. A navigateCode argument can
 * request one navigation as soon as the view is set up.
 */
package mi.ak.auimain.login.fragments

import android.graphics.Color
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils
import app.login.binding.LoginMainBinding
import guard.LoginGuard
import login.LoginViewModel
import kotlinx.coroutines.launch
import mi.ak.auimain.R
import mi.ak.uicore.debugCenter.AUIDebugCenterActivity
import login.akey.LoginByAkeyVM
import auth.AuthUiState
import app.ui.core.NavigationHelper
import base.BaseFragment

class AUILoginMainFragment : BaseFragment<LoginMainBinding>() {
    companion object

    /**
     * All three view models are scoped to the activity, so their state outlives this fragment and
     * is shared with the other login fragments.
     */
    private val akeyViewModel: AuthUiState by activityViewModels()
    private val phoneViewModel: LoginByAkeyVM by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private var navigateCode: Int = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginMainBinding {
        return LoginMainBinding.inflate(inflater)
    }

    override fun initView() {
        // This is -1 only when there are no arguments at all.
        navigateCode = arguments?.getInt("navigateCode") ?: -1
        initViewModels()
        setupPrivacyPolicy()
        bindClickListeners()
        // The code is reset in both the field and the Bundle after use, so recreating the view
        // does not repeat the navigation.
        if (navigateCode >= 0) {
            navigateTo(navigateCode)
            navigateCode=-1;
            arguments?.putInt("navigateCode", -1) // 修改 Bundle 中的值
        }
    }

    private fun bindClickListeners() {
        binding.loginByAkeyItem.setOnClickListener { onFirstOptionClick() }
        binding.loginByWechatItem.setOnClickListener { onSecondOptionClick() }
        binding.loginByMobilePhoneItem.setOnClickListener { onThirdOptionClick() }
        binding.appIconIv.setOnLongClickListener { onDebugLongClick() }
    }

    private fun setupPrivacyPolicy() {
        // The flow is collected while the view lifecycle is at least CREATED, so the check mark
        // follows every later change to agreement.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loginViewModel.agreedFlow.collect { agreed ->
                    binding.privacyIv.isSelected = agreed
                }
            }
        }
        binding.privacyLayout.setOnClickListener { onConfirmClick() }


        val conditionOfUse = StringUtils.getStringRes(R.string.Login_Loginlaw_Link_General)
        val privacyPolicy = StringUtils.getStringRes(R.string.Login_Loginprivacy_Link_General)
        val  colorValue =Color. parseColor("#565B60")

        val conditionOfUseSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = 0
                }
                BannerActions.openUserAgreement(requireContext())
            }

            // Left empty so the default link color and underline are not drawn; the
            // ForegroundColorSpan set below colors the text instead.
            override fun updateDrawState(ds: TextPaint) {
            }
        }

        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    // A highlight color of 0 stops the tapped span from staying tinted.
                    widget.highlightColor = 0
                }
                BannerActions.openPrivacy(requireContext())
            }

            override fun updateDrawState(ds: TextPaint) {
            }

        }

        val textData =
            StringUtils.getStringRes(R.string.Login_Loginlaw_Resident_General)+" "+conditionOfUse +
                    " "+ StringUtils.getStringRes(R.string.Login_Loginlawand_Resident_General)+" "+privacyPolicy
        // indexOf finds the first match, so these offsets are correct only when the link text does
        // not also appear earlier in the string.
        val agreementStart = textData.indexOf(conditionOfUse)
        val agreementEnd = agreementStart+conditionOfUse.length
        val policyStart = textData.indexOf(privacyPolicy)
        // The privacy link is always the last part of the text, so its span runs to the end.
        val policyEnd = textData.length
        val spannableString = SpannableString(textData)
        spannableString.setSpan(
            ForegroundColorSpan(colorValue),
            agreementStart,
            agreementEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            conditionOfUseSpan,
            agreementStart,
            agreementEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(colorValue),
            policyStart,
            policyEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyPolicySpan,
            policyStart,
            policyEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // Tapping the leading text toggles the agreement
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = 0
                }
                loginViewModel.confirm()
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }, 0, agreementStart,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        with(binding.privacyTv){
           this.text = spannableString
           // LinkMovementMethod is what routes taps on the text to the ClickableSpan objects.
           this.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    /**
     * The activity-scoped view models keep input from earlier visits, so it is cleared each time
     * the view is set up.
     */
    private fun initViewModels() {
        phoneViewModel.clearInputs()
        akeyViewModel.clearState()
    }


    private fun navigateTo(code: Int) {
        // Only codes 0 and 2 lead to a screen; any other code returns without navigating.
        when (code) {
            0 -> NavigationHelper.Navigator.navigate( mActivity,R.id.fragment_login_by_akey_input_info)
            2 -> NavigationHelper.Navigator.navigate(mActivity,R.id.fragment_login_by_phone_input_phone)
        }
    }
    private fun onFirstOptionClick() {
        if (!isAgreed()) {
            // The option code is handed to LoginGuard, and onVerified navigates with the code it
            // gets back rather than the one passed in.
            LoginGuard.requireToAgree(
                mActivity,
                0,
                object : LoginGuard.Callback {
                    override fun onVerified(code: Int) {
                        loginViewModel.confirm()
                        navigateTo(code)
                    }
                },
            )
            return
        }
        navigateTo(0)
    }
    private fun onSecondOptionClick() {
        if (!isAgreed()) {
            LoginGuard.requireToAgree(
                mActivity,
                1,
                object : LoginGuard.Callback {
                    override fun onVerified(code: Int) {
                        loginViewModel.confirm()
                        navigateTo(code)
                    }
                },
            )
            return
        }
        navigateTo(1)
    }
    private fun onThirdOptionClick() {
        if (!isAgreed()) {
            LoginGuard.requireToAgree(
                mActivity,
                2,
                object : LoginGuard.Callback {
                    override fun onVerified(code: Int) {
                        loginViewModel.confirm()
                        navigateTo(code)
                    }
                },
            )
            return
        }
        navigateTo(2)
    }
    private fun onConfirmClick() {
        loginViewModel.confirm()
    }

    private fun onDebugLongClick(): Boolean {
        AUIDebugCenterActivity.start(requireContext())
        // Returning false reports the long press as not consumed.
        return false
    }

    private fun isAgreed(): Boolean {
        // This reflects the last value from agreedFlow, so it is false until that flow emits true.
        return binding.privacyIv.isSelected
    }

}
