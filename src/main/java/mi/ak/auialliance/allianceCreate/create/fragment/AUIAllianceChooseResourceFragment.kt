/*
 * Lets the user pick a resource while creating an alliance, then reacts to the result. A pick from
 * the embedded chosen-resource fragment asks the activity-scoped view model to create the alliance
 * for that resource's orgId, and a cancel saves the org info locally. The view model's event flow
 * then drives the UI: loading is shown or hidden, then the app routes to main or shows the error.
 */
package mi.ak.auialliance.allianceCreate.create.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import alliance.ui.binding.ChooseGroupBinding
import kotlinx.coroutines.launch
import mi.ak.auialliance.allianceCreate.resourceChoose.AUIAllianceResourceChosenFragment
import mi.ak.imlib.model.alliance.AIMOrgResourceInfo
import app.alliance2.AllianceRouter
import mi.ak.auialliance.allianceCreate.create.vm.AUIAllianceCreateVM as AllianceCreateVM

class AUIAllianceChooseResourceFragment : BaseFragment<ChooseGroupBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares one creation state
     * and orgId.
     */
    private val viewModel: AllianceCreateVM by activityViewModels()

    private fun setResourceChosenListener() {
        val fragment =
            binding.chooseGroupContent.getFragment<AUIAllianceResourceChosenFragment?>()
        // If no child fragment is found, no listener is set and picks go unhandled.
        fragment?.setMListener(object : AUIAllianceResourceChosenFragment.ResourceChosenListener {

            override fun onResourceSelected(chooseBoughtRes: AIMOrgResourceInfo) {
                viewModel.createAlliance(chooseBoughtRes.orgId)
            }

            override fun onCancel() {
                viewModel.saveOrgInfoLocal()
            }
        })
    }

    private fun observeState() {
        val flow = viewModel.eventFlow
        // Tying collection to the view lifecycle means a recreated view starts a fresh collector.
        val owner = viewLifecycleOwner
        // Collect creation events only while the view is at least started
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    when (it) {
                        is AllianceCreateVM.CreateState.Saved -> {
                            // Saved opens the default main screen, while Created opens main for
                            // the view model's orgId.
                            hideLoading(requireContext())
                            AllianceRouter.openMainDefault()
                        }

                        is AllianceCreateVM.CreateState.Fail -> {
                            hideLoading(requireContext())
                            showError(it.msg)
                        }

                        is AllianceCreateVM.CreateState.Created -> {
                            hideLoading(requireContext())
                            AllianceRouter.openMain(viewModel.orgId)
                        }

                        is AllianceCreateVM.CreateState.Creating -> {
                            showLoading(requireContext())
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        setResourceChosenListener()
        observeState()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseGroupBinding {
        return ChooseGroupBinding.inflate(inflater, container, false)
    }

    override fun initEvent() {
        binding.titleBar.rightPlainClick {
            // Unlike the nullable lookup above, this expects the child fragment to exist.
            val f = binding.chooseGroupContent.getFragment<AUIAllianceResourceChosenFragment>()
            f.finishRefresh()

        }

    }
}
