package mi.ak.auialliance.vest

import android.view.View
import app.uicore.util.InputValidator
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

/** Checks the typed name, then adds a new identity or saves the edited one; the view model's result closes the screen. */
class AddOrEditVestClickListener(private val activity: AUIGroupAddOrEditVestActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nickName = activity.binding.nickNameInput.getText().trim()
        val validation = InputValidator.validateNickname(nickName)
        if (!validation.isValid) {
            activity.toast(validation.message)
            return
        }
        val avatar = activity.binding.avatarContainer.getFragment<UploadAvatarFragment>().imagePath
        val vestId = activity.viewModel.model?.vestId
        if (vestId == null) {
            activity.viewModel.addJaldeRa(avatar, nickName, null)
        } else {
            activity.viewModel.updateJaldeRa(vestId, avatar, nickName, null)
        }
    }
}
