/*
 * Copies each nickname edit into the view model, where null stays null, then refreshes the
 * next-step flag.
 */
package mi.ak.auimain.login.fragments.register

import android.text.Editable
import watcher.SimpleTextWatcher

class NickNameTextWatcher(private val fragment: AUIRegisterFillInfoFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.nickName.value = s?.toString()
        fragment.viewModel.updateNextEnabled()
    }
}
