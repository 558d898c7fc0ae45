/*
 * Shows the step for setting the group owner's vest: it inflates its layout through a view binding
 * and gives the next-step button a click listener that receives this fragment. The view model
 * comes from the activity, so fragments in the same activity that request GroupConfigViewModel
 * share one instance.
 */
package mi.ak.auialliance.groupConfig.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import g.a.a.d.AuigroupFragmentSetOwnerVestBinding
import g.a.a.g.a.OwnerVestNextClickListener
import g.a.a.g.b.GroupConfigViewModel
import mi.ak.uicore.component.base.BaseBindingFragment

/**
 *
 * 设置群主马甲
 *
 */
class AUIGroupSetOwnerVestFragment :
    BaseBindingFragment<AuigroupFragmentSetOwnerVestBinding>() {


    private val viewModel: GroupConfigViewModel by activityViewModels()

    override fun initEvent() {
        binding.nextStep.setOnClickListener(OwnerVestNextClickListener(this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AuigroupFragmentSetOwnerVestBinding {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return AuigroupFragmentSetOwnerVestBinding.inflate(inflater, container, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
