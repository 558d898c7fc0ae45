/*
 * Hosts the group member list screen, copying the group id, own id and owner/admin flags from the
 * launch intent into GroupMemberListVM. When the intent carries NAV_DELETE_MEMBER, it installs the
 * member list navigation graph starting at the delete-member destination and passes the ids and a
 * role value as its arguments. The navigating flag chooses the slide-in and slide-out animations.
 */
package mi.ak.auialliance.memberlist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupUserRole
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

import alliance.ui.binding.GroupMemberListBinding

import memberlist.vm.GroupMemberListVM

class AUIGroupMemberListActivity : AUIBaseViewBindingActivity<GroupMemberListBinding>() {
    /**
     * Set to true only after the delete-member graph has been installed; otherwise both animation
     * getters return 0.
     */
    var navigating: Boolean = false
    private val viewModel: GroupMemberListVM by viewModels()

    companion object {
        const val NAV_DELETE_MEMBER = "NAV_DELETE_MEMBER"

        // Extras are copied only when args is non-null; initView reads the keys group_id,
        // alliance_id, is_group_owner, is_group_admin and NAV_DELETE_MEMBER.
        fun start(context: Context, args: Bundle?) {
            val intent = Intent(context, AUIGroupMemberListActivity::class.java)

            args?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }

    }

    override fun getEnterAnim(): Int {
        return if (navigating) R.anim.window_bottom_in else 0
    }

    override fun getExitAnim(): Int {
        return if (navigating) R.anim.window_bottom_out else 0
    }

    override fun controllerId(): Int {
        return R.id.group_member_list_activity_fragment_container
    }

    override fun initView() {
        // Missing extras become an empty string or false.
        viewModel.groupId = intent.getStringExtra("group_id").orEmpty()
        viewModel.selfId = intent.getStringExtra("alliance_id").orEmpty()
        viewModel.owner = intent.getBooleanExtra("is_group_owner", false)
        viewModel.admin = intent.getBooleanExtra("is_group_admin", false)

        val isDeleteMember = intent.getBooleanExtra(NAV_DELETE_MEMBER,false)
        if (isDeleteMember) {
            val args = Bundle().apply {
                putString("group_id", viewModel.groupId)
                putString("alliance_id", viewModel.selfId)
                // Owner takes precedence over admin: owner=true and admin=true gives ROLE_OWNER,
                // owner=false and admin=true gives ROLE_ADMINISTRATOR, and both false give
                // ROLE_MEMBER.
                putInt("group_role", if (viewModel.owner) AIMGroupUserRole.ROLE_OWNER.typeValue else if (viewModel.admin) AIMGroupUserRole.ROLE_ADMINISTRATOR.typeValue else AIMGroupUserRole.ROLE_MEMBER.typeValue)
                putBoolean(NAV_DELETE_MEMBER,true)
            }
            val navController = getNavController()
            // Without a nav controller, nothing is navigated and navigating stays false.
            if (navController != null) {
                navigating = true
                // Start the member list graph directly at the delete-member destination
                val graph = navController.navInflater.inflate(R.navigation.nav_group_member_list)
                graph.setStartDestination(R.id.group_member_delete_member)
                // The bundle becomes the start destination's arguments.
                navController.setGraph(graph, args)
            }
        }
    }

    override fun getBinding(): GroupMemberListBinding {
        return GroupMemberListBinding.inflate(layoutInflater)
    }
}
