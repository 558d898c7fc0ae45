/*
 * Binds the top tips view layout, which is merged into a container the caller passes in. inflate
 * adds the layout's children to parent and binds parent. bind resolves the iv_icon and iv_opt
 * image views and the tv_desc text view by id, in that order. A missing id stops the lookups and
 * raises a NullPointerException naming that id, so a binding exists only when all three views were
 * found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class TopTipsViewBinding implements ViewBinding {
    /**
     * Holds the caller's container, since the layout's children are merged into it.
     */
    public final View rootView;

    public final ImageView ivIcon;

    public final ImageView ivOpt;

    public final TextView tvDesc;

    public TopTipsViewBinding(View rootView, ImageView ivIcon,
            ImageView ivOpt, TextView tvDesc) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivOpt = ivOpt;
        this.tvDesc = tvDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TopTipsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with the message "parent" instead of deeper inside the
        // inflater.
        Objects.requireNonNull(parent, "parent");

        // The layout is merged into the parent, which then serves as the root.
        inflater.inflate(R.layout.auicore_layout_top_tips_view, parent);
        return bind(parent);
    }

    /**
     * Order matters only for which id is reported: with iv_opt and tv_desc both absent, the
     * message names iv_opt because the block exits at the first null.
     */
    public static TopTipsViewBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_opt;
            ImageView ivOpt = ViewBindings.findChildViewById(rootView, id);
            if (ivOpt == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // No cast is applied to rootView, so the root may be any View holding the three ids.
            return new TopTipsViewBinding(rootView, ivIcon, ivOpt, tvDesc);
        }
        // Reached only through a break, so id is the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
