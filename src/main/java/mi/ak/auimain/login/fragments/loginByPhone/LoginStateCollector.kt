package mi.ak.auimain.login.fragments.loginByPhone

import auth.AuthUiState
import kotlinx.coroutines.flow.Flow

suspend fun collectLoginState(
    flow: Flow<AuthUiState.LoginState>,
    fragment: AUILoginByPhoneInputVeriCodeFragment,
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(LoginStateEmitter(fragment))
}
