/*
 * Callback given the tapped view, its adapter position and the item bound there.
 */
package app.ui.list;

import android.view.View;

/**
 * 列表项点击事件listener
 */
public interface OnItemClickListener<T> {
    void onItemClick(View v, int position, T t);
}
