/*
 * Yields the host activity's default ViewModel factory, so ViewModels requested through a fragment
 * are built as the activity builds them.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = fragment.requireActivity().defaultViewModelProviderFactory
        return factoryPromise
    }

}
