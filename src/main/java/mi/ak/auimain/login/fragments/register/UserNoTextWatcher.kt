/*
 * Pushes each edit of the account number field into the view model's userNo live data.
 */
package mi.ak.auimain.login.fragments.register

import android.text.Editable
import watcher.SimpleTextWatcher

class UserNoTextWatcher(private val fragment: AUIRegisterFillInfoFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.userNo.value = s?.toString()
    }
}
