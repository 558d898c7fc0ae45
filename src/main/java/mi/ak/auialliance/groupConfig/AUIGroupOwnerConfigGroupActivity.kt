/*
 * Hosts the group-setup screen for one alliance and one group, whose ids arrive as intent extras.
 * launch checks both ids and starts the activity with them; readIntentExtras later copies them
 * into an activity-scoped GroupConfigViewModel. Fragments that get GroupConfigViewModel through
 * activityViewModels() see that same instance while this activity hosts them, so the ids set here
 * are what they read.
 */
package mi.ak.auialliance.groupConfig

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.module.alliance.databinding.ActivityOwnerConfigGroupBinding
import app.module.alliance.group.viewmodel.GroupConfigViewModel
import log.Logger
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupOwnerConfigGroupActivity : AUIBaseViewBindingActivity<ViewBinding>() {
    /**
     * Scoped to this activity, so it outlives configuration changes, and child fragments using
     * activityViewModels() get this instance.
     */
    private val viewModel by viewModels<GroupConfigViewModel>()

    companion object {
        private const val TAG = "AUIGroupOwnerConfigGroupActivity"

        private const val EXTRA_ALLIANACE_ID = "alliance_id"
        private const val EXTRA_GROUP_ID = "group_id"

        // 打开群组设置页面，缺少联盟 id 或群 id 时只记录日志
        @JvmStatic
        fun launch(context: Context, allianceId: String?, groupId: String?) {
            // Both ids must be non-null to start the screen; an empty string still passes.
            if (allianceId == null || groupId == null) {
                Logger.error(TAG, "startActivity fail")
                return
            }
            val intent = Intent(context, AUIGroupOwnerConfigGroupActivity::class.java)
            intent.putExtra(EXTRA_ALLIANACE_ID, allianceId)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            context.startActivity(intent)
        }
    }

    override fun getRootId(): Int = R.id.activity_owner_config_group

    override fun createViewBinding(): ViewBinding {
        return ActivityOwnerConfigGroupBinding.inflate(layoutInflater)
    }

    override fun readIntentExtras() {
        // With no extras the ids in the view model stay as they were; a missing key makes
        // getString return null.
        val bundle: Bundle = intent?.extras ?: return

        viewModel.allianceId = bundle.getString(EXTRA_ALLIANACE_ID)
        viewModel.groupId = bundle.getString(EXTRA_GROUP_ID)
    }
}
