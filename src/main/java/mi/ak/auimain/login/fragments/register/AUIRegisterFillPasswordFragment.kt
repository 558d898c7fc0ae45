/*
 * Sets up the password step. It wires click handlers for the return icon, the gesture area and the
 * next step. It also attaches focus and text listeners to the password input, touch and completion
 * listeners to the gesture view, and an observer of the shared passwordStatus. Every listener
 * except the touch one is built with this fragment. The view model is activity-scoped, so it is
 * shared with the other register screens.
 */
package mi.ak.auimain.login.fragments.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.login.binding.FillPasswordBinding
import mi.ak.auimain.login.fragments.register.GestureCompleteListener
import mi.ak.auimain.login.fragments.register.GestureLayoutClickListener
import mi.ak.auimain.login.fragments.register.GestureTouchListener
import mi.ak.auimain.login.fragments.register.PasswordFocusChangeListener
import mi.ak.auimain.login.fragments.register.PasswordNextClickListener
import mi.ak.auimain.login.fragments.register.PasswordStatusObserver
import mi.ak.auimain.login.fragments.register.PasswordTextWatcher
import mi.ak.auimain.login.fragments.register.ReturnClickListener
import mi.ak.auimain.login.fragments.register.viewmodel.RegisterViewModel
import mi.ak.uicore.component.base.BaseBindingFragment

class AUIRegisterFillPasswordFragment : BaseBindingFragment<ViewBinding>() {

    val viewModel: RegisterViewModel by activityViewModels()
    /**
     * Public flag that initView sets back to true on every view rebuild, not only when the
     * fragment is first created.
     */
    var isFirstInput = true

    companion object {
        const val INITIAL_FLAG = 0x0000000
    }

    override fun initView() {
        (binding as FillPasswordBinding).returnIcon.setOnClickListener(ReturnClickListener(this))
        (binding as FillPasswordBinding).gestureLayout.setOnClickListener(GestureLayoutClickListener(this))
        (binding as FillPasswordBinding).nextStep.setOnClickListener(PasswordNextClickListener(this))
        // The reset comes after the click handlers are attached but before the input listeners,
        // which are the ones that can fire on user input.
        isFirstInput = true

        (binding as FillPasswordBinding).passwordEdit.edittext.onFocusChangeListener =
            PasswordFocusChangeListener(this)
        (binding as FillPasswordBinding).gestureView.setOnTouchListener(GestureTouchListener)
        (binding as FillPasswordBinding).passwordEdit.edittext.addTextChangedListener(
            PasswordTextWatcher(
                this
            )
        )
        (binding as FillPasswordBinding).gestureView.setOnCompleteListener(GestureCompleteListener(this))
        // This screen does not reset passwordStatus itself, so the observer's first delivery is
        // whatever value the shared model already holds.
        viewModel.passwordStatus.observe(
            viewLifecycleOwner,
            PasswordStatusObserver(this)
        )
    }

    /**
     * The binding is inflated without attaching to the parent. Every binding cast in initView
     * depends on this returning a FillPasswordBinding.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FillPasswordBinding.inflate(inflater, parent, false)
    }

}
