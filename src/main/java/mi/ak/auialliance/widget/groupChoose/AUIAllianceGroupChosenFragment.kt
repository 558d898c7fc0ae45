/*
 * Shows two pull-to-refresh lists of groups, bought and recommended, and lets the user tick bought
 * groups into a selection that is reported to a listener and counted on the confirm button.
 * initView sets up the adapters, decoration, click listeners and LiveData observers. loadData then
 * clears any earlier selection, resets the button and asks the view model for both lists. Each tap
 * on a bought row flips that row's checkbox, updates selectedGroups to match, calls mListener and
 * redraws the button.
 */
package mi.ak.auialliance.widget.groupChoose

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alliance.groupchoose.BigBuyClickListener
import app.alliance.groupchoose.BoughtToBuyClickListener
import app.alliance.groupchoose.ConfirmAddClickListener
import app.alliance.groupchoose.GroupChooseViewModel
import app.alliance.groupchoose.GroupQuotaObserver
import app.alliance.groupchoose.GroupRefreshListener
import app.alliance.groupchoose.RecommendGroupObserver
import app.alliance.groupchoose.SkipClickListener
import app.alliance.groupchoose.adapter.BoughtGroupAdapter
import app.alliance.groupchoose.adapter.RecommendGroupAdapter
import alliance.ui.binding.GroupChooseBinding
import mi.ak.uicore.component.base.BaseBindingFragment
import screen.DpUtil
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMGroupQuotaInfo
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView

class AUIAllianceGroupChosenFragment : BaseBindingFragment<GroupChooseBinding>() {
    /**
     * Optional callback for selection changes; when null, selection changes still update the
     * button but nobody else is told.
     */
    var mListener: GroupChosenListener? = null

    @SuppressLint("SetTextI18n")
    private fun refreshConfirmButton() {
        // The button is marked selected only when at least one group is chosen. For example, three
        // chosen groups give the confirm text followed by "(3)", and none gives the bare text.
        val confirmBtnText = requireContext().getString(R.string.auialliance_confirm_add)
        if (selectedGroups.isEmpty()) {
            binding.allianceChooseGroupNextStep.isSelected = false
            binding.allianceChooseGroupNextStep.text = confirmBtnText
        } else {
            binding.allianceChooseGroupNextStep.isSelected = true
            binding.allianceChooseGroupNextStep.text = confirmBtnText + "(" + selectedGroups.size + ")"
        }
    }

    /**
     * Membership follows AIMGroupQuotaInfo equality, so adding an equal item twice keeps one
     * entry. The whole set is emptied on every loadData.
     */
    private val selectedGroups = mutableSetOf<AIMGroupQuotaInfo>()

    var boughtAdapter: BoughtGroupAdapter? = null
    var recommendAdapter: RecommendGroupAdapter? = null

    private val viewModel by viewModels<GroupChooseViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Adds a 12dp gap below every item in both lists. It calls requireContext, so it must only run
     * while the fragment is attached.
     */
    class GroupChosenItemDecoration(private val fragment: AUIAllianceGroupChosenFragment) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DpUtil.dp2px(fragment.requireContext(), 12.0f)
        }
    }

    /**
     * Lazy, so one decoration instance is created on first use and shared by both RecyclerViews.
     */
    private val decoration by lazy { GroupChosenItemDecoration(this) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GroupChooseBinding {
        return GroupChooseBinding.inflate(inflater, container, false)
    }

    /**
     * The checkbox view's own selected state decides the outcome. It is toggled first, and the set
     * is made to follow it, so a second tap on the same row removes the item again.
     */
    private fun onGroupItemClick(view: View, position: Int, info: AIMGroupQuotaInfo) {
        val check = view.findViewById<ImageView>(R.id.choose_group_vh_checkbox)
        check.isSelected = !check.isSelected
        if (check.isSelected) {
            selectedGroups.add(info)
        } else {
            selectedGroups.remove(info)
        }
        mListener?.onSelectionChanged(selectedGroups)
        refreshConfirmButton()
    }

    override fun initView() {
        boughtAdapter = BoughtGroupAdapter()
        // Only the bought list gets an item click handler, so only bought groups can enter the
        // selection.
        boughtAdapter?.setOnItemClickListener { view, position, info ->  onGroupItemClick(view, position, info)}
        binding.allianceChooseGroupBoughtRv.adapter = boughtAdapter
        binding.allianceChooseGroupBoughtRv.layoutManager = LinearLayoutManager(requireContext())
        binding.allianceChooseGroupBoughtRv.addItemDecoration(decoration)


        recommendAdapter = RecommendGroupAdapter()
        binding.allianceChooseGroupRecommendRv.adapter = recommendAdapter
        binding.allianceChooseGroupRecommendRv.layoutManager = LinearLayoutManager(requireContext())
        binding.allianceChooseGroupRecommendRv.addItemDecoration(decoration)

        //跳过
        binding.allianceChooseGroupSkip.setOnClickListener(SkipClickListener(this))
        //确认添加
        binding.allianceChooseGroupNextStep.setOnClickListener(ConfirmAddClickListener(this))

        binding.allianceChooseGroupBoughtToBuy.setOnClickListener(BoughtToBuyClickListener.INSTANCE)

        binding.allianceChooseGroupBigBuyIv.setOnClickListener(BigBuyClickListener.INSTANCE)

        binding.allianceChooseGroupRefreshLayout.setRefreshEnable(true)
        binding.allianceChooseGroupRefreshLayout.setHeaderView(CycleLoadView(requireContext()))
        // Pull-to-refresh is enabled with a CycleLoadView header, and the refresh handler gets
        // this fragment.
        binding.allianceChooseGroupRefreshLayout.setOnRefreshListener(GroupRefreshListener(this))
        // Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed, even if the fragment itself survives.
        viewModel.groupQuotaList.observe(viewLifecycleOwner, GroupQuotaObserver(this))
        viewModel.recommendGroupList.observe(viewLifecycleOwner, RecommendGroupObserver(this))
    }

    override fun loadData() {
        //清除原来的记录
        selectedGroups.clear()
        // Resets the button after clearing so it shows the bare text before the new lists arrive.
        refreshConfirmButton()
        viewModel.getGroupQuotaList()
        viewModel.getRecommendGroupList()
    }

    interface GroupChosenListener {
        fun onConfirm()
        fun onSelectionChanged(selected: Set<AIMGroupQuotaInfo>)
    }
}
