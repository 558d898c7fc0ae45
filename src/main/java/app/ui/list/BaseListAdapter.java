/*
 * Shows a list of T in a RecyclerView. When the list is null or empty and header info has been set
 * through setHeaderInfo, it shows one placeholder row built from EmptyLayoutBinding instead.
 * getItemCount records in emptyShown whether that row is showing. getItemViewType then returns the
 * reserved type -2 for it, and onCreateViewHolder builds a HeaderViewHolder instead of asking the
 * subclass's createViewHolder. Header resources and the retry listener are kept in fields and also
 * pushed into headerHolder once it exists, so callers can set them before or after the row is
 * created. Subclasses supply createViewHolder and can opt into a StickyHeaderDecoration.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.EmptyLayoutBinding;

import app.geometry.StickyHeaderAdapter;
import app.geometry.StickyHeaderDecoration;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> implements StickyHeaderAdapter {
    /**
     * May be null: getItem, isItemsEmpty, itemCount and onBindViewHolder all treat null as an
     * empty list.
     */
    public List<T> items;
    /**
     * Handed to every holder when it is created and again on each bind.
     */
    public String tag;
    public OnItemClickListener<T> itemClickListener;
    public OnItemLongClickListener<T> itemLongClickListener;
    public View.OnClickListener tryClickListener;

    /**
     * 控制返回“空包1条”时，是否真的展示“空布局”
     */
    public boolean emptyShown = false;

    /**
     * 是否开启 header
     */
    public boolean headerEnabled = false;

    /**
     * header icon Res Id
     */
    public int headerIconRes = 0;

    /**
     * header Icon description Res Id
     */
    public int headerTitleRes = 0;

    /**
     * header btnRes Res Id
     */
    public int headerButtonRes = 0;
    /**
     * The latest placeholder holder; null until onCreateViewHolder has seen view type -2, hence
     * the null checks in the setters.
     */
    public HeaderViewHolder headerHolder;


    @Override
    public int getItemCount() {
        // Also updates emptyShown as a side effect, which getItemViewType reads. For example, with
        // items null and headerEnabled true it returns 1 and sets emptyShown, while a 3-element
        // list returns 3 and clears it.
        if (isItemsEmpty()) {
            if (headerEnabled) {
                // 有 header，显示一行
                emptyShown = true;
                return 1;
            } else {
                // 没有 header，整个不显示
                emptyShown = false;
                return 0;
            }
        } else {
            // 正常列表
            emptyShown = false;
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the placeholder row is showing, every position gets type -2. Otherwise the default
        // type from super is used, so a subclass with several row types overrides this.
        if (emptyShown) {
            // “空包”要显示时，固定用 -2
            return -2;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * True only while the single placeholder row is the one being shown.
     */
    @Override
    public boolean isEmpty() {
        // 仅在需要展示header 且 当前展示的是空包时为True
        return headerEnabled && emptyShown;
    }

    @Override
    public boolean isHeaderPosition(int pos) {
        // 默认没有吸顶 header
        return false;
    }

    @Override
    public View createHeaderView(ViewGroup parent, int pos) {
        View header;
        // For header positions it builds a fresh holder of that position's type, binds
        // getItem(pos) and returns the root view. For other positions it returns null. By default
        // isHeaderPosition is false, so this returns null.
        if (isHeaderPosition(pos)) {
            BaseViewHolder headerVH = this.onCreateViewHolder(parent, getItemViewType(pos));
            headerVH.bind(pos, this.getItem(pos));
            header = headerVH.itemView;
        } else {
            header = null;
        }
        return header;
    }

    public T getItem(int position) {
        // Returns null instead of throwing on a null list or an out-of-range index; with 5 items,
        // position 5 gives null.
        return items == null || position < 0 || position >= items.size() ? null : items.get(position);
    }

    public boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list by reference. Later changes to it reach the screen only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        itemLongClickListener = listener;
    }

    public void setHeaderIconAndTitle(int iconRes, int descriptionRes) {
        // Passes 0 for the button, so bindHeader leaves the button as it was.
        setHeaderInfo(iconRes, descriptionRes, 0);
    }

    /**
     * header 开关、埋头布局 info 更新，空包数据设定
     *
     * @param iconRes        header icon Res
     * @param descriptionRes header icon description Res
     * @param btnRes         header button Res
     */
    public void setHeaderInfo(int iconRes, int descriptionRes, int btnRes) {
        // Any header setup turns the placeholder on; nothing in this class turns it back off.
        headerEnabled = true;
        this.headerIconRes = iconRes;
        this.headerTitleRes = descriptionRes;
        this.headerButtonRes = btnRes;

        // headerHolder 可能尚未创建，需要判空
        if (headerHolder != null) {
            headerHolder.bindHeader(iconRes, descriptionRes, btnRes);
        }
    }

    public void setTryClick(View.OnClickListener listener) {
        this.tryClickListener = listener;

        // headerHolder 可能尚未创建，需要判空
        if (headerHolder != null) {
            headerHolder.setTryClick(listener);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // When the placeholder is showing, items is empty, so position 0 is skipped. The header
        // holder keeps the content given to it in createHeaderHolder.
        if (items != null && !items.isEmpty() && position >= 0 && position < getItemCount()) {
            holder.bind(position, items.get(position));
            // Applying the tag on every bind lets a changed tag reach recycled holders.
            holder.setTag(tag);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // -2 is the placeholder type from getItemViewType, so a subclass's own view types must not
        // use -2.
        if (viewType == -2) {
            // header 类型防护
            return createHeaderHolder(from, parent);
        } else {
            BaseViewHolder holder = createViewHolder(from, parent, viewType);
            // Listeners are attached only here. Setting one after holders exist reaches only
            // holders created afterwards.
            if (itemClickListener != null) {
                holder.setOnItemClickListener(itemClickListener);
            }
            if (itemLongClickListener != null) {
                holder.setOnItemLongClickListener(itemLongClickListener);
            }
            holder.setTag(tag);
            return holder;
        }
    }

    /**
     * Builds the holder for a normal row of the given viewType; never called with -2.
     */
    public abstract BaseViewHolder createViewHolder(LayoutInflater from, ViewGroup parent, int viewType);

    /**
     * Subclasses return true to have onAttachedToRecyclerView add a StickyHeaderDecoration.
     */
    public boolean hasItemDecoration() {
        return false;
    }

    public BaseViewHolder createHeaderHolder(LayoutInflater from, ViewGroup parent) {
        EmptyLayoutBinding binding = EmptyLayoutBinding.inflate(from, parent, false);
        // Overwritten each time a placeholder holder is created, so the later setters update only
        // the most recent one.
        headerHolder = new HeaderViewHolder(binding);

        // header 数据、点击逻辑可能在 holder 创建之前设定，因此需要在创建时传递数据
        headerHolder.bindHeader(headerIconRes, headerTitleRes, headerButtonRes);
        headerHolder.setTryClick(tryClickListener);
        return headerHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        if (hasItemDecoration()) {
            // One decoration is added per attach. Attaching to two RecyclerViews adds one to each.
            rv.addItemDecoration(new StickyHeaderDecoration());
        }
    }

    @Override
    public int itemCount() {
        // The raw data size, which is 0 while the placeholder shows even though getItemCount
        // returns 1 then.
        return items == null ? 0 : items.size();
    }
}
