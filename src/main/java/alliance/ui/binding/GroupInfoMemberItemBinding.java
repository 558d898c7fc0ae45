/*
 * Binds one member row of the group info screen: an avatar, a name and two tag text views, one for
 * admin and one for owner. The row is inflated against a parent and passed to bind, which finds
 * the four children by ID in order and throws naming the first one that is missing. Both tags are
 * always bound, so whether one is visible is left to the code that fills the row.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

/**
 * @see {@link mi.ak.auialliance.R.layout#auigroup_vh_group_info_member}
 */
public final class GroupInfoMemberItemBinding implements ViewBinding {
    /**
     * The row's root, cast to ConstraintLayout in bind.
     */
    public final ConstraintLayout root;

    public final TextView adminTagTv;

    public final TextView ownerTagTv;

    public final AUIImageView memberAvatarIv;

    public final TextView memberNameTv;

    public GroupInfoMemberItemBinding(ConstraintLayout root, TextView adminTagTv,
            TextView ownerTagTv, AUIImageView memberAvatarIv, TextView memberNameTv) {
        this.root = root;
        this.adminTagTv = adminTagTv;
        this.ownerTagTv = ownerTagTv;
        this.memberAvatarIv = memberAvatarIv;
        this.memberNameTv = memberNameTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run admin tag, owner tag, avatar, name. Each one is nested inside the previous null
     * check, so a missing owner tag leaves id at R.id.group_info_group_owner_tag_tv and the avatar
     * and name are never searched for.
     */
    public static GroupInfoMemberItemBinding bind(View rootView) {
        int id;
        id = R.id.group_info_group_admin_tag_tv;
        TextView adminTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adminTagTv != null) {
            id = R.id.group_info_group_owner_tag_tv;
            TextView ownerTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ownerTagTv != null) {
                id = R.id.group_info_member_avatar_iv;
                AUIImageView memberAvatarIv = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
                if (memberAvatarIv != null) {
                    id = R.id.group_info_member_name_tv;
                    TextView memberNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (memberNameTv != null) {
                        // The root cast throws ClassCastException if the row's top view is not a
                        // ConstraintLayout.
                        return new GroupInfoMemberItemBinding((ConstraintLayout) rootView, adminTagTv,
                                ownerTagTv, memberAvatarIv, memberNameTv);
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the resource name of id identifies the missing
        // view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only this three-argument overload exists, so callers always pass the parent; it must be
     * non-null when attachToParent is true.
     */
    public static GroupInfoMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.auigroup_vh_group_info_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
