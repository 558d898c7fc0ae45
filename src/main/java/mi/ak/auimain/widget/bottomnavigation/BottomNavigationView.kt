/*
 * Displays a bottom navigation menu through a RecyclerView that owns a BottomNavigationAdapter
 * created in its constructor. Menu items, the selected position and the listener are all written
 * straight into that adapter, and each change is followed by a redraw of the item range.
 */
package mi.ak.auimain.widget.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.navigation.bottom.BottomNavigationAdapter
import app.ui.widget.navigation.bottom.BottomNavigationItem
import app.ui.widget.navigation.bottom.OnNavigationListener

class BottomNavigationView : RecyclerView {
    lateinit var navigationAdapter    : BottomNavigationAdapter

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        navigationAdapter     = BottomNavigationAdapter()
        setAdapter(navigationAdapter)
        // Three spans per row, so five items lay out as a row of three, then a row of two.
        layoutManager   = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)


    }

    fun setCurrentItem(place: Int){
        // An unchanged position skips the redraw; otherwise every item is refreshed so both the
        // old and new selection update.
        if (navigationAdapter.currentItem != place){
            navigationAdapter.currentItem = place
            navigationAdapter.notifyItemRangeChanged(0, navigationAdapter.items.size)
        }
    }

    fun setMenuItems(menuItems: List<BottomNavigationItem>){
        navigationAdapter.items.clear()
        navigationAdapter.items.addAll(menuItems)
        navigationAdapter.notifyItemRangeChanged(0, menuItems.size)
    }

    fun setOnNavigationListener(listener: OnNavigationListener?){
        navigationAdapter.mOnNavigationListener = listener
    }

}
