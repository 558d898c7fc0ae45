/*
 * Reloads the identity list through the fragment's view model whenever the user pulls the list
 * down.
 */
package mi.ak.auialliance.vest

import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout

/** A pull reloads the identities. */
class VestRefreshListener(private val fragment: AUIGroupChooseVestFragment) : PullRefreshLayout.RefreshListener {

    override fun onRefresh() {
        fragment.viewModel.getJaldeRaList()
    }
}
