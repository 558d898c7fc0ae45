/*
 * Shows the step where the alliance's avatar and name are entered. View setup subscribes four
 * observers to the shared view model's page state, error, avatar and result. It also attaches a
 * click listener to the next-step button and a text watcher to the name field. Finally, it gives
 * the embedded avatar upload fragment a default alliance avatar. Every callback is built with this
 * fragment, so input leaves through listeners and outcomes return through the observed values.
 */
package mi.ak.auialliance.allianceCreate.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import common.feature.alliance.create.callback.AvatarObserver
import common.feature.alliance.create.callback.ErrorObserver
import common.feature.alliance.create.callback.NameTextWatcher
import common.feature.alliance.create.callback.NextStepClickListener
import common.feature.alliance.create.callback.PageStateObserver
import common.feature.alliance.create.callback.ResultObserver
import common.feature.alliance.create.viewmodel.AllianceViewModel
import common.feature.alliance.databinding.CompleteInfoBinding
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.auialliance.R
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

class AUIAllianceCompleteInfoFragment : BaseBindingFragment<ViewBinding>() {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * This instance is shared with the other creation steps through the host activity.
     */
    val viewModel by activityViewModels<AllianceViewModel>()

    override fun getTitleBarView(): View {
        return (mBinding as CompleteInfoBinding).allianceCompleteInfoTitleBar
    }

    override fun initView() {
        // These observers are bound to the view lifecycle. They are removed when the view is
        // destroyed, so they do not pile up when the view is recreated.
        viewModel.pageState.observe(viewLifecycleOwner, PageStateObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.avatar.observe(viewLifecycleOwner, AvatarObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ResultObserver(this))

        (mBinding as CompleteInfoBinding).allianceCompleteInfoNextStep.setOnClickListener(NextStepClickListener(this))
        (mBinding as CompleteInfoBinding).allianceCompleteInfoAvatarLayout.getFragment<UploadAvatarFragment>().setDefaultAvatar(R.drawable.auicore_default_alliance_avatar)
        (mBinding as CompleteInfoBinding).allianceCompleteInfoNameEt.editText.addTextChangedListener(NameTextWatcher(this))


    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return CompleteInfoBinding.bind(
            inflater.inflate(R.layout.auialliance_fragment_complete_info, group, false)
        )
    }
}
