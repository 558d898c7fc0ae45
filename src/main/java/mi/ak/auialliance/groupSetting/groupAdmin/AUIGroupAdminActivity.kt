/*
 * Hosts the group-admin screens. It inflates the admin layout and names the container that
 * fragments are placed into. It also gives the activity-scoped view model the group id from the
 * launching intent and sends that view model's errors to GroupAdminObserver.
 */
package mi.ak.auialliance.groupSetting.groupAdmin

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import alliance.ui.binding.AuigroupActivityAdminBinding
import app.core.alliance.group.admin.GroupAdminObserver
import app.core.alliance.group.admin.viewmodel.GroupAdminViewModel
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupAdminActivity : AUIBaseViewBindingActivity<ViewBinding>() {

    /**
     * Scoped to this activity, so fragments that use activityViewModels in this activity get this
     * same instance.
     */
    val viewModel: GroupAdminViewModel by viewModels()

    override fun controllerId(): Int {
        return R.id.group_admin_activity_fragment_container
    }

    override fun getBinding(): ViewBinding {
        return AuigroupActivityAdminBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Becomes null when the intent has no extras or no "group_id" string.
        viewModel.groupId = intent.extras?.getString("group_id")
        viewModel.errors.observe(this, GroupAdminObserver(this))
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
