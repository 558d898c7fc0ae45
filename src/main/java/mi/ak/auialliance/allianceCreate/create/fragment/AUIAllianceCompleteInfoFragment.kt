/*
 * Hosts the alliance details form as a child fragment and copies its fields into the
 * activity-scoped view model once the form validates. initView builds the form first, then starts
 * collecting the view model's event flow, then sets up the action button. Whether an organisation
 * id is cached decides what the button does: it either moves on to resource selection or starts
 * alliance creation for that id. The collected states show or hide a loading indicator, display
 * errors, or route to the main screen.
 */
package mi.ak.auialliance.allianceCreate.create.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import alliance.create.AllianceCreateFragment
import mi.ak.auialliance.allianceCreate.create.vm.AUIAllianceCreateVM as AllianceCreateVM
import alliance.ui.binding.CompleteInfoBinding
import app.alliance2.AllianceRouter
import base.BaseFragment
import app.ui.core.NavigationHelper.Navigator
import app.uicore.util.StringUtils
import kotlinx.coroutines.launch
import mi.ak.auialliance.R

class AUIAllianceCompleteInfoFragment : BaseFragment<CompleteInfoBinding>() {

    /**
     * Scoped to the activity, so the values written here are still there when the flow moves on to
     * the resource screen.
     */
    private val viewModel: AllianceCreateVM by activityViewModels()
    /**
     * Assigned in addContentFragment during initView; the click handlers read it and must not run
     * before that.
     */
    private lateinit var content: AllianceCreateFragment

    private fun onNextClick(view: View) {
        // An invalid form stops the step here, and nothing is copied into the view model.
        if (!content.validateForm()) {
            return
        }
        viewModel.orgName = content.orgName
        viewModel.avatar = content.orgAvatar
        viewModel.cover = content.orgCover
        viewModel.desc = content.orgDesc
        Navigator.navigate(mActivity, R.id.fragment_choose_resource)
    }

    private fun onEnableClick(view: View) {
        if (!content.validateForm()) {
            return
        }
        viewModel.orgName = content.orgName
        viewModel.avatar = content.orgAvatar
        viewModel.cover = content.orgCover
        viewModel.desc = content.orgDesc

        // This handler is installed only when orgIdCache is non-null, and the non-null assertion
        // relies on it not being cleared afterwards.
        viewModel.createAlliance(viewModel.orgIdCache!!)
    }

    // Without a cached organisation id the flow continues to resource selection,
    // otherwise the alliance is enabled for the existing organisation right away.
    private fun updateActionButton() {
        if (viewModel.orgIdCache == null) {
            binding.nextStep.text = StringUtils.getString(R.string.Next)
            binding.nextStep.setOnClickListener(::onNextClick)
            binding.titleBar.setLeftIcon(R.drawable.auicore_close_black)
        } else {
            binding.nextStep.text = "启用联盟"
            binding.nextStep.setOnClickListener(::onEnableClick)
            binding.titleBar.setLeftIcon(R.drawable.auicore_title_bar_back_black)
        }
    }

    private fun observeState() {
        val stateFlow = viewModel.eventFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // The flow is collected only while the view lifecycle is at least STARTED, and
            // collection stops when the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect {
                    when (it) {
                        is AllianceCreateVM.CreateState.Creating -> {
                            showLoading(requireContext())
                        }
                        is AllianceCreateVM.CreateState.Created -> {
                            hideLoading(requireContext())
                            // Created opens the main screen for viewModel.orgId, whereas Saved
                            // opens the default main screen.
                            AllianceRouter.openMain(viewModel.orgId)
                        }
                        is AllianceCreateVM.CreateState.Saved -> {
                            hideLoading(requireContext())
                            AllianceRouter.openMainDefault()
                        }
                        is AllianceCreateVM.CreateState.Fail -> {
                            hideLoading(requireContext())
                            showError(it.msg)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        addContentFragment()
        observeState()

        updateActionButton()
    }

    fun addContentFragment() {
        // Both branches pass the values already in the view model, so the form is refilled when
        // the user comes back to this screen; the cached-id branch also passes a title.
        content = if (viewModel.orgIdCache == null) {
            AllianceCreateFragment.create(
                viewModel.orgName, viewModel.avatar, viewModel.desc, viewModel.cover)
        } else {
            AllianceCreateFragment.create(
                viewModel.orgName, viewModel.avatar, viewModel.desc, viewModel.cover, "配置我的联盟")
        }
        // replace swaps any existing form in the container instead of stacking a second one.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.alliance_complete_info_content, content)
            .commit()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CompleteInfoBinding {
        // The view is not attached here, because the fragment framework attaches the returned view
        // itself.
        return CompleteInfoBinding.inflate(inflater, container, false)
    }
}
