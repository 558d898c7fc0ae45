/*
 * Shows the next-step flag as the button's selected state; the button stays clickable either way.
 */
package mi.ak.auimain.login.fragments.register

import androidx.lifecycle.Observer
import app.login.binding.FillInfoBinding

class NextEnabledObserver(private val fragment: AUIRegisterFillInfoFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        (fragment.binding as FillInfoBinding).nextStep.isSelected = value
    }
}
