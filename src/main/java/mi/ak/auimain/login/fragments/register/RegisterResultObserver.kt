/*
 * Reacts to the register request's events: LOADING shows the indicator, while SUCCESS and FAIL
 * both hide it first; then SUCCESS pushes a new fragment and FAIL shows the event's message.
 */
package mi.ak.auimain.login.fragments.register

import androidx.lifecycle.Observer
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/** The account made, the password step opens over this one */
class RegisterResultObserver(private val fragment: AUIRegisterFillInfoFragment) : Observer<AIMBaseEvent> {
    override fun onChanged(value: AIMBaseEvent) {
        when (value) {
            is AIMBaseEvent.LOADING -> fragment.showLoading(fragment.requireContext())
            is AIMBaseEvent.SUCCESS -> {
                fragment.hideLoading(fragment.requireContext())
                // add with addToBackStack(null) keeps this fragment underneath, so popping the
                // back stack brings it back.
                fragment.parentFragmentManager.beginTransaction()
                    .add(R.id.register_activity_fragment_container, AUIRegisterFillPasswordFragment())
                    .addToBackStack(null)
                    .commit()
            }
            is AIMBaseEvent.FAIL -> {
                fragment.hideLoading(fragment.requireContext())
                fragment.showError(value.msg)
            }
        }
    }
}
