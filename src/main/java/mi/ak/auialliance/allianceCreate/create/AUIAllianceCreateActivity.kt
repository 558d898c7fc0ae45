/*
 * Hosts the alliance-creation screen, inflated from ActivityCreateBinding with controllerId
 * returning R.id.activity_alliance_create. Whether an "alliance_id" extra is present picks the
 * mode. Without it, the window slides in and out from the bottom. With it, the base animations are
 * used and the id is cached in the activity-scoped view model.
 */
package mi.ak.auialliance.allianceCreate.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import mi.ak.auialliance.allianceCreate.create.vm.AUIAllianceCreateVM as AllianceCreateVM
import alliance.ui.binding.ActivityCreateBinding
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIAllianceCreateActivity : AUIBaseViewBindingActivity<ActivityCreateBinding>() {
    private val viewModel: AllianceCreateVM by viewModels()

    override fun getEnterAnim(): Int {
        // The same null check appears in getExitAnim, so the enter and exit animations always
        // match.
        if (intent.getStringExtra("alliance_id") == null) {
            return R.anim.window_bottom_in
        }
        return super.getEnterAnim()
    }

    override fun getExitAnim(): Int {
        if (intent.getStringExtra("alliance_id") == null) {
            return R.anim.window_bottom_out
        }
        return super.getExitAnim()
    }

    override fun initView() {
        // orgIdCache is only assigned when the extra exists, so otherwise it keeps the view
        // model's own value.
        intent.getStringExtra("alliance_id")?.let {
            viewModel.orgIdCache = it
        }
    }

    override fun controllerId(): Int {
        return R.id.activity_alliance_create
    }

    override fun getBinding(): ActivityCreateBinding {
        return ActivityCreateBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        fun start(context: Context, bundle: Bundle?) {
            context.startActivity(
                Intent(
                    context,
                    AUIAllianceCreateActivity::class.java
                )
                    .apply {
                        // A null bundle starts the screen with no extras, which selects the bottom
                        // slide animations and leaves orgIdCache unset.
                        bundle?.let {
                            putExtras(bundle)
                        }
                    }
            )
        }
    }
}
