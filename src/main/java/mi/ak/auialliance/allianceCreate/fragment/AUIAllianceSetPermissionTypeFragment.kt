/*
 * Shows the step for choosing whether the alliance is open or private. The open layout, the
 * private layout and the confirm button each get a click listener built with this fragment. The
 * permission type in the shared view model is observed with PermissionTypeObserver, so what is
 * displayed follows that value.
 */
package mi.ak.auialliance.allianceCreate.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import common.feature.alliance.create.callback.ConfirmClickListener
import common.feature.alliance.create.callback.OpenTypeClickListener
import common.feature.alliance.create.callback.PermissionTypeObserver
import common.feature.alliance.create.callback.PrivateTypeClickListener
import common.feature.alliance.create.viewmodel.AllianceViewModel
import alliance.ui.binding.SetPermissionTypeBinding
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.auialliance.R

class AUIAllianceSetPermissionTypeFragment : BaseBindingFragment<ViewBinding>() {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * The view model is activity-scoped, so the permission type lives in the same instance the
     * other creation steps use.
     */
    val viewModel by activityViewModels<AllianceViewModel>()

    override fun getTitleBarView(): View {
        return (mBinding as SetPermissionTypeBinding).allianceSetPerTypeTitleBar
    }

    override fun initView() {
        (mBinding as SetPermissionTypeBinding).allianceSetPerTypeOpenLayout.setOnClickListener(OpenTypeClickListener(this))
        (mBinding as SetPermissionTypeBinding).allianceSetPerTypePrivateLayout.setOnClickListener(PrivateTypeClickListener(this))
        (mBinding as SetPermissionTypeBinding).allianceSetPerTypeNextStep.setOnClickListener(ConfirmClickListener(this))
        // The observer is registered after the three click listeners. It is tied to the view
        // lifecycle and is dropped when the view is destroyed.
        viewModel.permissionType.observe(viewLifecycleOwner, PermissionTypeObserver(this))

    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return SetPermissionTypeBinding.bind(inflater.inflate(R.layout.auialliance_fragment_set_permission_type, group, false))
    }
}
