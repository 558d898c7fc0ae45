/*
 * Binds the organisation identity detail layout: a title bar, an avatar, a nickname, a title for
 * the joined-organisations list and the list itself. It is inflated against a parent and passed to
 * bind, which finds the five children by ID and throws naming the first one that is absent. The
 * IDs use type prefixes such as iv_, rv_ and tv_, while the field names put the type at the end.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * @see {@link mi.ak.auialliance.R.layout#auialliance_fragment_org_identity_detail}
 */
public final class JaldeRaDetailBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout in bind.
     */
    public final LinearLayout root;

    public final AUIImageView orgAvatarIv;

    /**
     * Bound from rv_join_org_list; the field only holds the view, and setting up an adapter or
     * layout manager is left to its users.
     */
    public final RecyclerView joinOrgListRv;

    public final AUITitleBar titleBar;

    public final TextView joinOrgTitleTv;

    public final TextView nicknameTv;

    public JaldeRaDetailBinding(LinearLayout root, AUIImageView orgAvatarIv,
            RecyclerView joinOrgListRv, AUITitleBar titleBar, TextView joinOrgTitleTv,
            TextView nicknameTv) {
        this.root = root;
        this.orgAvatarIv = orgAvatarIv;
        this.joinOrgListRv = joinOrgListRv;
        this.titleBar = titleBar;
        this.joinOrgTitleTv = joinOrgTitleTv;
        this.nicknameTv = nicknameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Order of lookups: avatar, list, title bar, list title, nickname. A null at any step skips
     * the rest; for example, a missing tv_join_org_title leaves id at R.id.tv_join_org_title when
     * the throw is reached, and nicknameTv is never searched for.
     */
    public static JaldeRaDetailBinding bind(View rootView) {
        int id;
        id = R.id.iv_org_identity_avatar;
        AUIImageView orgAvatarIv = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
        if (orgAvatarIv != null) {
            id = R.id.rv_join_org_list;
            RecyclerView joinOrgListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (joinOrgListRv != null) {
                id = R.id.title_bar;
                AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.tv_join_org_title;
                    TextView joinOrgTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (joinOrgTitleTv != null) {
                        id = R.id.tv_nickname;
                        TextView nicknameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nicknameTv != null) {
                            // The root cast fails with ClassCastException if the layout's top view
                            // is not a LinearLayout.
                            return new JaldeRaDetailBinding((LinearLayout) rootView, orgAvatarIv,
                                    joinOrgListRv, titleBar, joinOrgTitleTv, nicknameTv);
                        }
                    }
                }
            }
        }
        // Converts the failing ID to a resource name so the error states which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static JaldeRaDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false means parent only gives layout params; when attachToParent is true
        // the root is added here, so parent must be non-null.
        View root = inflater.inflate(R.layout.auialliance_fragment_org_identity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
