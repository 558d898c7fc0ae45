/*
 * Hosts the org profile screen: start builds an Intent carrying any extras the caller passes, and
 * view setup copies the "alliance_id" string extra into the activity-scoped view model, which the
 * fragments here share.
 */
package mi.ak.auialliance.profile.org

import orgprofile.AUIOrgProfileVM as OrgProfileViewModel
import alliance.ui.binding.OrgProfileBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIOrgProfileActivity : AUIBaseViewBindingActivity<OrgProfileBinding>() {

    private val viewModel by viewModels<OrgProfileViewModel>()

    override fun getBinding(): OrgProfileBinding = OrgProfileBinding.inflate(layoutInflater)

    override fun controllerId(): Int = R.id.activity_container_profile_org

    override fun initView() {
        // Throws when the extra is absent, so callers of start must pass a bundle holding
        // "alliance_id"; a null bundle always ends here.
        viewModel.orgId =
            intent.getStringExtra("alliance_id")
                ?: throw NullPointerException("null orgId in AUIOrgProfileActivity")
    }

    companion object {

        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIOrgProfileActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }

}
