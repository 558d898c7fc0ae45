/*
 * Binds file-expiry row updates to the owner's lifecycle. launch suspends until the owner is
 * destroyed, and collection is cancelled while the owner is below minActiveState.
 */
package mi.ak.auialliance.groupSetting.setting.page

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class FileExpireFlowLauncher(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: AUIGroupInfoMainFragment
) {

    // Collects the flow each time the owner reaches minActiveState
    suspend fun launch() {
        owner.repeatOnLifecycle(minActiveState) {
            // A new collector and emitter are built on every restart.
            FileExpireFlowCollector(flow, fragment).collect()
        }
    }
}
