/*
 * Ties verification-code result collection for the fragment to the owner's lifecycle.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import auth.AuthUiState
import kotlinx.coroutines.flow.Flow

suspend fun launchVeriCodeResultCollector(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<AuthUiState.VeriCodeResult>,
    fragment: AUILoginByPhoneInputVeriCodeFragment,
) {
    // Suspends until the owner is destroyed, cancelling collection below minActiveState and
    // restarting it on re-entry.
    owner.repeatOnLifecycle(minActiveState) {
        collectVeriCodeResult(flow, fragment)
    }
}
