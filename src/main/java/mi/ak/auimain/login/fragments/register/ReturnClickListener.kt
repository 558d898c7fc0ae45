/*
 * Pops the fragment back stack on click, undoing the last added fragment transaction.
 */
package mi.ak.auimain.login.fragments.register

import android.view.View

class ReturnClickListener(private val fragment: AUIRegisterFillPasswordFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.parentFragmentManager.popBackStack()
    }
}
