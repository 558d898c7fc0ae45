/*
 * Hosts the organization member-management screen and its fragments. `start` builds an Intent that
 * carries any extras the caller passes. `initView` copies the "alliance_id" extra into the
 * activity-scoped `OrgMemManageViewModel` and then asks it to fetch org info. Fragments that use
 * `activityViewModels` share this same instance, so they see the orgId set here.
 */
package mi.ak.auialliance.allianceManage.memManage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import alliance.ui.binding.MemManageActivityBinding
import exception.BusinessException
import fragment.FragmentHelper
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.alliance.orgmember.OrgMemManageViewModel

class AUIOrgMemManageActivity : AUIBaseViewBindingActivity<MemManageActivityBinding>() {
    private val viewModel: OrgMemManageViewModel by viewModels()

    override fun getBinding(): MemManageActivityBinding {
        return MemManageActivityBinding.inflate(layoutInflater)
    }

    override fun controllerId(): Int {
        return R.id.activity_org_mem_manage
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    override fun initView() {
        try {
            // If the "alliance_id" extra is missing, a `BusinessException` with code -1 is thrown,
            // and the catch below rethrows it unchanged.
            viewModel.orgId = intent.getStringExtra("alliance_id") ?: throw BusinessException(-1,"null orgId")
            viewModel.fetchOrgInfo()
        } catch (e: Throwable) {
            throw e
        }
    }

    companion object {
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIOrgMemManageActivity::class.java)
            bundle?.let { intent.putExtras(bundle) }
            context.startActivity(intent)
        }
    }
}
