/*
 * Screen for removing group members. initView builds a vertical list and a horizontal list whose
 * adapters share one fragment-scoped MemberViewModel. It then subscribes observer classes to that
 * model's memberList and memberCount and to the activity-scoped SelectViewModel's liveData. Every
 * observer and the title bar's DeleteClickListener is given this fragment itself.
 */
package mi.ak.auialliance.groupSetting.memberlist.delete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.modules.alliance.databinding.FragmentDeleteGroupMemberBinding
import app.modules.alliance.group.members.delete.MemberListObserver
import app.modules.alliance.group.members.delete.MemberCountObserver
import app.modules.alliance.group.members.delete.SelectObserver
import app.modules.alliance.group.members.delete.DeleteClickListener
import app.modules.alliance.group.members.select.SelectViewModel
import app.modules.alliance.member.list.VerticalMemberAdapter
import app.modules.alliance.member.list.HorizontalMemberAdapter
import app.modules.alliance.member.list.MemberViewModel
import mi.ak.uicore.component.base.BaseBindingFragment

/**
 * 群管理-删除群成员页面
 *
 */
class AUIGroupDeleteMemberFragment:BaseBindingFragment<FragmentDeleteGroupMemberBinding>() {

    /**
     * Set only in initView; since it is lateinit, reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verticalAdapter:VerticalMemberAdapter
    lateinit var horizontalAdapter: HorizontalMemberAdapter

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and its state outlives this fragment.
     */
    val selectViewModel by activityViewModels<SelectViewModel>()//activityvm

    /**
     * Scoped to this fragment and cleared when it is destroyed; both adapters are built on it.
     */
    val memberViewModel by viewModels<MemberViewModel>()//fragmentvm

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeleteGroupMemberBinding = FragmentDeleteGroupMemberBinding.inflate(inflater,container,false)



    override fun initView() {
        //纵向recyclerView
        verticalAdapter = VerticalMemberAdapter(memberViewModel)
        binding.deleteGroupMemberVerRv.adapter = verticalAdapter
        // Without a layout manager the RecyclerView lays out no items.
        binding.deleteGroupMemberVerRv.layoutManager = LinearLayoutManager(requireContext())

        //横向recyclerView
        horizontalAdapter = HorizontalMemberAdapter(memberViewModel)
        binding.deleteGroupMemberHorRv.adapter = horizontalAdapter
        // reverseLayout false keeps items ordered left to right.
        binding.deleteGroupMemberHorRv.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)

        //订阅
        with(memberViewModel){
            // Bound to viewLifecycleOwner so observers are removed when the view is destroyed and
            // not stacked again if the view is recreated.
            memberList.observe(viewLifecycleOwner,
                MemberListObserver(this@AUIGroupDeleteMemberFragment)
            )
            memberCount.observe(viewLifecycleOwner,
               MemberCountObserver(this@AUIGroupDeleteMemberFragment)
            )
        }
        selectViewModel.liveData.observe(viewLifecycleOwner,
            SelectObserver(this)
        )

        //删除按钮点击事件
        binding.titleBar.rightButton.setOnClickListener(
            DeleteClickListener(this@AUIGroupDeleteMemberFragment)
        )
    }



}
