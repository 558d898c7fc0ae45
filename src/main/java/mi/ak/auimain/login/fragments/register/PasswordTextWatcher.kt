/*
 * Copies each password edit into the view model and clears the fragment's first-input flag.
 */
package mi.ak.auimain.login.fragments.register

import android.text.Editable
import watcher.SimpleTextWatcher

class PasswordTextWatcher(private val fragment: AUIRegisterFillPasswordFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.password = s?.toString()
        fragment.isFirstInput = false
    }
}
