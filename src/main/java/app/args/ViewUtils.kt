package app.args

import android.util.TypedValue
import android.view.View
import android.widget.TextView

object ViewUtils {

    /** VISIBLE when true, GONE when false; a null view is skipped. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    /** VISIBLE when true, INVISIBLE (keeping its space) when false. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Text size in sp. */
    @JvmStatic
    fun setTextSize(view: TextView, sp: Float) = view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
}
