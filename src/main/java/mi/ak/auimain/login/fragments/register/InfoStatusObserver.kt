/*
 * Reacts to each result of the register info check. A bad nickname or account number puts the view
 * model's fail reason on that field. A pass starts registration.
 */
package mi.ak.auimain.login.fragments.register

import androidx.lifecycle.Observer
import app.login.binding.FillInfoBinding
import mi.ak.auimain.login.fragments.register.viewmodel.RegisterViewModel.InfoStatus
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

/** A wrong field shows why; right ones create the account with the avatar uploaded so far */
class InfoStatusObserver(private val fragment: AUIRegisterFillInfoFragment) : Observer<InfoStatus> {
    override fun onChanged(value: InfoStatus) {
        val binding = fragment.binding as FillInfoBinding
        when (value) {
            InfoStatus.NICK_NAME_ILLEGAL -> binding.nickName.setError(fragment.viewModel.failReason)
            InfoStatus.USER_NO_ILLEGAL -> binding.userNo.setError(fragment.viewModel.failReason)
            // The avatar path is read at the moment the check passes, so the path the upload
            // fragment holds then is the one used.
            InfoStatus.PASS -> fragment.viewModel.register(binding.avatar.getFragment<UploadAvatarFragment>().imagePath)
            InfoStatus.UNCHECK -> {}
        }
    }
}
