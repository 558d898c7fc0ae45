/*
 * Shows a captcha: showCaptcha posts validateCaptcha through MainThread, which builds a
 * configuration holding the captcha id and the caller's listener, initializes the shared Captcha
 * instance and starts validation, with outcomes going to that listener.
 */
package app.uicore.util

import android.content.Context
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

object CaptchaHelper {
    fun showCaptcha(context:Context, listener: CaptchaListener){
        MainThread.post {
            validateCaptcha(listener, context)
        }
    }

    private fun validateCaptcha(listener: CaptchaListener, context: Context){
        val config = CaptchaConfiguration.Builder()
            .captchaId("YOUR_CAPTCHA_ID")
            .listener(listener)
            .build(context)
        Captcha.getInstance().init(config).validate()
    }
}
