/*
 * Shows a centered confirmation dialog whose confirm button closes it and then runs a callback
 * supplied by the caller, while cancel only closes it. The companion show assigns that callback
 * before the dialog is shown, which the lateinit field relies on.
 */
package alliance.orgowner

import alliance.ui.binding.TransferOwnerConfirmDialogBinding
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ui.dialog.BaseBindingDialog

class ConfirmDialog : BaseBindingDialog<TransferOwnerConfirmDialogBinding>() {

    companion object {
        fun show(manager: FragmentManager, confirmListener: () -> Unit) {
            ConfirmDialog().apply {
                this.confirmListener = confirmListener
            }.showIfNotStateSaved(manager)
        }
    }

    /**
     * This must be assigned before confirm is tapped. show always assigns it, but a dialog built
     * any other way would throw an uninitialized-property error on confirm.
     */
    private lateinit var confirmListener: () -> Unit

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): TransferOwnerConfirmDialogBinding = TransferOwnerConfirmDialogBinding.inflate(
        inflater, container, false
    )

    override fun initView() {
    }

    override fun afterViewInit() {
        binding.bottomLayout.tvConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback starts while the
            // dialog is already closing.
            dismiss()
            confirmListener.invoke()
        }
        binding.bottomLayout.tvCancel.setOnClickListener { dismiss() }
    }

    override fun getGravity(): Int = Gravity.CENTER
}
