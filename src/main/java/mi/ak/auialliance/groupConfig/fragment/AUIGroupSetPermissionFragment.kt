/*
 * Shows the permission step where the user picks a public or private group. It inflates its
 * layout, then hands clicks and LiveData updates to listener and observer classes that receive
 * this fragment. The activity-scoped view model holds the approval flag, check state and chosen
 * group type. getGroupType reads the group type from the selected icon and the approval flag.
 */
package mi.ak.auialliance.groupConfig.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import g.a.a.d.AuigroupFragmentSetPermissionBinding
import g.a.a.g.a.AllianceCheckObserver
import g.a.a.g.a.OpenCheckboxClickListener
import g.a.a.g.a.OpenLayoutClickListener
import g.a.a.g.a.PermissionNextClickListener
import g.a.a.g.a.PrivateLayoutClickListener
import g.a.a.g.a.PublicStateObserver
import g.a.a.g.a.SetCodeClickListener
import g.a.a.g.b.GroupConfigViewModel
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.imlib.model.group.AIMGroupType

/**
 *
 * 设置群权限的fragment
 *
 */
class AUIGroupSetPermissionFragment :
    BaseBindingFragment<AuigroupFragmentSetPermissionBinding>() {

    val viewModel: GroupConfigViewModel by activityViewModels()

    override fun getTitleBarView(): View { return this.binding.stepBar }

    override fun initEvent() {
        // The check state is reset before observing, because the activity-scoped view model can
        // keep a state from an earlier visit, and the observer would otherwise get that value
        // first.
        viewModel.checkState.value = GroupConfigViewModel.AllianceCheckState.UNCHECK
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.approvalEnabled.observe(viewLifecycleOwner, PublicStateObserver(this))
        viewModel.checkState.observe(viewLifecycleOwner, AllianceCheckObserver(this))

        binding.nextStep.setOnClickListener(PermissionNextClickListener(this))
        binding.openCheckbox.setOnClickListener(OpenCheckboxClickListener(this))

        // 公开群
        binding.openLayout.setOnClickListener(OpenLayoutClickListener(this))
        // Private starts as the selected option, so getGroupType returns TYPE_GROUP_PRIVATE until
        // the open icon is selected.
        binding.openIcon.isSelected = false

        // 私有群
        binding.privateIcon.isSelected = true
        binding.privateLayout.setOnClickListener(PrivateLayoutClickListener(this))

        // 私有群设置群码
        binding.setCode.setOnClickListener(SetCodeClickListener(this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AuigroupFragmentSetPermissionBinding {
        return AuigroupFragmentSetPermissionBinding.inflate(inflater, container, false)
    }

    /**
     * 群类型选择
     */
    fun applyGroupType(type:AIMGroupType, hasAlliance:Boolean) {
        // The chosen type is stored before the loading indicator shows and the alliance check
        // starts.
        viewModel.groupType.value = type
        showLoading(requireContext())
        viewModel.checkAlliance(hasAlliance)
    }

    fun getGroupType():AIMGroupType {
        return if (binding.openIcon.isSelected) {
            // Comparing with true treats a null approval value as false. For example, open
            // selected with approval true gives TYPE_GROUP_PUBLIC_APP, while false or null gives
            // TYPE_GROUP_PUBLIC_NOAPP.
            if (viewModel.approvalEnabled.value == true) {
                AIMGroupType.TYPE_GROUP_PUBLIC_APP
            } else {
                AIMGroupType.TYPE_GROUP_PUBLIC_NOAPP
            }
        } else {
            AIMGroupType.TYPE_GROUP_PRIVATE
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
