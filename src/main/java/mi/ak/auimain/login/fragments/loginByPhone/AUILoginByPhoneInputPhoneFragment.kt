/*
 * Runs the phone-number step of SMS login: the user types a number, and the Next button becomes
 * active once the field is non-empty. On Next, the number is validated, written to the shared view
 * model's phone LiveData, and the view model is asked to advance. The fragment then reacts to the
 * view model's event flow. SUCCESS navigates to the verification-code screen, FAIL 2416 opens a
 * captcha whose passed token is stored before a resend is requested, and any other FAIL shows its
 * message as a toast.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaListener
import app.login.binding.LoginByPhoneInputPhoneBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.Logger
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.component.base.bean.NavOption
import app.uicore.util.CaptchaHelper
import app.uicore.util.InputValidator
import app.uicore.util.KeyboardUtils
import app.ui.core.NavigationHelper
import auth.AuthUiState

/**
 * @Description 短信验证码登录 - 输入手机号
 */
class AUILoginByPhoneInputPhoneFragment : BaseFragment<LoginByPhoneInputPhoneBinding>() {

    /**
     * Scoped to the activity, not this fragment, so the phone number, captcha token and event flow
     * are shared with any other screen of the same activity that uses AuthUiState.
     */
    private val viewModel: AuthUiState by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginByPhoneInputPhoneBinding {
        // Passing false leaves attaching the root view to the fragment framework.
        return LoginByPhoneInputPhoneBinding.inflate(inflater, container, false)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // The text watcher is attached here, so a later refill from the phone LiveData through
        // setText also updates the Next button's selected state.
        initPhoneInput()
        bindClickListeners()
        observeData()
    }

    /**
     * 下一步点击
     */
    fun onNextClick(view: View) {
        // The selected flag acts as the enabled state. The watcher sets it only for non-empty
        // text, so a tap on an empty field is ignored without showing an error.
        if (!binding.nextStepTv.isSelected) return
        if (!validatePhone()) return
        var phoneNum = binding.numEdit.getPhoneET().getPhoneNum()

        // Writing the LiveData also fires this fragment's own observer, which sets the same number
        // back into the field.
        viewModel.getPhoneLiveData().value = phoneNum
        viewModel.onNextStep()
    }

    /**
     * 一键登录点击
     */
    fun onAkeyClick(view: View) {
        NavigationHelper.Navigator.navigate(
            mActivity,
            R.id.fragment_login_by_akey_input_info,
            NavOption(true, false)
        )
    }

    /**
     * On failure the validator's message is shown on the input and false stops onNextClick before
     * anything reaches the view model.
     */
    private fun validatePhone(): Boolean {
        val result = InputValidator.validateMobile(binding.numEdit.getPhoneET().getPhoneNum())
        if (!result.isValid) {
            binding.numEdit.setError(result.message)
        }
        return result.isValid
    }

    private fun bindClickListeners() {
        binding.nextStepTv.setOnClickListener { onNextClick(it) }
        binding.loginByUserNoTv.setOnClickListener { onAkeyClick(it) }
        binding.titleBar.getRightButton().setOnClickListener { onHelpClick(it) }
    }

    private fun observeData() {
        // 有输入时回填输入框
        viewModel.getPhoneLiveData().observe(viewLifecycleOwner) {
            fillPhoneNumber(it)
        }
        // 观察event数据
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so events are still
            // handled while the fragment is stopped. It ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Events other than SUCCESS and FAIL are ignored. For example, FAIL with code 2416
                // opens the captcha, and FAIL with code 500 only toasts event.msg.
                viewModel.getEventFlow().collect { event ->
                    when (event) {
                        is AIMBaseEvent.SUCCESS ->
                            NavigationHelper.Navigator.navigate(
                                mActivity,
                                R.id.fragment_login_by_phone_input_veri_code
                            )
                        is AIMBaseEvent.FAIL -> when (event.code) {
                            2416 -> {
                                // 错误码2416时需先通过验证码校验
                                val captchaHelper = CaptchaHelper
                                captchaHelper.showCaptcha(
                                    requireContext(), object : CaptchaListener {
                                        // Errors, closing and readiness are only logged. After an
                                        // error or close the user stays on this screen, and no new
                                        // request is started.
                                        override fun onError(code: Int, msg: String) {
                                            Logger.e(
                                                "AUILoginByPhoneInputPhoneFragment",
                                                "captcha onError, code:$code, msg: $msg"
                                            )
                                        }

                                        override fun onValidate(
                                            result: String,
                                            validate: String,
                                            message: String
                                        ) {
                                            Logger.i(
                                                "AUILoginByPhoneInputPhoneFragment",
                                                "captcha onValidate, res:$result, validate:$validate, msg:$message"
                                            )
                                            // Only the exact string "true" counts as a pass. Any
                                            // other value, including "TRUE", leaves the view model
                                            // untouched.
                                            if ("true" != result) return
                                            // 验证成功，保存验证数据并重新请求
                                            viewModel.setCaptchaValidate(validate)
                                            // The token is saved before the resend is requested.
                                            // The outcome of that request comes back through the
                                            // same event flow collected above.
                                            viewModel.sendVerifyCode(true)
                                        }

                                        override fun onClose(closeType: Captcha.CloseType) {
                                            Logger.i(
                                                "AUILoginByPhoneInputPhoneFragment",
                                                "captcha onClose, type:$closeType"
                                            )
                                        }

                                        override fun onReady() {
                                            Logger.i(
                                                "AUILoginByPhoneInputPhoneFragment",
                                                "captcha onReady"
                                            )
                                        }

                                    })
                            }

                            else ->
                                showToast(event.msg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 初始化输入框
     */
    private fun initPhoneInput() {
        val phoneET = binding.numEdit.getPhoneET()
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is bound to the view lifecycle, so if the view is destroyed within the
            // 100 ms delay the keyboard is never shown. With a 13-character prefilled number the
            // cursor goes to index 13, and with null text it goes to 0.
            delay(100)
            KeyboardUtils.showSoftInput(phoneET)
            // 将光标移到最后
            phoneET.setSelection(phoneET.getText()?.length ?: 0)
        }
        viewModel.onPhoneInputInit()
        // 控制按钮
        phoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is checked here, not validity. Typing "1" selects the button, and
                // deleting back to "" deselects it.
                binding.nextStepTv.isSelected = !s.isNullOrEmpty()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        })
    }

    /**
     * 帮助与设置点击
     */
    fun onHelpClick(view: View) {
        NavigationHelper.Navigator.navigate(mActivity, R.id.fragment_login_help_and_setting)
    }

    /**
     * 回填手机号
     */
    private fun fillPhoneNumber(phoneNum: String) {
        // The whole field content is replaced, which fires the watcher. A refilled empty string
        // therefore deselects Next.
        binding.numEdit.getPhoneET().setText(phoneNum)
    }

    companion object
}
