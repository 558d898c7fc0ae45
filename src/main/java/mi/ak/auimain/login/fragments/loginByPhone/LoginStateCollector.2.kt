package mi.ak.auimain.login.fragments.loginByPhone

import kotlinx.coroutines.flow.Flow

/**
 * Feeds the whole flow into a new LoginStateEventObserver, suspending until the flow ends or is
 * cancelled.
 */
class LoginStateCollector(
    private val flow: Flow<Any?>,
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) {

    suspend fun collect() {
        flow.collect(LoginStateEventObserver(fragment))
    }
}
