/*
 * Base holder that remembers the item and position given to bind and forwards clicks and long
 * clicks on its root view to the listeners set by the adapter. Clicks reach a listener only once
 * bind has stored a non-null item.
 */
package app.paging

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.list.OnItemClickListener
import app.ui.list.OnItemLongClickListener

abstract class BaseViewHolder<T : Any>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

    var itemClickListener: OnItemClickListener<T>? = null
        private set
    private var itemLongClickListener: OnItemLongClickListener<T>? = null

    var item: T? = null
    var itemPosition: Int = 0

    /**
     * 子类不需要调用 [.setOnItemClickListener] 来增加点击事件
     *
     * 要实现事件，在[onClick]中覆写
     *
     * 要取消或移除事件，手动添加 [.setOnClickListener] 即可
     *
     * @param listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
        if (listener != null) {
            // A null listener leaves any earlier view listener in place; onClick then just does
            // nothing because the stored listener is null.
            itemView.setOnClickListener(this)
        }
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener<T>?) {
        itemLongClickListener = listener
        if (listener != null) {
            itemView.setOnLongClickListener(this)
        }
    }

    /**
     * Overrides must call super, or the click callbacks see no item or an old position.
     */
    open fun bind(position: Int, item: T) {
        // This is the position at bind time, not a live adapter position.
        this.itemPosition = position
        this.item = item
    }

    override fun onClick(view: View?) {
        if (itemClickListener != null && item != null) {
            itemClickListener!!.onItemClick(view, itemPosition, item)
        }
    }

    override fun onLongClick(view: View?): Boolean {
        if (itemLongClickListener != null && item != null) {
            itemLongClickListener!!.onItemLongClick(view, itemPosition, item)
            // Consumes the long click only when a listener handled it; returning false leaves it
            // unhandled.
            return true
        }
        return false
    }
}
