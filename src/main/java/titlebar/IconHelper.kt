package titlebar

import android.view.View
import android.widget.ImageView
import mi.ak.auiconversation.R

object IconHelper {

    /** Sets the image of the title bar's "more" icon (id iv_more) and shows it. */
    @JvmStatic
    fun setDrawableRes(titleBar: View, res: Int) {
        val icon = titleBar.findViewById<ImageView>(R.id.iv_more) ?: return
        icon.setImageResource(res)
        icon.visibility = View.VISIBLE
    }
}
