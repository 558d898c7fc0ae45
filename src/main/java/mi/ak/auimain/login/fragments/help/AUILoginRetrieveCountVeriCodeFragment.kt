/*
 * Screen where the user enters an SMS code to recover an account; it shares an activity-scoped
 * AccountRecoveryViewModel with the other recovery steps. Setup starts a 59-second resend
 * countdown, shows the phone subtitle and wires the code input, so a complete code is stored on
 * the view model and verified. Three collectors, each running only while the view is at least
 * STARTED, handle verification state, recovery results and SMS send events. A verified code
 * triggers accountRecovery, and its success navigates to the main login screen. An SMS failure
 * with code 2416 opens a captcha, and a new code is sent only after the captcha passes.
 */
package mi.ak.auimain.login.fragments.help

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaListener
import app.login.binding.RetrieveCountInputVeriCodeBinding
import app.login2.MessageDialogs
import extensions.setVisible
import kotlinx.coroutines.launch
import log.Logger
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.component.base.bean.NavOption
import app.uicore.util.CaptchaHelper
import app.uicore.util.StringUtils
import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView
import auth.recovery.AccountRecoveryViewModel

class AUILoginRetrieveCountVeriCodeFragment : BaseFragment<RetrieveCountInputVeriCodeBinding>() {


    /**
     * Activity-scoped, so the phone, country code and tokens set on earlier screens of the same
     * activity are read here.
     */
    private val viewModel by activityViewModels<AccountRecoveryViewModel>()

    /**
     * Runs 59 seconds in total and ticks every 200 ms, so the label updates promptly after each
     * whole second.
     */
    private val countDownTimer = object : CountDownTimer(59_000, 200) {
        override fun onTick(millisUntilFinished: Long) {
            // The seconds are rounded up. At 58_700 ms, 58.7 becomes 58, then +1 gives 59. At
            // 57_999 ms the label shows 58, so it never shows 0 while ticking.
            val remanSecond = StringUtils.getFormattedString(
                R.string.Login_RegisterPhoneVerifyCode_State_General,
                (millisUntilFinished / 1000F).toInt().plus(1).toString()
            )
            binding.waitSecondTv.text = remanSecond
        }

        override fun onFinish() {
            cancel()
            // When the countdown ends, the resend link takes the place of the seconds label.
            binding.reacquireTv.setVisible(true)
            binding.waitSecondTv.setVisible(false)
        }
    }

