/*
 * The placeholder row BaseListAdapter shows for an empty list: an image, a text and an optional
 * retry button from EmptyLayoutBinding. bindHeader stores and applies the resource ids, and
 * setTryClick wires the button.
 */
package app.ui.list;

import android.view.View;

import ui.binding.EmptyLayoutBinding;

public class HeaderViewHolder extends BaseViewHolder<Object> {

    public int iconRes = 0;
    public int titleRes = 0;
    public int buttonRes = 0;
    public EmptyLayoutBinding binding;

    public HeaderViewHolder(EmptyLayoutBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * header binding
     *
     * @param iconRes   header icon Res
     * @param titleRes  header icon description Res
     * @param btnRes    header button Res
     */
    public void bindHeader(int iconRes, int titleRes, int btnRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.buttonRes = btnRes;

        // Ids of 0 or less are skipped and leave the previous content. The button is only ever
        // shown here, never hidden, so a later call with btnRes 0 keeps it visible.
        if (iconRes > 0) {
            binding.emptyImage.setImageResource(iconRes);
        }
        if (this.titleRes > 0) {
            binding.emptyText.setText(this.titleRes);
        }
        if (this.buttonRes > 0) {
            binding.tvTry.setVisibility(View.VISIBLE);
            binding.tvTry.setText(this.buttonRes);

        }
    }

    /**
     * try button listener
     */
    public void setTryClick (View.OnClickListener listener) {
        // Passing null removes the button's click listener.
        binding.tvTry.setOnClickListener(listener);
    }
}
