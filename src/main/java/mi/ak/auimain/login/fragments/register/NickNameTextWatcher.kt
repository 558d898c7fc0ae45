package mi.ak.auimain.login.fragments.register

import android.text.Editable
import android.text.TextWatcher

class NickNameTextWatcher(private val fragment: AUIRegisterFillInfoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.nickName.value = s?.toString()
        fragment.viewModel.updateNextEnabled()
    }
}
