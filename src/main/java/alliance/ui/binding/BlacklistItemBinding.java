/*
 * Wraps a blacklist row layout whose ConstraintLayout root holds an avatar image, a more icon, a
 * name text view and a selection checkbox. inflate creates the row from its layout and passes the
 * root to bind. bind finds the four children in avatar, more icon, name, checkbox order. A binding
 * is returned only when all four exist; the first missing one ends the chain and is reported by
 * resource name in a NullPointerException.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlacklistItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.AUIImageView avatarIv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iconMoreIv;

    @androidx.annotation.NonNull
    public final android.widget.TextView nameTv;

    /**
     * The last of the four lookups in bind, so a layout without select_cb fails only after the
     * other three are found.
     */
    @androidx.annotation.NonNull
    public final android.widget.CheckBox selectCb;

    public BlacklistItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                @androidx.annotation.NonNull mi.ak.uicore.widget.AUIImageView avatarIv,
                                @androidx.annotation.NonNull android.widget.ImageView iconMoreIv,
                                @androidx.annotation.NonNull android.widget.TextView nameTv,
                                @androidx.annotation.NonNull android.widget.CheckBox selectCb) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.iconMoreIv = iconMoreIv;
        this.nameTv = nameTv;
        this.selectCb = selectCb;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BlacklistItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                              @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The root is added to parent afterwards only on
        // request, so the view passed to bind is always the row root.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auigroup_blacklist_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BlacklistItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // Each nested if guards the next lookup. id is overwritten just before each
                // search, so the error path below knows which view was missing.
                int id = mi.ak.auialliance.R.id.avatar_iv;
                mi.ak.uicore.widget.AUIImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
                if (avatarIv != null) {
                    id = mi.ak.auialliance.R.id.icon_more_iv;
                    android.widget.ImageView iconMoreIv = ViewBindings.findChildViewById(rootView, id);
                    if (iconMoreIv != null) {
                        id = mi.ak.auialliance.R.id.name_tv;
                        android.widget.TextView nameTv = ViewBindings.findChildViewById(rootView, id);
                        if (nameTv != null) {
                            id = mi.ak.auialliance.R.id.select_cb;
                            android.widget.CheckBox selectCb = ViewBindings.findChildViewById(rootView, id);
                            if (selectCb != null) {
            return new BlacklistItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                                                    avatarIv, iconMoreIv, nameTv, selectCb);
                            }
                        }
                    }
                }

                // getResourceName turns the int id into its package-qualified resource name for
                // the exception text.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
