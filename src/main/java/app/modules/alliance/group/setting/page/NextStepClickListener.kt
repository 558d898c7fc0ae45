/*
 * Runs when the next-step text is tapped. It checks the trimmed name and, when it is valid, passes
 * it with an avatar to the shared view model's updateJaldeRa.
 */
package app.modules.alliance.group.setting.page

import android.view.View
import app.uicore.util.InputValidator
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupChangeVestFragment
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

/** Saves the typed name (and a picked avatar) on the vest the activity shares; the observer goes back. */
class NextStepClickListener(private val fragment: AUIGroupChangeVestFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val vest = fragment.viewModel.currentJaldeRa ?: return
        val nickName = fragment.binding.fragmentChangeVestEt.getText().trim()
        // An invalid name shows the validator's message and saves nothing.
        val validation = InputValidator.validateNickname(nickName)
        if (!validation.isValid) {
            fragment.showToast(validation.message)
            return
        }
        // A picked image path takes precedence; without one the vest keeps its current avatar.
        val avatar = fragment.binding.fragmentChangeVestAvatar.getFragment<UploadAvatarFragment>().imagePath ?: vest.avatar
        fragment.viewModel.updateJaldeRa(vest.nickId, avatar, nickName, null)
    }
}
