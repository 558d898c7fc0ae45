/*
 * Stores a finished gesture on the register view model; when the view reports an invalid length,
 * it clears the gesture and shows the pattern-failed toast.
 */
package mi.ak.auimain.login.fragments.register

import mi.ak.auimain.R
import mi.ak.auimain.login.widgets.gesturePassword.AUIGesturePasswordView

class GestureCompleteListener(private val fragment: AUIRegisterFillPasswordFragment) : AUIGesturePasswordView.OnGesturePasswordListener {
    override fun onComplete(password: String?) {
        fragment.viewModel.gesture = password
    }

    override fun onInvalidLength(foundQty: Int) {
        // Clearing the gesture keeps a rejected pattern from staying stored.
        fragment.viewModel.gesture = null
        fragment.showError(fragment.getString(R.string.Login_RegisterPasswordSettings_PatternLockFailed_Toast_General))
    }
}
