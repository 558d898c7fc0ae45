/*
 * Maps the password upload's events to the screen: loading is shown on LOADING and hidden before
 * either outcome, and FAIL shows the event's message.
 */
package mi.ak.auimain.login.fragments.register

import androidx.lifecycle.Observer
import app.alliance2.AllianceRouter
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/** The passwords saved, registration ends on the main screen */
class UploadResultObserver(private val fragment: AUIRegisterFillInfoFragment) : Observer<AIMBaseEvent> {
    override fun onChanged(value: AIMBaseEvent) {
        when (value) {
            is AIMBaseEvent.LOADING -> fragment.showLoading(fragment.requireContext())
            is AIMBaseEvent.SUCCESS -> {
                fragment.hideLoading(fragment.requireContext())
                AllianceRouter.openMainDefault()
                // Finishing the activity after opening the main screen removes the registration
                // screens, so back does not lead to them.
                fragment.requireActivity().finish()
            }
            is AIMBaseEvent.FAIL -> {
                fragment.hideLoading(fragment.requireContext())
                fragment.showError(value.msg)
            }
        }
    }
}
