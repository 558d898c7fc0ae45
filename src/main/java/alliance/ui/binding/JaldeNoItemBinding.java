/*
 * Binds one row of the group announcement list, despite the class name, holding an avatar, a name,
 * a time, content text and a more icon. The row is inflated against a parent and passed to bind,
 * which finds the five children by ID in order and throws naming the first one missing. The
 * binding only holds references and sets no content.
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
import mi.ak.uicore.widget.AUIImageView;

/**
 * @see {@link mi.ak.auialliance.R.layout#auigroup_vh_group_announce_list}
 */
public final class JaldeNoItemBinding implements ViewBinding {
    /**
     * The row's root, cast to LinearLayout in bind.
     */
    public final LinearLayout root;

    public final AUIImageView avatarIv;

    public final TextView contentTv;

    /**
     * The only plain ImageView among the row's children; the avatar uses AUIImageView instead, so
     * the two casts in bind expect different types.
     */
    public final ImageView moreIv;

    public final TextView nameTv;

    public final TextView timeTv;

    public JaldeNoItemBinding(LinearLayout root, AUIImageView avatarIv, TextView contentTv,
            ImageView moreIv, TextView nameTv, TextView timeTv) {
        this.root = root;
        this.avatarIv = avatarIv;
        this.contentTv = contentTv;
        this.moreIv = moreIv;
        this.nameTv = nameTv;
        this.timeTv = timeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run avatar, content, more, name, time, each nested in the previous null check.
     * Example: if vh_group_announce_list_name is missing, the avatar, content and more icon are
     * found, but id stops at the name ID and the time is never searched for.
     */
    public static JaldeNoItemBinding bind(View rootView) {
        int id;
        id = R.id.vh_group_announce_list_avatar;
        AUIImageView avatarIv = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarIv != null) {
            id = R.id.vh_group_announce_list_content;
            TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTv != null) {
                id = R.id.vh_group_announce_list_more;
                ImageView moreIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (moreIv != null) {
                    id = R.id.vh_group_announce_list_name;
                    TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nameTv != null) {
                        id = R.id.vh_group_announce_list_time;
                        TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (timeTv != null) {
                            // Throws ClassCastException if the row's root is not a LinearLayout,
                            // even after all five children were found.
                            return new JaldeNoItemBinding((LinearLayout) rootView, avatarIv, contentTv,
                                    moreIv, nameTv, timeTv);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of id is what shows up in the crash
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static JaldeNoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params while attachToRoot is false; the row is added only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.auigroup_vh_group_announce_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
