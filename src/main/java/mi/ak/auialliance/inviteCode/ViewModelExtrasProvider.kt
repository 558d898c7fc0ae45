/*
 * Supplies ViewModel creation extras for an activity: the producer's result when a producer is
 * given, otherwise the activity's default extras.
 */
package mi.ak.auialliance.inviteCode

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
