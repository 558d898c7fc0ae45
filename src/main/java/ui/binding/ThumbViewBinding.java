/*
 * Binds the thumb view layout, whose two image views are merged into a caller container. inflate
 * appends the layout's children to parent and binds parent. bind finds the iv_place and iv_thumb
 * image views by id, checking iv_place first, and throws with the resource name of the first one
 * it misses.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class ThumbViewBinding implements ViewBinding {
    /**
     * Typed as View because, for this merged layout, the root is the caller's container.
     */
    public final View rootView;

    public final ImageView ivPlace;

    public final ImageView ivThumb;

    public ThumbViewBinding(View rootView, ImageView ivPlace,
            ImageView ivThumb) {
        this.rootView = rootView;
        this.ivPlace = ivPlace;
        this.ivThumb = ivThumb;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ThumbViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked before inflating, since merging needs a container; the exception message names
        // the argument.
        Objects.requireNonNull(parent, "parent");

        // The layout is merged into the parent, which then serves as the root.
        inflater.inflate(R.layout.auicore_layout_thumb_view, parent);
        return bind(parent);
    }

    /**
     * rootView is stored as is, without a cast, so it may be any View whose descendants include
     * both ids.
     */
    public static ThumbViewBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing.
        int id;
        missingId: {
            id = R.id.iv_place;
            ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
            if (ivPlace == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // Returned only after both lookups found a view, so neither image field is ever null.
            return new ThumbViewBinding(rootView, ivPlace, ivThumb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
