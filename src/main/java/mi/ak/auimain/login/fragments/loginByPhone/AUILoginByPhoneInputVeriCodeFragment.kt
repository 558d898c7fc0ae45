package mi.ak.auimain.login.fragments.loginByPhone

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.alliance2.AllianceRouter
import app.login.binding.LoginByPhoneInputVeriCodeBinding
import app.uicore.util.StringUtils
import auth.AuthUiState
import base.BaseFragment
import kotlinx.coroutines.launch
import mi.ak.auimain.R
import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView

/**
 * @Description 短信验证码登录 - 输入验证码
 *
 * The code was sent by the phone-number step, which shares the activity-scoped AuthUiState.
 * A complete code is checked, then the account signs in and the main screen opens.
 */
class AUILoginByPhoneInputVeriCodeFragment : BaseFragment<LoginByPhoneInputVeriCodeBinding>() {

    private val viewModel: AuthUiState by activityViewModels()

    fun getFragmentViewModel(): AuthUiState = viewModel

    /**
     * 59 s until a new code may be asked for, ticking every 200 ms so the rounded-up second shown
     * does not lag.
     */
    val countDownTimer = object : CountDownTimer(59_000, 200) {
        override fun onTick(millisUntilFinished: Long) {
            binding.waitSecondTv.text = StringUtils.getFormattedString(
                R.string.Login_RegisterPhoneVerifyCode_State_General,
                ((millisUntilFinished / 1000F).toInt() + 1).toString()
            )
        }

        override fun onFinish() {
            binding.reacquireTv.visibility = View.VISIBLE
            binding.waitLayout.visibility = View.GONE
            binding.waitSecondTv.visibility = View.GONE
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LoginByPhoneInputVeriCodeBinding {
        return LoginByPhoneInputVeriCodeBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        binding.titleTv.text = StringUtils.fillPlaceholder(
            StringUtils.getString(R.string.Login_RegisterPhoneVerifyCode_Subtitle_General),
            "+" + viewModel.areaCode + " " + viewModel.getPhone()
        )
        // The phone step has just sent a code.
        countDownTimer.start()
        binding.reacquireTv.visibility = View.GONE
        binding.waitLayout.visibility = View.VISIBLE
        binding.reacquireTv.setOnClickListener {
            binding.veriCodeView.clearInput()
            binding.waitSecondTv.visibility = View.VISIBLE
            viewModel.sendCode()
        }
        binding.veriCodeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInputComplete(code: String?) {
                if (!code.isNullOrEmpty()) {
                    viewModel.verifyCode(code)
                }
            }

            override fun onInputCleared() {
            }
        })
        observeFlows()
    }

    private fun observeFlows() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            SendCodeLifecycleCollector(owner, Lifecycle.State.STARTED, viewModel.getEventFlow(), this@AUILoginByPhoneInputVeriCodeFragment).collect()
        }
        owner.lifecycleScope.launch {
            launchVeriCodeResultCollector(owner, Lifecycle.State.STARTED, viewModel.veriCodeResults, this@AUILoginByPhoneInputVeriCodeFragment)
        }
        owner.lifecycleScope.launch {
            LoginStateLifecycleCollector(owner, Lifecycle.State.STARTED, viewModel.loginEvents, this@AUILoginByPhoneInputVeriCodeFragment).collect()
        }
    }

    fun showError(exception: Throwable?) {
        showError(exception?.message)
    }

    /** Signed in: the main screen opens (sliding in when asked) and login closes */
    fun handleLoginResult(slideIn: Boolean) {
        AllianceRouter.openMainWithAnim("", if (slideIn) 1 else 0)
        mActivity.finish()
    }

    override fun onDestroyView() {
        // The timer writes to the binding, which goes with the view.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    companion object
}
