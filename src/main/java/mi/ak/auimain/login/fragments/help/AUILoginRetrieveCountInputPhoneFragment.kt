/*
 * Validates a phone number, stores it on the activity-scoped AccountRecoveryViewModel and asks
 * that view model to send an SMS code. The result comes back as events on smsEvents, which
 * initObserve collects through VerifyEventCollector. SUCCESS navigates to the verification-code
 * screen. FAIL with code 2416 opens a captcha, stores its token on the view model and resends with
 * sendSmsCode(true). Any other FAIL shows its message as a toast.
 */
package mi.ak.auimain.login.fragments.help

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
import app.login.binding.RetrieveCountInputPhoneBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import log.Logger
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.CaptchaHelper
import app.uicore.util.InputValidator
import app.uicore.util.KeyboardUtils
import app.ui.core.NavigationHelper
import auth.recovery.AccountRecoveryViewModel

/**
 * 找回账号 -> 输入手机号界面
 *
 * 流程：
 * - 输入手机号 -> 下一步 -> 发送短信，成功后跳转至验证码页面
 * - 返回错误码 2416 时拉起人机验证，验证通过后再次发送短信
 */
class AUILoginRetrieveCountInputPhoneFragment : BaseFragment<RetrieveCountInputPhoneBinding>() {

    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity share this phone and token state.
     */
    private val viewModel: AccountRecoveryViewModel by activityViewModels()

    private fun onVerifyClick(view: View) {
        // The selected flag acts as the enabled state; the text watcher sets it only while the
        // field has text, so taps on an empty field do nothing.
        if (!binding.nextStepTv.isSelected) return

        val phone = binding.numEdit.getPhoneET().getPhoneNum()
        if (!validatePhone(phone)) return

        // The phone is written before sendSmsCode, which takes no phone argument.
        viewModel.phone.value = phone
        viewModel.sendSmsCode()
    }

    /**
     * 校验手机号
     */
    private fun validatePhone(phone: String): Boolean {
        // Returns validation.isValid; an invalid number also shows validation.message as the field
        // error and stops the send.
        val validation = InputValidator.validateMobile(phone)
        if (!validation.isValid) {
            binding.numEdit.setError(validation.message)
        }
        return validation.isValid
    }

    override fun initView() {
        // Resets the shared phone state before events start being collected.
        viewModel.clearPhone()
        initObserve()

        val phoneET = binding.numEdit.getPhoneET()
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so the delayed keyboard request is cancelled if
            // the view is destroyed within the 100 ms.
            delay(100)
            KeyboardUtils.showSoftKeyboard(phoneET)
            // Puts the cursor after any existing text; null text gives position 0.
            phoneET.setSelection(phoneET.text?.length ?: 0)
        }

        binding.numEdit.getPhoneET().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // True exactly when the field holds at least one character, e.g. one digit selects
                // it and clearing it deselects it.
                binding.nextStepTv.isSelected = !editable.isNullOrEmpty()
            }
        })

        binding.nextStepTv.setOnClickListener { onVerifyClick(it) }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RetrieveCountInputPhoneBinding {
        return RetrieveCountInputPhoneBinding.inflate(inflater, container, false)
    }

    /**
     * 初始化观察者
     */
    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 仅在 CREATED 及以上生命周期状态时收集事件
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.smsEvents.collect(VerifyEventCollector(this@AUILoginRetrieveCountInputPhoneFragment))
            }
        }
    }

    /**
     * 发送短信事件
     */
    private class VerifyEventCollector(
        private val fragment: AUILoginRetrieveCountInputPhoneFragment
    ) : FlowCollector<AIMBaseEvent> {

        override suspend fun emit(value: AIMBaseEvent) {
            // Events other than SUCCESS and FAIL fall through and are ignored.
            when (value) {
                is AIMBaseEvent.SUCCESS -> NavigationHelper.navigate(fragment.mActivity, R.id.fragment_login_retrieve_count_veri_code)
                is AIMBaseEvent.FAIL -> {
                    when (value.code) {
                        2416 -> {
                            val context = fragment.requireContext()
                            CaptchaHelper.showCaptcha(context, object : CaptchaListener {
                                override fun onValidate(result: String, validate: String, msg: String) {
                                    //注意：仅在result为true时才继续验证码完成后的逻辑
                                    if (result != "true") {
                                        return
                                    }

                                    // The token is stored before the resend so sendSmsCode(true)
                                    // can read it; another 2416 would open the captcha again.
                                    fragment.viewModel.captchaToken = validate
                                    fragment.viewModel.sendSmsCode(true)
                                }

                                override fun onClose(closeType: Captcha.CloseType) {
                                    // Closing or erroring the captcha only logs, with no resend,
                                    // so the user stays on this screen.
                                    Logger.debug(TAG, "captcha onClose, type:${closeType}")
                                }

                                override fun onError(code: Int, msg: String) {
                                    Logger.error(TAG, "captcha onError, code:$code, msg: $msg")
                                }

                                override fun onReady() {
                                    Logger.debug(TAG, "captcha onReady")
                                }
                            })
                        }
                        else -> fragment.showToast(value.msg)
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Log tag for the captcha callbacks above.
         */
        private const val TAG = "AUILoginRetrieveCountInputPhoneFragment"
    }
}
