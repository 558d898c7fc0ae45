/*
 * Reacts to send-code results. Success starts the countdown and swaps the resend text for the
 * waiting layout. Failure code 2416 opens a captcha whose CaptchaCallback makes the same swap once
 * the captcha passes, and other failures show the error. Null values and LOADING are ignored.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.CaptchaHelper

class SendCodeEventObserver(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as AIMBaseEvent?
        when {
            event is AIMBaseEvent.SUCCESS -> {
                fragment.countDownTimer.start()
                fragment.binding.reacquireTv.visibility = View.GONE
                fragment.binding.waitLayout.visibility = View.VISIBLE
            }
            event is AIMBaseEvent.FAIL -> {
                when (event.code) {
                    2416 -> {
                        CaptchaHelper.showCaptcha(fragment.requireContext(), CaptchaCallback(fragment))
                    }
                    else -> {
                        fragment.showError(event.msg)
                    }
                }
            }
        }
    }
}
