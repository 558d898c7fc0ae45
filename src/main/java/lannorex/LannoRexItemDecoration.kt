package lannorex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.group.audit.LannoRexRecord.LannoRexCopy

class LannoRexItemDecoration(val spacing: Int): RecyclerView.ItemDecoration(){
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This position comes from the RecyclerView's adapter and is used directly as an index
        // into LannoRexAdapter.
        val position = parent.getChildAdapterPosition(view)
        val rawAdapter = parent.adapter
        // Offsets change only when a ConcatAdapter holds a LannoRexAdapter. Otherwise outRect is
        // left as is.
        val lannoRexAdapter:LannoRexAdapter? = if (rawAdapter is ConcatAdapter){
            rawAdapter.adapters.firstOrNull{it is LannoRexAdapter} as LannoRexAdapter?
        }else{
            null
        }
        if (lannoRexAdapter!=null) {
            var top = 0
            var bottom = 0
            // Spacing goes above a row that follows a separator and below a row that precedes one.
            if (position > 0 && position < lannoRexAdapter.itemCount) {
                if (lannoRexAdapter.peek(position - 1) is LannoRexCopy) {
                    top = spacing
                }
            }
            if (position < lannoRexAdapter.itemCount - 1) {
                if (lannoRexAdapter.peek(position + 1) is LannoRexCopy) {
                    bottom = spacing
                }
            }
            // Indexed assignment calls Rect.set(left, top, right, bottom), with left and right set
            // to 0.
            outRect[0, top, 0] = bottom
        }
    }
}
