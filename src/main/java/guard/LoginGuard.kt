package guard

import app.login2.PrivacyPolicyDialog
import mi.ak.uicore.component.base.AUIBaseActivity

/**
 * Login choices wait for consent to the user agreement and privacy policy: the terms open in a
 * bottom sheet, and agreeing hands the choice back.
 */
object LoginGuard {

    interface Callback {
        fun onVerified(code: Int)
    }

    fun requireToAgree(activity: AUIBaseActivity, code: Int, callback: Callback) {
        PrivacyPolicyDialog.show(activity, code, object : PrivacyPolicyDialog.PrivacyActionListener {
            override fun onPrivacyResult(returnCode: Int) {
                callback.onVerified(returnCode)
            }
        })
    }
}
