package mi.ak.auialliance.vest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import g.a.a.d.ChooseVestBinding
import g.a.a.m.ChooseVestLoadTask
import g.a.a.m.ChooseVestObserver
import g.a.a.m.ChooseVestViewModel
import g.a.a.m.VestAddClickListener
import g.a.a.m.VestItemClickListener
import g.a.a.m.VestRefreshListener
import g.a.a.m.m.VestListAdapter
import g.a.d.k.ImManager
import g.a.d.l.VestLoadCallback
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView

/**
 * Description Select vest fragment.
 */
class AUIGroupChooseVestFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Shared with other fragments of the same activity.
     */
    val viewModel: ChooseVestViewModel by activityViewModels()

    var vestId: String? = null

    var vestName: String? = null

    /**
     * Starts at -1, outside any valid adapter position.
     */
    var selectedPosition = -1

    var vestAdapter: VestListAdapter? = null

    override val binding: ChooseVestBinding
        get() = super.binding as ChooseVestBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ChooseVestBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        viewModel.vestList.j(null)
        vestAdapter = VestListAdapter().apply {
            // The listener receives both this fragment and the adapter.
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
        // Tied to the view lifecycle, so a recreated view does not add a duplicate observer.
        viewModel.vestList.observe(viewLifecycleOwner, ChooseVestObserver(this))
        binding.fragmentChooseVestAdd.setOnClickListener(VestAddClickListener(this))
    }

    /**
     * Runs on every resume, so the list is reloaded whenever this screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        // Reload the vest list; the result is delivered to the view model
        ImManager.Companion.instance.loadVestList(ChooseVestLoadTask(viewModel) as VestLoadCallback)
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
