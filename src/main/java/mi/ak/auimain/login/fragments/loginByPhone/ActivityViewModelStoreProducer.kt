/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared with
 * that activity rather than scoped to the fragment.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val storeOwner = fragment.requireActivity()
        return storeOwner.viewModelStore
    }

}
