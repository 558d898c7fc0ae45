/*
 * Two entry points collect flows for the fragment: collectLoginState sends typed login states to
 * LoginStateEmitter, while LoginStateCollector sends an untyped flow to LoginStateEventObserver.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import auth.AuthUiState
import kotlinx.coroutines.flow.Flow

suspend fun collectLoginState(
    flow: Flow<AuthUiState.LoginState>,
    fragment: AUILoginByPhoneInputVeriCodeFragment,
) {
    flow.collect(LoginStateEmitter(fragment))
}

class LoginStateCollector(
    private val flow: Flow<Any?>,
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        flow.collect(LoginStateEventObserver(fragment))
    }
}
