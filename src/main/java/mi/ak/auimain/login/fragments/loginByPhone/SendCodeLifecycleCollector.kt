/*
 * Collects the send-code flow only while the owner is at least minActiveState. repeatOnLifecycle
 * cancels collection below that state, restarts a new SendCodeEventCollector on each return, and
 * suspends until the lifecycle is destroyed.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SendCodeLifecycleCollector(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) {

    suspend fun collect() {
        owner.repeatOnLifecycle(minActiveState) {
            SendCodeEventCollector(flow, fragment).collect()
        }
    }
}
