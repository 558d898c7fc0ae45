/*
 * Draws each BottomNavigationItem as a centred TextView with its icon above its title, and keeps
 * the selected index in currentItem. A tap moves the selection, redraws the old and new cells and
 * then tells the listener. Changes made to items or currentItem from outside need a notify call
 * before they show.
 */
package app.ui.widget.navigation.bottom

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The menu entries as icon-over-title cells; the current one is drawn in the accent colour. */
class BottomNavigationAdapter : RecyclerView.Adapter<BottomNavigationAdapter.ItemHolder>() {
    val items = mutableListOf<BottomNavigationItem>()
    var currentItem = 0
    var mOnNavigationListener: OnNavigationListener? = null

    class ItemHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0)
        holder.textView.isSelected = position == currentItem
        holder.textView.setTextColor(if (position == currentItem) ACCENT else Color.GRAY)
        holder.textView.setOnClickListener {
            // The position is read at tap time, since the position captured at bind time can be
            // stale; NO_POSITION means the cell is no longer bound to an item, so the tap is
            // dropped.
            val place = holder.bindingAdapterPosition
            if (place == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = currentItem
            currentItem = place
            // Both cells are rebound so the colour and the selected state move; tapping the
            // current item rebinds it twice and still notifies the listener.
            notifyItemChanged(previous)
            notifyItemChanged(place)
            mOnNavigationListener?.onNavigationItemSelected(place, items[place])
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private val ACCENT = Color.parseColor("#1677FF")
    }
}
