/*
 * Sets up the registration info step. Each time its view is built, it resets the shared view
 * model's password and info status to UNCHECK and clears the nickname and user number. It then
 * loads the default avatar into the embedded upload fragment. Finally it attaches text watchers, a
 * next-step click handler and four LiveData observers, each of which is given this fragment. The
 * view model is activity-scoped, so these resets also discard values left behind by earlier visits
 * to this screen.
 */
package mi.ak.auimain.login.fragments.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.login.binding.FillInfoBinding
import mi.ak.auimain.login.fragments.register.InfoStatusObserver
import mi.ak.auimain.login.fragments.register.NextEnabledObserver
import mi.ak.auimain.login.fragments.register.NextStepClickListener
import mi.ak.auimain.login.fragments.register.NickNameTextWatcher
import mi.ak.auimain.login.fragments.register.RegisterResultObserver
import mi.ak.auimain.login.fragments.register.UploadResultObserver
import mi.ak.auimain.login.fragments.register.UserNoTextWatcher
import mi.ak.auimain.login.fragments.register.viewmodel.RegisterViewModel
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.auimain.R
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment

class AUIRegisterFillInfoFragment : BaseBindingFragment<ViewBinding>() {

    val viewModel: RegisterViewModel by activityViewModels()

    companion object {
        const val INITIAL_FLAG = 0x00000000
    }

    /**
     * The resets run before the observers are registered, so each observer's first delivery is the
     * cleared value rather than a stale one. binding is typed as ViewBinding, so every use casts
     * it to FillInfoBinding; the cast holds because inflateBinding returns that type.
     */
    override fun initView() {
        viewModel.passwordStatus.value = RegisterViewModel.PasswordStatus.UNCHECK
        viewModel.infoStatus.value = RegisterViewModel.InfoStatus.UNCHECK
        viewModel.nickName.value = null
        viewModel.userNo.value = null
        (binding as FillInfoBinding).avatar.getFragment<UploadAvatarFragment>().uploadAvatar(null, R.drawable.auicore_default_user_avatar, R.style.CircleImageStyle)
        (binding as FillInfoBinding).nickName.edittext.addTextChangedListener(NickNameTextWatcher(this))
        (binding as FillInfoBinding).userNo.edittext.addTextChangedListener(UserNoTextWatcher(this))
        (binding as FillInfoBinding).nextStep.setOnClickListener(NextStepClickListener(this))
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // rebuilt view does not pile up duplicate observers.
        viewModel.infoStatus.observe(viewLifecycleOwner, InfoStatusObserver(this))
        viewModel.registerResult.observe(viewLifecycleOwner, RegisterResultObserver(this))
        viewModel.uploadResult.observe(viewLifecycleOwner, UploadResultObserver(this))
        viewModel.nextEnabled.observe(viewLifecycleOwner, NextEnabledObserver(this))
    }

    /**
     * The parent is passed only for layout params; the fragment adds the root view to the parent
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FillInfoBinding.inflate(inflater, parent, false)
    }

}
