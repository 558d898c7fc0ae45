/*
 * Puts a right offset on every item, including the last one.
 */
package shared.sdk.alliance.groupinfo

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mi.ak.auialliance.R

/** A gap after each member of a horizontal row. */
class MemberItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction, in pixels.
     */
    private val gap = context.resources.getDimensionPixelSize(R.dimen.dp_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = gap
    }
}
