/*
 * Supplies ViewModel creation extras for a fragment: the producer's result when one is set,
 * otherwise the host activity's default extras.
 */
package mi.ak.auialliance.groupSetting.setting.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
