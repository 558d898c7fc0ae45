/*
 * Long-press callback given the view, its adapter position and the item bound there.
 */
package app.ui.list;

import android.view.View;

/**
 * 基础列表长按事件listener
 */
public interface OnItemLongClickListener<T> {
    void onItemLongClick(View v, int position, T t);
}
