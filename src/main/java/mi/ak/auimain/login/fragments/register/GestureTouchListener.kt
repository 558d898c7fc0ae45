package mi.ak.auimain.login.fragments.register

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Drawing takes the focus off the password field; the gesture view still gets the touch */
object GestureTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.requestFocus()
        return false
    }
}
