/*
 * Runs the home screen for the default organisation: a pull-to-refresh area, a horizontal list of
 * the user's organisations with their count, and a button that opens organisation creation. Every
 * load, whether the first one, a pull or a call to onOrgIdChanged, goes through the view model's
 * fetchAllianceList. The view model's alliances LiveData feeds onAlliancesLoaded, which ends the
 * refresh and fills the list and the title. The host supplies the drawer callback through
 * setOnMainTitleBarClickListener and reports drawer changes through onDrawerClick.
 */
package alliance.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.list.AllianceListViewModel
import app.alliance2.AllianceRouter
import base.BaseFragment
import conversation.binding.OrgMainBinding
import interfaces.MainActivityCallbacks
import interfaces.OnMainDrawerClickListener
import manager.ImClient
import mi.ak.auiconversation.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout

/**
 * The main screen's home while the default organisation is selected: the current (main)
 * organisation's name, the organisations the user belongs to, and the way to create one.
 */
class OrgMainFragment : BaseFragment<OrgMainBinding>(), OnMainDrawerClickListener {

    /**
     * Set by the host; until it is set, tapping the home menu does nothing.
     */
    private var listener: MainActivityCallbacks? = null

    private val viewModel: AllianceListViewModel by viewModels()

    private val adapter by lazy { AllianceAdapter() }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): OrgMainBinding {
        return OrgMainBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        with(mBinding) {
            mainTitleBar.setHomeMenuClick { listener?.onHomeDrawerClick() }
            orgListRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            orgListRecyclerView.adapter = adapter
            orgListTitle.setText(R.string.Club_LeagueList_Join_Resident_General)
            createOrgButton.setOnClickListener { AllianceRouter.openCreateAlliance(null) }
            refreshLayout.setHeaderView(CycleLoadView(requireContext()))
            refreshLayout.setOnRefreshListener(object : PullRefreshLayout.RefreshListener {
                override fun onRefresh() {
                    viewModel.fetchAllianceList()
                }
            })
        }
    }

    override fun observeViewModel() {
        // Observed with the view's lifecycle, so updates stop once the view is destroyed. A null
        // list is treated as empty.
        viewModel.alliances.observe(viewLifecycleOwner) { onAlliancesLoaded(it ?: emptyList()) }
    }

    override fun loadData() {
        viewModel.fetchAllianceList()
    }

    private fun onAlliancesLoaded(list: List<AIMAllianceInfo>) {
        // The refresh ends on every delivered list, whether it came from a pull or from any other
        // fetch.
        mBinding.refreshLayout.finishRefresh()
        adapter.setItems(list)
        mBinding.tvConfigCount.text = list.size.toString()
        // The title names the main organisation; with none the app's name is shown instead.
        val mainOrgId = ImClient.getAllianceManager().getMainOrgId()
        // With main id X and organisations A, X and B, the title and description come from X. If X
        // is not in the list, main is null, the app name is shown and the description text is set
        // to null.
        val main = list.firstOrNull { it.orgId == mainOrgId }
        mBinding.mainTitleBar.setShowAppName(main == null)
        mBinding.mainTitleBar.setOrgName(main?.orgName)
        mBinding.orgListContent.text = main?.desc
    }

    /** The main screen selected the default organisation again */
    fun onOrgIdChanged(orgId: String) {
        // Calls made before the fragment is added or after its view is gone are dropped.
        if (isAdded && view != null) {
            viewModel.fetchAllianceList()
        }
    }

    override fun onDrawerClick(isMainItemSelected: Boolean) {
        // Without a view there is no title bar to change, so the call is dropped.
        if (view == null) return
        // The home menu is visible only while the main drawer item is not selected.
        mBinding.mainTitleBar.setHomeMenuVisible(!isMainItemSelected)
    }

    fun setOnMainTitleBarClickListener(listener: MainActivityCallbacks) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): OrgMainFragment = OrgMainFragment()
    }
}
