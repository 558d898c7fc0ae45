/*
 * Page with an avatar picker, a text field and a next-step button. initView subscribes
 * VestObserver to the activity-scoped JaldeRaViewModel's result and hands this fragment to the
 * click listener and text watcher. It also sets a circular style on the embedded
 * UploadAvatarFragment.
 */
package mi.ak.auialliance.groupSetting.setting.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.modules.alliance.databinding.FragmentChangeVestBinding
import app.modules.alliance.group.setting.page.VestObserver
import app.modules.alliance.group.setting.page.NextStepClickListener
import app.modules.alliance.group.setting.page.VestTextWatcher
import app.jaldera.JaldeRaViewModel
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.auialliance.R
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

class AUIGroupChangeVestFragment: BaseBindingFragment<FragmentChangeVestBinding>() {

    /**
     * Activity scope lets other screens of the same activity share this model and its result.
     */
    val viewModel:JaldeRaViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangeVestBinding  = FragmentChangeVestBinding.inflate(inflater,container,false)

    override fun initView() {

        // Tied to the view lifecycle, so the observer stops with the view.
        viewModel.result.observe(viewLifecycleOwner,
                VestObserver(this)
        )
        binding.fragmentChangeVestNextStep.setOnClickListener(
                NextStepClickListener(this@AUIGroupChangeVestFragment)
        )
        //设置头像显示样式
        binding.fragmentChangeVestAvatar.getFragment<UploadAvatarFragment>().setAvatarStyle(R.style.CircleImageStyle)
        // 下一步按钮设为选中状态
        binding.fragmentChangeVestNextStep.isSelected = true

        // The watcher is called on every edit of the inner EditText and receives this fragment.
        binding.fragmentChangeVestEt.editText.addTextChangedListener(
            VestTextWatcher(this)
        )

    }



}
