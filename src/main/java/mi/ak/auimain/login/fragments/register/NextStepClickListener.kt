package mi.ak.auimain.login.fragments.register

import android.view.View

/** Checks the nickname and account number once the button is enabled */
class NextStepClickListener(private val fragment: AUIRegisterFillInfoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.viewModel.nextEnabled.value == true) fragment.viewModel.checkInfo()
    }
}
