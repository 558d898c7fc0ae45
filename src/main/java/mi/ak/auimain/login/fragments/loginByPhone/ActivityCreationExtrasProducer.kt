/*
 * Supplies ViewModel creation extras to a fragment, using the given producer when present,
 * otherwise the host activity's defaults.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
