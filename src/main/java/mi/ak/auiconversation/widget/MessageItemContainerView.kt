/*
 * A LinearLayout that can take every touch for itself while its intercept flag is on, so its
 * children then receive no touch events.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class MessageItemContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var intercept :Boolean = false

    /**
     * With the flag off, the default LinearLayout interception decides.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (intercept) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }
}
