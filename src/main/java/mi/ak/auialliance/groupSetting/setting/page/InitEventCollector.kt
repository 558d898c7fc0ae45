/*
 * Calls the fragment's initEvent on each flow emission, collecting only while the owner is at
 * least minActiveState; collection is cancelled below that state and restarted on return.
 */
package mi.ak.auialliance.groupSetting.setting.page

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun InitEventCollector(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: AUIGroupInfoMainFragment
) {

    owner.repeatOnLifecycle(minActiveState) {
        flow.collect {
            fragment.initEvent()
        }
    }
}
