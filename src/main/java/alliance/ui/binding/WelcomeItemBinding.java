/*
 * Binds one welcome item view made of an icon, a title and a subtitle. It is inflated against a
 * parent and passed to bind, which finds the three children in order and throws naming the first
 * missing ID. The binding only keeps references, so the text and icon are set through its fields
 * by its users.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

/**
 * @see {@link mi.ak.auialliance.R.layout#auialliance_view_welcome_item}
 */
public final class WelcomeItemBinding implements ViewBinding {
    /**
     * The item's root, cast to LinearLayout in bind.
     */
    public final LinearLayout root;

    public final TextView welcomeSubtitleTv;

    public final TextView welcomeTv;

    public final ImageView welcomeViewIcon;

    public WelcomeItemBinding(LinearLayout root, TextView welcomeSubtitleTv, TextView welcomeTv,
            ImageView welcomeViewIcon) {
        this.root = root;
        this.welcomeSubtitleTv = welcomeSubtitleTv;
        this.welcomeTv = welcomeTv;
        this.welcomeViewIcon = welcomeViewIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run subtitle, title, icon, the reverse of how the fields might be read on screen; a
     * missing title leaves id at R.id.alliance_welcome_tv, and the icon is never searched for.
     */
    public static WelcomeItemBinding bind(View rootView) {
        int id;
        id = R.id.alliance_welcome_subtitle_tv;
        TextView welcomeSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (welcomeSubtitleTv != null) {
            id = R.id.alliance_welcome_tv;
            TextView welcomeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (welcomeTv != null) {
                id = R.id.alliance_welcome_view_icon;
                ImageView welcomeViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (welcomeViewIcon != null) {
                    // Throws ClassCastException if the item's root is not a LinearLayout.
                    return new WelcomeItemBinding((LinearLayout) rootView, welcomeSubtitleTv, welcomeTv,
                            welcomeViewIcon);
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the failing ID into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The only inflate overload here, so callers pass the parent; it must be non-null when
     * attachToParent is true, since the view is then added with addView.
     */
    public static WelcomeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.auialliance_view_welcome_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
