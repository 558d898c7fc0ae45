/*
 * Shows a searchable, paged member list where the user picks one member and kicks them from the
 * organization, passing the blacklist flag from the fragment arguments. initView ties the
 * fragment-scoped kick view model to the organization of the activity-scoped list view model and
 * attaches the adapter. initEvent starts paging, restarts it on every search text change, and
 * reacts to kick results published by the shared view model. The confirm button is enabled only
 * after the adapter reports a selection, and it is disabled again whenever paging restarts.
 */
package mi.ak.auialliance.allianceManage.memList.memKick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import alliance.ui.binding.OrgMemKickListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.args.fragmentArg
import extensions.textChangeFlow
import app.alliance.memkick.KickViewModel
import app.alliance.memkick.MemberSelectAdapter
import app.alliance.memlist.OrgMemManageListViewModel
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.bindLoadState

class AUIOrgMemKickListFragment : BaseFragment<OrgMemKickListBinding>() {


    private val kickViewModel by viewModels<KickViewModel>()
    private val allianceViewModel by activityViewModels<OrgMemManageListViewModel>()

    private var reInitJob: Job? = null

    /**
     * Filled from the arguments in initView before the lazy adapter is first created, and the same
     * list instance is handed to the adapter.
     */
    private val managerOrOwnerList: MutableList<String> = arrayListOf()
         val isKickedPutInBlackList by fragmentArg(false)
    private val  adapter by lazy {
        // The adapter calls this back on selection, which is the only place that enables the
        // confirm button.
        val adapter_ = MemberSelectAdapter(managerOrOwnerList) {
            binding.titleBar.rightButton.isEnabled = true
        }
        adapter_.setEmptyView()
        adapter_
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OrgMemKickListBinding {
        return OrgMemKickListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Keeps the kick view model on the same organization as the activity-scoped member list.
        kickViewModel.orgId = allianceViewModel.mOrgId


        binding.titleBar.rightButton.isEnabled = false

        // A missing argument leaves the list empty instead of failing.
        managerOrOwnerList.addAll(arguments?.getStringArrayList("orgManagerOrOwnerKey")
            ?: emptyList())

        binding.listRv.let {
            it.adapter = adapter.buildConcatAdapter()
            it.layoutManager = LinearLayoutManager(requireContext())
            it.setHasFixedSize(true)
            it.itemAnimator = null
        }
        bindLoadState(mActivity, adapter)

    }

    override fun initEvent() {

        // A null keyword loads the unfiltered first page.
        reInitSubscribe(null)
        val editText = binding.searchLayout.editText
        // Search text changes are collected on the view lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older text value as soon as a newer one
                // arrives.
                editText.textChangeFlow().collectLatest {
                    reInitSubscribe(it)
                }
            }
        }
        val kickEvents = allianceViewModel.kickMemberEvents
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                kickEvents.collect { state ->
                    when (state) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            showToast(R.string.OpSuccess)
                            allianceViewModel.hasMore = true
                            findNavController().navigateUp()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(state.msg)
                        }
                    }
                }
            }
        }
        binding.titleBar.rightButton.setOnClickListener {
            // Guards the forced unwrap below, since clicks are not blocked by anything else.
            if (adapter.selectedUser == null) {
                return@setOnClickListener
            }
            allianceViewModel.kickMember(
                adapter.selectedUser!!.userId,
                isKickedPutInBlackList
            )
        }
    }

    /**
     * Clears the selection and disables confirm because the old selection may be absent from the
     * new results. It cancels the previous job so only one pager flow submits into the adapter.
     * This job uses the fragment's lifecycleScope, not the view's.
     */
    private fun reInitSubscribe(keyWord: String?) {
        kickViewModel.initPager(keyWord)
        adapter.clearSelection()
        binding.titleBar.rightButton.isEnabled = false
        reInitJob?.cancel()
        reInitJob = lifecycleScope.launch {

            kickViewModel.pagerFlow.collectLatest {

                adapter.submitData(it)

            }

        }
    }

    companion object

}
