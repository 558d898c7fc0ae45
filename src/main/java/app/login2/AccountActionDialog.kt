/*
 * Shows a centred account-choice dialog with three buttons and reports which one was tapped to a
 * single AccountActionListener. The init block sets the content, animation, gravity and width, and
 * registers all three buttons with the base builder's click handling. onClick routes each tap to
 * the matching callback. setListener must be called before a tap for anything to be reported.
 */
package app.login2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.login.binding.AccountActionDialogBinding
import app.ui.core.AnimStyles
import app.loading.LoadingDialog
import app.uicore.util.ScreenUtils

class AccountActionDialog(context: Context) :
    LoadingDialog.Builder<AccountActionDialog>(context) {

    private val binding: AccountActionDialogBinding =
        AccountActionDialogBinding.inflate(LayoutInflater.from(context), null, false)

    private var listener: AccountActionListener? = null

    init {
        setContentView(binding.root)

        animStyle = AnimStyles.iosAnimStyle
        gravity = Gravity.CENTER
        // The width is 80% of the real screen width, truncated. For example, 1080 px gives 864 px.
        width = (ScreenUtils.getRealWidth() * 0.8f).toInt()

        setOnClickListeners(binding.primaryBtn, binding.secondaryBtn, binding.accountBtn)
    }

    /**
     * Only the three buttons registered in init are matched, and any other view is ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.primaryBtn -> {
                dismiss()
                listener?.onPrimaryAction()
            }

            binding.secondaryBtn -> {
                dismiss()
                listener?.onSecondaryAction()
            }

            binding.accountBtn -> {
                // Unlike the other two buttons, this one calls the listener before dismiss() and
                // hands it the builder's dialog.
                listener?.onAccountSelected(dialog)
                dismiss()
            }
        }
    }

    /**
     * This replaces any earlier listener and returns the builder so calls can be chained before
     * show().
     */
    fun setListener(listener: AccountActionListener): AccountActionDialog {
        this.listener = listener
        return this
    }
}
