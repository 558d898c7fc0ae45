/*
 * Shows a list of MenuAction rows. setMenuActions swaps the list and refreshes all rows. Each
 * MenuViewHolder shows the action's title and, when one is set, its icon. Taps are forwarded with
 * the bound position and action to the listener given to the constructor.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.MenuItemBinding;

import java.util.List;

import mi.ak.uicore.component.base.bean.MenuAction;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public Context context;
    public List<MenuAction> menuActions;
    public OnItemClickListener<MenuAction> clickListener;


    public MenuAdapter(Context context, OnItemClickListener<MenuAction> listener) {
        this.context = context;
        clickListener = listener;
    }

    public void setMenuActions(List<MenuAction> menuActions) {
        this.menuActions = menuActions;
        notifyDataSetChanged();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // A null or empty list never produces rows, since getItemCount is then 0; this only guards
        // a stray bind.
        if (menuActions == null || menuActions.size() == 0) {
            return;
        }

        holder.bind(position, menuActions.get(position));
    }

    @Override
    public int getItemCount() {
        return menuActions == null ? 0 : menuActions.size();
    }

    /**
     * Non-static, so each tap reads the adapter's clickListener at that moment.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public MenuItemBinding binding;
        public MenuAction menuAction;
        public int position;

        public MenuViewHolder(MenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder; bind refreshes the position and action it reports.
            binding.getRoot().setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (clickListener != null) {
                clickListener.onItemClick(view, position, menuAction);
            }
        }

        public void bind(int pos, MenuAction menuAction) {
            this.position = pos;
            this.menuAction = menuAction;

            // 菜单文案
            binding.popMenuLabel.setText(menuAction.getTitleId());
            // Both branches set visibility because holders are recycled. Otherwise a row without
            // an icon could keep an earlier row's image. GONE also frees the icon's space.
            if (menuAction.getIconResId() > 0) {
                binding.popMenuIcon.setVisibility(View.VISIBLE);
                binding.popMenuIcon.setImageResource(menuAction.getIconResId());
            } else {
                binding.popMenuIcon.setVisibility(View.GONE);
            }
        }
    }
}
