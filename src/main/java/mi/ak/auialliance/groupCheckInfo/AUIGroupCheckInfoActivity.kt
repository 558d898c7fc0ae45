/*
 * Shows one group's details. The group and alliance ids arrive as intent string extras. initView
 * stores both ids on the view model, builds a horizontal admin list and clears infoState. It then
 * asks the group manager for the group info, and GroupInfoCallback writes the reply into the view
 * model. CheckInfoObserver renders infoState whenever it changes.
 */
package mi.ak.auialliance.groupCheckInfo

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.ui.binding.GroupCheckInfoBinding
import shared.sdk.alliance.groupinfo.CheckInfoObserver
import shared.sdk.alliance.groupinfo.GroupAdminAdapter
import shared.sdk.alliance.groupinfo.GroupCheckInfoViewModel
import shared.sdk.alliance.groupinfo.GroupInfoCallback
import shared.sdk.alliance.groupinfo.MemberItemDecoration
import log.Logger
import manager.ImClient
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupCheckInfoActivity : AUIBaseViewBindingActivity<GroupCheckInfoBinding>() {

    override fun getBinding(): GroupCheckInfoBinding {
        return GroupCheckInfoBinding.inflate(layoutInflater)
    }

    private val viewModel: GroupCheckInfoViewModel by viewModels()

    private var adapter: GroupAdminAdapter? = null


    override fun initView() {
        viewModel.groupId = intent?.extras?.getString("group_id")
        viewModel.allianceId = intent?.extras?.getString("alliance_id")

        // A missing id is only logged here; the list setup and the getGroupInfo request below
        // still run with whatever the extras held.
        if(viewModel.groupId.isNullOrEmpty() || viewModel.allianceId.isNullOrEmpty()) {
            Logger.log("AUIGroupCheckInfoActivity","groupId or orgId is null or empty, finish")
        }

        adapter = GroupAdminAdapter()
        binding.groupAdminRv.adapter = adapter
        // The false flag keeps items in normal left-to-right order.
        binding.groupAdminRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.groupAdminRv.addItemDecoration(MemberItemDecoration(this))

        // The view model can outlive a recreated activity, so clearing infoState here stops old
        // info being shown before the new reply arrives.
        viewModel.infoState.value = null
        ImClient.getGroupManager().getGroupInfo(viewModel.groupId, GroupInfoCallback(viewModel))

        // Registered after the request starts; LiveData still delivers any value already posted
        // once the activity is active.
        viewModel.infoState.observe(this, CheckInfoObserver(this))
    }

}
