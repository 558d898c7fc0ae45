/*
 * Copies the group and alliance identifiers and the overview type from the launch intent into the
 * shared view model, then starts loading the group preview. Fragments hosted here read the results
 * from that same view model.
 */
package mi.ak.auialliance.groupJoin

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import alliance.ui.binding.AuigroupActivityAllianceAndGroupOverviewBinding
import app.alliance.groupjoin.overview.AUIGroupAndAllianceOverviewViewModel

import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupAndAllianceOverviewActivity : AUIBaseViewBindingActivity<ViewBinding>() {

    private val viewModel: AUIGroupAndAllianceOverviewViewModel by viewModels()

    override fun initView() {
        // With no extras, nothing is assigned and no preview is fetched.
        intent?.extras?.apply {
            // Clears any earlier preview before loading a new one.
            viewModel.groupPreview.value = null
            viewModel.allianceId = getString("alliance_id")
            viewModel.groupId = getString("group_id")
            // getInt returns 0 when the key is absent.
            viewModel.ovType = getInt("alliance_ov_type_key")
            viewModel.getGroupPreview()
        }
    }

    override fun controllerId(): Int {
        return R.id.activity_group_and_alliance_overview
    }

    override fun getBinding(): ViewBinding {
        return AuigroupActivityAllianceAndGroupOverviewBinding.inflate(layoutInflater)
    }
}
