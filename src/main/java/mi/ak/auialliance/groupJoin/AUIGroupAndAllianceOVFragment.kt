/*
 * Shows the previews of a group and an organization. Both come from a view model shared with the
 * host activity, which starts the loading. The group preview is rendered by GroupPreviewObserver,
 * and the organization line is filled in here.
 */
package mi.ak.auialliance.groupJoin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import alliance.ui.binding.AuigroupFragmentAllianceAndGroupOvBinding
import app.alliance.groupjoin.GroupPreviewObserver
import app.alliance.groupjoin.overview.AUIGroupAndAllianceOverviewViewModel
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.BaseBindingFragment

class AUIGroupAndAllianceOVFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Activity-scoped, so values set by the host activity reach this fragment.
     */
    private val viewModel: AUIGroupAndAllianceOverviewViewModel by activityViewModels()

    override fun initView() {
        viewModel.groupPreview.observe(viewLifecycleOwner, GroupPreviewObserver(this))
        // A null organization sets the text to null, which clears it. Otherwise the text is
        // formatted from orgName and orgNo.
        viewModel.orgPreview.observe(viewLifecycleOwner) { org ->
            (binding as AuigroupFragmentAllianceAndGroupOvBinding).groupOvOrgName.text =
                org?.let { getString(R.string.group_ov_org, it.orgName, it.orgNo) }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return AuigroupFragmentAllianceAndGroupOvBinding.inflate(inflater, container, false)
    }

}
