/*
 * A confirmation dialog anchored to the bottom of the screen, with a checkbox. The companion show
 * puts four strings into the fragment arguments, sets the listener on the new instance and shows
 * the dialog. initView later reads those arguments into the binding and wires the cancel and
 * confirm buttons. The listener is a plain field, not an argument, so only the instance built in
 * show ever has it.
 */
package app.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import alliance.ui.binding.CommonSecondConfirmBinding
import app.args.fragmentArg
import ui.dialog.BaseBindingDialog

/**
 * 确认类型弹窗，带一个复选框
 */
class ConfirmDialog : BaseBindingDialog<CommonSecondConfirmBinding>() {

    /**
     * The keys that show writes into the arguments bundle are spelled exactly as these four
     * property names, for example "title" for title.
     */
    val title by fragmentArg<String>()
    val desc by fragmentArg<String>()
    val checkboxDesc by fragmentArg<String>()
    val confirmText by fragmentArg<String>()

    /**
     * Receives the checkbox state when the user confirms; while this is null, confirm only
     * dismisses.
     */
    var confirmListener: ((Boolean) -> Unit)? = null

    companion object {
        fun show(
            title: String,
            desc: String,
            checkboxDesc: String,
            confirmText: String,
            fragmentManager: FragmentManager,
            confirmListener: (Boolean) -> Unit
        ) {
            val dialog = ConfirmDialog()
            dialog.arguments = bundleOf(
                "title" to title,
                "desc" to desc,
                "checkboxDesc" to checkboxDesc,
                "confirmText" to confirmText
            )
            dialog.confirmListener = confirmListener
            dialog.showIfNotStateSaved(fragmentManager)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): CommonSecondConfirmBinding {
        return CommonSecondConfirmBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.apply {
            titleTv.setText(title)
            contentTv.setText(desc)
            checkbox.setDesc(checkboxDesc)
            // Cancel dismisses without calling confirmListener, so callers hear nothing when the
            // user backs out this way.
            cancelConfirmLayout.setConfirmText(confirmText).setOnCancelClickListener {
                dismiss()
            }.setOnConfirmClickListener {
                // The dialog is dismissed first, then the listener receives checkbox.isChecked()
                // as it was at the moment of the click.
                dismiss()
                confirmListener?.invoke(checkbox.isChecked())
            }
        }
    }
}
