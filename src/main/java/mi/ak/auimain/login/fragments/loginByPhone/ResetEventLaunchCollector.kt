/*
 * Ties reset-event collection for the fragment to the owner's lifecycle.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import mi.ak.uicore.component.base.bean.AIMBaseEvent

suspend fun launchResetEventCollector(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<AIMBaseEvent>,
    fragment: AUILoginByPhoneInputVeriCodeFragment,
) {
    // Each return to minActiveState starts a fresh collection, so a flow that replays its last
    // event handles that event again.
    owner.repeatOnLifecycle(minActiveState) {
        collectResetEvent(flow, fragment)
    }
}
