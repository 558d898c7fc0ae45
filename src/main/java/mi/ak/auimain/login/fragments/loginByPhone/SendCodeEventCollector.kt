/*
 * Feeds each send-code flow value to one SendCodeEventObserver, suspending until the flow ends or
 * is cancelled.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import kotlinx.coroutines.flow.Flow

class SendCodeEventCollector(
    private val flow: Flow<Any?>,
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) {

    suspend fun collect() {
        flow.collect(SendCodeEventObserver(fragment))
    }
}
