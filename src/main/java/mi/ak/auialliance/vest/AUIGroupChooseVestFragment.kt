/*
 * Lets the user pick a vest from a pull-to-refresh RecyclerView backed by JaldeRaSwitchAdapter,
 * and shares JaldeRaViewModel with the host activity. initView clears vestList, then hands item
 * clicks, refreshes, the add button and vestList changes to listener and observer classes that
 * hold this fragment. onResume calls getJaldeRaList to reload the list, and the result arrives
 * through the view model.
 */
package mi.ak.auialliance.vest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import alliance.ui.binding.ChooseVestBinding
import app.alliance.adapter.JaldeRaSwitchAdapter
import app.jaldera.JaldeRaViewModel
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView

/**
 * Description Select vest fragment.
 */
class AUIGroupChooseVestFragment : BaseBindingFragment<ViewBinding>() {

    val viewModel: JaldeRaViewModel by activityViewModels()

    /**
     * vestId, vestName and selectedPosition are public mutable fields, so the listener classes
     * holding this fragment can read and change them.
     */
    var vestId: String? = null

    var vestName: String? = null

    /**
     * -1 stands for no row selected.
     */
    var selectedPosition = -1

    internal var vestAdapter: JaldeRaSwitchAdapter? = null

    override val binding: ChooseVestBinding
        get() = super.binding as ChooseVestBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ChooseVestBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The view model is activity-scoped, so clearing it first makes the observer's first
        // delivery null rather than a list cached by an earlier screen.
        viewModel.vestList.value = null
        vestAdapter = JaldeRaSwitchAdapter().apply {
            // The click listener gets both this fragment and the adapter it belongs to.
            setOnItemClickListener(VestItemClickListener(this@AUIGroupChooseVestFragment, this))
        }
        binding.fragmentChooseVestRv.apply {
            adapter = vestAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.refreshLayout.apply {
            setRefreshEnable(true)
            setHeaderView(CycleLoadView(requireContext()))
            setOnRefreshListener(VestRefreshListener(this@AUIGroupChooseVestFragment))
        }
        // Observing with viewLifecycleOwner drops updates after the view is destroyed, so
        // ChooseVestObserver never works on a stale binding.
        viewModel.vestList.observe(viewLifecycleOwner, ChooseVestObserver(this))
        binding.fragmentChooseVestAdd.setOnClickListener(VestAddClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Reload the vest list; the result is delivered to the view model
        viewModel.getJaldeRaList()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
