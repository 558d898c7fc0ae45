/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use with
 * ViewModelLazy.
 */
package mi.ak.auialliance.inviteCode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
