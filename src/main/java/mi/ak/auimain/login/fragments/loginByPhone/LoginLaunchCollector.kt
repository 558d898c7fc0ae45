/*
 * Ties login-state collection for the fragment to the owner's lifecycle.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import auth.AuthUiState
import kotlinx.coroutines.flow.Flow

suspend fun launchLoginCollector(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<AuthUiState.LoginState>,
    fragment: AUILoginByPhoneInputVeriCodeFragment,
) {
    // Cancels collection below minActiveState, restarts it on re-entry, and returns only when the
    // owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        collectLoginState(flow, fragment)
    }
}
