/*
 * Starts the view model's password check; the click itself shows nothing.
 */
package mi.ak.auimain.login.fragments.register

import android.view.View

class PasswordNextClickListener(private val fragment: AUIRegisterFillPasswordFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.checkPassword()
    }
}
