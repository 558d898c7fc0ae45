/*
 * Collects reset events into a ResetEventEmitter bound to the fragment, suspending until the flow
 * ends.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import kotlinx.coroutines.flow.Flow
import mi.ak.uicore.component.base.bean.AIMBaseEvent

suspend fun collectResetEvent(
    flow: Flow<AIMBaseEvent>,
    fragment: AUILoginByPhoneInputVeriCodeFragment,
) {
    flow.collect(ResetEventEmitter(fragment))
}
