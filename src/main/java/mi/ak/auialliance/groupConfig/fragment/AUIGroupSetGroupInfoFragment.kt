/*
 * Group-information step of setup: avatar, name and a next button. initView wires the button to a
 * listener, and attaches observers for groupInfoState, groupNameState and groupAvatar. Edits to
 * the name field go through a text watcher built from this fragment; avatar values reach the
 * UploadAvatarFragment inside the layout through GroupAvatarObserver. All observers are bound to
 * the view lifecycle and the view model is shared with the hosting activity.
 */
package mi.ak.auialliance.groupConfig.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.module.alliance.databinding.GroupFragmentSetInfoBinding
import app.module.alliance.group.action.GroupAvatarObserver
import app.module.alliance.group.action.GroupInfoNextClickListener
import app.module.alliance.group.action.GroupInfoStateObserver
import app.module.alliance.group.action.GroupNameStateObserver
import app.module.alliance.group.action.GroupNameTextWatcher
import app.module.alliance.group.viewmodel.GroupConfigViewModel
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.auialliance.R
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

class AUIGroupSetGroupInfoFragment : BaseBindingFragment<ViewBinding>() {

    private val viewModel: GroupConfigViewModel by activityViewModels()

    private companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun getTitleBarView(): View {
        // The cast holds only once mBinding has been created by inflateBinding.
        return (mBinding as GroupFragmentSetInfoBinding).groupFragmentSetInfoStepBar
    }

    override fun initView() {
        (mBinding as GroupFragmentSetInfoBinding).groupFragmentSetInfoNextStep
            .setOnClickListener(GroupInfoNextClickListener(this))

        // Bound to viewLifecycleOwner, so a recreated view does not keep observers from the old
        // one.
        viewModel.groupInfoState.observe(viewLifecycleOwner, GroupInfoStateObserver(this))
        viewModel.groupNameState.observe(viewLifecycleOwner, GroupNameStateObserver(this))

        // 群头像：圆形样式，并设置默认头像
        val groupAvatarFragment =
            (mBinding as GroupFragmentSetInfoBinding).groupFragmentSetInfoAvatarLayout.getFragment<UploadAvatarFragment>()
        // The style is applied before the avatar observer is attached below.
        groupAvatarFragment.setImageStyle(R.style.CircleImageStyle)
        // The observer gets the child avatar fragment rather than this fragment, so avatar values
        // go to that fragment.
        viewModel.groupAvatar.observe(viewLifecycleOwner, GroupAvatarObserver(groupAvatarFragment))
        (mBinding as GroupFragmentSetInfoBinding).groupFragmentSetInfoAvatarLayout.getFragment<UploadAvatarFragment>()
                .setDefaultAvatar(R.drawable.auicore_default_group_avatar)


        (mBinding as GroupFragmentSetInfoBinding).groupFragmentSetInfoGroupNameEt.run {
            // Inside run, this is the name input layout, so the labelled this is needed to pass
            // the fragment to the watcher.
            editText.addTextChangedListener(GroupNameTextWatcher(this@AUIGroupSetGroupInfoFragment))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        return GroupFragmentSetInfoBinding.inflate(inflater,container,false)
    }

}
