/*
 * Lets the user change their nickname and avatar, prefilled from the userInfo held by the
 * activity-scoped SettingViewModel. The avatar is handled by an embedded UploadAvatarFragment, and
 * saving passes the typed nickname and that fragment's image URL to updateUserInfo.
 */
package mi.ak.auialliance.garviZa.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.common.alliance.databinding.AddOrEditVestBinding
import app.common.alliance.mine.viewmodel.SettingViewModel
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.auialliance.R
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

/**
 * 展示用户个人信息页并且可以编辑
 */
class AUIMineEditUserInfoFragment : BaseBindingFragment<ViewBinding>() {
  private val viewModel: SettingViewModel by activityViewModels()

  override fun initView() {
    with(binding as AddOrEditVestBinding) {
      toolbar.setTitle("修改资料")
      // The avatar view hosts a child fragment, and it must be an UploadAvatarFragment or this
      // cast throws.
      val avatarProvider = avatar.fragment as UploadAvatarFragment
      avatarProvider.shiftShape(R.style.CircleImageStyle)
      // When no avatar is known, the default avatar drawable is shown.
      avatarProvider.setAvatarData(viewModel.userInfo.value?.avatar, R.drawable.auicore_icon_avatar)
      nickInput.editText.setText(viewModel.userInfo.value?.userNick)
      // This listener is added after the prefill above, so setting the text does not trigger it.
      nickInput.editText.addTextChangedListener {
        saveButton.isSelected = !it.isNullOrEmpty()
      }
      // Set explicitly because the prefill does not fire the listener.
      saveButton.isSelected = true
      // The first argument and beatTeam are sent empty and roleType null; only the nickname and
      // the avatar URL come from this screen.
      saveButton.setOnClickListener {
        viewModel.updateUserInfo(
          "",
          nickName = nickInput.editText.text.toString(),
          roleType = null,
          beatTeam = "",
          avatar = avatarProvider.imageUrl.url,
        )
      }
    }
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding {
    return AddOrEditVestBinding.inflate(inflater, container, false)
  }

  companion object {
    internal const val DEFAULT_CODE = 0
  }
}
