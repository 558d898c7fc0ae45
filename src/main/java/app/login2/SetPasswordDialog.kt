/*
 * Shows a bottom dialog for entering a new password, which the user cannot dismiss by tapping
 * outside it or by cancelling. Once the view is set up, the keyboard opens after a short delay.
 * The buttons then toggle visibility, confirm, open help or cancel. Confirm only hands the typed
 * text to the listener and leaves closing to it, while cancel closes the dialog first and then
 * notifies. The listener lives only on the instance, set by the launcher.
 */
package app.login2

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.login.binding.LoginSetPasswordBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mi.ak.uicore.component.base.AUIBaseActivity
import app.uicore.util.BannerActions
import app.uicore.util.KeyboardUtils
import ui.dialog.BaseBindingDialog

class SetPasswordDialog : BaseBindingDialog<LoginSetPasswordBinding>() {

    /**
     * Set only by the launcher and held in memory. If it is null, confirm and cancel report
     * nothing.
     */
    private var callback: SetPasswordListener? = null

    override fun getGravity(): Int = Gravity.BOTTOM
    /**
     * Together with the next line, this leaves the cancel button or the listener as the way to
     * close the dialog.
     */
    override fun isCancelable(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = false


    companion object Launcher {
        fun show(
            activity: AUIBaseActivity,
            listener: SetPasswordListener?
        ) {
            SetPasswordDialog().apply {
                this.callback = listener
            }.showIfNotStateSaved(activity.supportFragmentManager)
        }
    }

    override fun initView() {
        // Soft Keyboard
        val editText = binding.auimainLoginSetPasswordInputPasswordEt1
        // The scope is tied to the view, so the delayed keyboard call is dropped if the view is
        // destroyed within the 100 ms. The cursor is then placed after any existing text, or at 0
        // when it is empty.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            KeyboardUtils.showSoftKeyboard(editText)
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    override fun afterViewInit() {
        binding.toggleIcon.setOnClickListener(::togglePasswordVisibility)
        binding.confirmBtn.setOnClickListener(::confirmPassword)
        binding.helpBtn.setOnClickListener(::openHelp)
        binding.cancelBtn.setOnClickListener(::cancelPassword)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): LoginSetPasswordBinding {
        return LoginSetPasswordBinding.inflate(inflater, container, false)
    }

    private fun togglePasswordVisibility(v: View) {
        // The icon's selected state records visibility, where selected means the password is
        // shown.
        v.isSelected = !v.isSelected

        with(binding) {
            auimainLoginSetPasswordInputPasswordEt1.transformationMethod = if (v.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end after swapping the transformation method.
            auimainLoginSetPasswordInputPasswordEt1.setSelection(auimainLoginSetPasswordInputPasswordEt1.text.length)
        }
    }

    private fun confirmPassword(v: View) {
        // There is no length or empty check here, and the dialog stays open, so the listener must
        // validate and dismiss.
        callback?.onConfirm(binding.auimainLoginSetPasswordInputPasswordEt1.text.toString())
    }

    private fun cancelPassword(v: View) {
        // Dismisses before notifying, so the listener runs after the dialog has been asked to
        // close.
        dismiss()
        callback?.onCancel()
    }

    private fun openHelp(v: View) {
        BannerActions.openE2EE(requireContext())
    }

    interface SetPasswordListener {
        fun onConfirm(newPassword: String)
        fun onCancel()
    }
}
