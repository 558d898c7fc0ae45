/*
 * First step of group setup, where the user picks a group template. Each initView resets the
 * shared allianceCheckState to UNCHECK, gives each of the three buttons a listener object built
 * from this fragment, and attaches a state observer built from the fragment too.
 * selectPrivateGroup writes the private type to the shared view model, moves on, and turns
 * approval off.
 */
package mi.ak.auialliance.groupConfig.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.module.alliance.databinding.GroupFragmentChooseTemplateBinding
import app.module.alliance.group.action.ChooseTemplateCancelClickListener
import app.module.alliance.group.action.ChooseTemplateCustomClickListener
import app.module.alliance.group.action.ChooseTemplateNextClickListener
import app.module.alliance.group.action.ChooseTemplateStateObserver
import app.module.alliance.group.viewmodel.GroupConfigViewModel
import app.module.alliance.group.viewmodel.GroupConfigViewModel.AllianceCheckState
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.imlib.model.group.AIMGroupType

class AUIGroupChooseTemplateFragment : BaseBindingFragment<ViewBinding>() {

    private val viewModel: GroupConfigViewModel by activityViewModels()

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getTitleBarView(): View {
        // The cast holds only once mBinding has been created by inflateBinding.
        return (mBinding as GroupFragmentChooseTemplateBinding).groupFragmentChooseTemplateStepBar
    }

    override fun initView() {
        // The reset comes before observe, so the observer's first value is UNCHECK, not one left
        // from an earlier pass through this step.
        viewModel.allianceCheckState.value = AllianceCheckState.UNCHECK

        (mBinding as GroupFragmentChooseTemplateBinding).groupFragmentChooseTemplateYunxing
            .setOnClickListener(ChooseTemplateNextClickListener(this))
        (mBinding as GroupFragmentChooseTemplateBinding).groupFragmentChooseTemplateBangong
            .setOnClickListener(ChooseTemplateCustomClickListener(this))
        (mBinding as GroupFragmentChooseTemplateBinding).groupFragmentChooseTemplateChangliao
            .setOnClickListener(ChooseTemplateCancelClickListener(this))

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // new view does not stack a second one.
        viewModel.allianceCheckState.observe(viewLifecycleOwner, ChooseTemplateStateObserver(this))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        return GroupFragmentChooseTemplateBinding.inflate(inflater, container, false)
    }

     /**
      * Public, so callers outside the class can choose the private group type.
      */
     fun selectPrivateGroup() {
        // Set before goToNextStep so the type is in place when the next step runs.
        viewModel.groupType.value = AIMGroupType.TYPE_GROUP_PRIVATE
        goToNextStep(requireContext())
        viewModel.setNeedApproval(false)
    }

}
