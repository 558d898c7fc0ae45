/*
 * Tapping the gesture area wipes the drawn pattern after 100 ms and forgets the stored gesture.
 */
package mi.ak.auimain.login.fragments.register

import android.view.View
import app.login.binding.FillPasswordBinding

/** Draws the gesture anew */
class GestureLayoutClickListener(private val fragment: AUIRegisterFillPasswordFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.binding as FillPasswordBinding).gestureView.scheduleClear(100)
        fragment.viewModel.gesture = null
    }
}
