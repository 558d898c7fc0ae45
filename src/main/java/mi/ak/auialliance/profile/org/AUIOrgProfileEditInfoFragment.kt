/*
 * Lets the user edit an organization's name, avatar, description and cover in an embedded form
 * fragment that is filled from the activity-shared view model's loaded info. Loading data observes
 * that info to build the form once. The confirm button validates the form and asks the view model
 * to update. Update events then show a loading indicator, and on success reload the info and
 * navigate back, or on failure show the error message.
 */
package mi.ak.auialliance.profile.org

import alliance.create.AllianceCreateFragment
import orgprofile.AUIOrgProfileVM as OrgProfileViewModel
import alliance.ui.binding.OrgProfileEditInfoBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseFragment

class AUIOrgProfileEditInfoFragment : BaseFragment<OrgProfileEditInfoBinding>() {

    private val viewModel: OrgProfileViewModel by activityViewModels()

    /**
     * Null until the first org info arrives, then the form placed in R.id.content; clicks on the
     * confirm button do nothing while it is null.
     */
    private var infoForm: AllianceCreateFragment? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OrgProfileEditInfoBinding {
        return OrgProfileEditInfoBinding.inflate(inflater, container, false)
    }

    override fun initView() {

    }

    override fun initEvent() {
        binding.nextStep.setOnClickListener(::onConfirmClick)
        val events = viewModel.updateEvents
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and restarts when it returns, so
            // events are handled only while the screen is visible.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // Reloads the org info after the save, then leaves this screen.
                            viewModel.getOrgProfileInfo()
                            navigateUp()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showError(event.msg)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun loadData() {
        viewModel.orgInfoLiveData.observe(viewLifecycleOwner, ::onInfoLoaded)
    }

    private fun onConfirmClick(view: View) {
        infoForm?.apply {
            if (!validateForm()) {
                return
            }
            viewModel.updateOrgInfo(
                orgName,
                orgAvatar,
                orgDesc,
                orgCover
            )
        }
    }

    private fun onInfoLoaded(org: AIMAllianceInfo) {
        // Later emissions, such as the reload after a successful save, are ignored, so the
        // existing form and the user's edits in it are not replaced.
        if (infoForm != null) {
            return
        }
        val createFragment = AllianceCreateFragment.create(
            org.orgName,
            org.avatar,
            org.desc,
            org.cover,
            null,
            false
        )
        infoForm = createFragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, createFragment)
            .commit()
    }

}
