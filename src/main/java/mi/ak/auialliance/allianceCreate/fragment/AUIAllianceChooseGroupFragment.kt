/*
 * Shows the group selection step of alliance creation. View setup finds the embedded group-chosen
 * fragment through the content container and gives it a GroupChosenListener. If no such fragment
 * is present, the safe call skips this. It then resets the shared choose state and observes it
 * with ChooseStateObserver, so choices made in the child fragment reach the view model and come
 * back to this fragment.
 */
package mi.ak.auialliance.allianceCreate.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import common.feature.alliance.create.callback.ChooseStateObserver
import common.feature.alliance.create.callback.GroupChosenListener
import common.feature.alliance.create.viewmodel.AllianceViewModel
import common.feature.alliance.databinding.ChooseGroupBinding
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.auialliance.R
import mi.ak.auialliance.widget.groupChoose.AUIAllianceGroupChosenFragment

class AUIAllianceChooseGroupFragment : BaseBindingFragment<ViewBinding>() {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * The view model is scoped to the host activity, so every creation step reads and writes the
     * same instance.
     */
    val viewModel by activityViewModels<AllianceViewModel>()

    override fun getTitleBarView(): View {
        return (mBinding as ChooseGroupBinding).allianceChooseGroupTitleBar
    }

    override fun initView() {
        (mBinding as ChooseGroupBinding).allianceChooseGroupContent.getFragment<AUIAllianceGroupChosenFragment?>()?.mListener = GroupChosenListener(this)

        // The reset comes before observing because the view model outlives this fragment's view.
        // As a result, the observer's first delivered value is UNCHECK rather than a choice left
        // over from an earlier visit.
        viewModel.chooseState.value = AllianceViewModel.GroupCheckResult.UNCHECK
        viewModel.chooseState.observe(viewLifecycleOwner, ChooseStateObserver(this))
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return ChooseGroupBinding.bind(
            inflater.inflate(R.layout.auialliance_fragment_choose_group, group, false)
        )
    }
}
