/*
 * Returns the host activity's default ViewModel factory on each call, for building ViewModels
 * scoped to that activity.
 */
package mi.ak.auialliance.groupSetting.setting.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