    override fun initView() {
        showSubtitle()
        initVerificationCode()
        initObserve()
        setListener()
    }

    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts when it is started again,
            // so no events reach a view that is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.verifyState.collect { state ->
                    when (state) {
                        is AccountRecoveryViewModel.RecoveryState.Verifying -> {
                            showLoading(requireContext())
                        }
                        is AccountRecoveryViewModel.RecoveryState.Verified -> {
                            // The loading shown for Verifying is not hidden here. It stays up
                            // until the accountEvents collector gets SUCCESS or FAIL.
                            viewModel.accountRecovery()
                        }

                        is AccountRecoveryViewModel.RecoveryState.Failed -> {
                            hideLoading(requireContext())
                            showError(state.msg)
                            // The digits are cleared and focus is restored so the user can type a
                            // new code from the start.
                            binding.veriCodeView.clearInput()
                            binding.veriCodeView.requestInputFocus()
                        }
                        else -> {

                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.accountEvents.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            showToast("帐号找回成功")
                            // Passes navigateCode 2 as an argument to the main login fragment.
                            mActivity.navigate(R.id.AUILoginMainFragment, NavOption(true), Bundle().apply { putInt("navigateCode", 2) })
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            // Code 2506 shows the last-login-device dialog with the server message
                            // instead of a plain error.
                            if (event.code == 2506)
                                MessageDialogs.showLastLoginDeviceDialog(requireContext(), event.msg)
                            else
                                showError(event.msg)
                        }
                        else -> {

                        }
                    }


                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.smsEvents.collect { event ->
                    when (event) {
                        is AIMBaseEvent.SUCCESS -> {
                            // The countdown restarts only when the send succeeds. Tapping the
                            // resend link does not restart it by itself.
                            startCountDown()
                        }
                        is AIMBaseEvent.FAIL -> {
                            if (event.code == 2416) {
                                CaptchaHelper.showCaptcha(requireContext(), object : CaptchaListener {
                                    override fun onValidate(result: String, validate: String, msg: String) {
                                        Logger.debug("AUILoginRetrieveCountVeriCodeFragment", "captcha onValidate, res:$result, msg:$msg")
                                        // Any result other than the exact string "true" returns
                                        // here, so no code is sent.
                                        if (result != "true") {
                                            return
                                        }
                                        // The token and flag are stored on the shared view model
                                        // before sendSmsCode(true) is called.
                                        viewModel.captchaToken = validate
                                        viewModel.captchaValidated = true
                                        // A new code is requested only after a successful captcha.
                                        // Closing or failing the captcha is only logged.
                                        viewModel.sendSmsCode(true)
                                    }

                                    override fun onError(code: Int, msg: String) {
                                        Logger.error("AUILoginRetrieveCountVeriCodeFragment", "captcha onError, code:$code, msg: $msg")
                                    }

                                    override fun onClose(closeType: Captcha.CloseType) {
                                        Logger.debug("AUILoginRetrieveCountVeriCodeFragment", "captcha onClose, type:$closeType")
                                    }

                                    override fun onReady() {
                                        Logger.debug("AUILoginRetrieveCountVeriCodeFragment", "captcha onReady")
                                    }

                                })
                            } else {
                                showError(event.msg)
                            }

                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSubtitle() {
        startCountDown()

        val subTitleNo = StringUtils.fillPlaceholder(StringUtils.getString(R.string.Login_RegisterPhoneVerifyCode_Subtitle_General), "+" + viewModel.countryCode.value + " " + viewModel.phone.value)
        val sb = SpannableString(subTitleNo)
        val blackSpan = ForegroundColorSpan(Color.parseColor("#24272A"))
        // The span starts at index 6 and ends at countryCode length + phone length + 9. For
        // example, code "86" and an 11-digit phone give 2 + 11 + 9 = 22. The !! throws if
        // countryCode has no value, while a null phone counts as length 0.
        sb.setSpan(
            blackSpan,
            6,
            viewModel.countryCode.value!!.length + (viewModel.phone.value?.length ?: 0) + 9,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.titleTv.text = sb

        // Clears any captcha token left in the shared view model by an earlier step.
        viewModel.captchaToken = null
    }

    private fun startCountDown() {
        binding.reacquireTv.setVisible(false)
        binding.waitSecondTv.setVisible(true)
        countDownTimer.start()
    }

    private fun setListener() {
        // Clears the typed digits before asking for a new code. This resend passes no captcha
        // argument, unlike the call made after a captcha.
        binding.reacquireTv.setOnClickListener {
            binding.veriCodeView.clearInput()
            viewModel.sendSmsCode()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RetrieveCountInputVeriCodeBinding {
        return RetrieveCountInputVeriCodeBinding.inflate(inflater, container, false)
    }

    private fun initVerificationCode() {
        binding.veriCodeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInputComplete(code: String?) {
                Logger.debug("AUILoginRetrieveCountVeriCodeFragment", "VerificationCode get code")
                // A null or empty code is ignored, so nothing is sent for verification.
                if (code.isNullOrEmpty()) {
                    return
                }
                // Set first, because verifySmsCode takes no argument and works from the view
                // model's stored fields.
                viewModel.verifyToken = code
                viewModel.verifySmsCode()
            }

            override fun onInputCleared() {

            }
        })
    }


    override fun onDestroyView() {
        // The timer callbacks write to binding, so the timer is cancelled before the view is torn
        // down.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    companion object
}
