package mi.ak.auialliance.vest

import androidx.lifecycle.Observer
import mi.ak.imlib.model.user.AIMJaldeRa

/** Shows the loaded identities (none while loading) and ends a pull-to-refresh. */
class ChooseVestObserver(private val fragment: AUIGroupChooseVestFragment) : Observer<List<AIMJaldeRa>?> {

    override fun onChanged(value: List<AIMJaldeRa>?) {
        fragment.vestAdapter?.setItems(value ?: emptyList())
        fragment.binding.refreshLayout.finishRefresh()
    }
}
