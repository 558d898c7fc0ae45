/*
 * Binds one row of the applying-group list, holding an avatar, a name, a warn layout and three
 * status views of differing types. The row is inflated against a parent and passed to bind, which
 * resolves the six children by ID in order and throws naming the first one it cannot find. The
 * constructor parameters are short names that map onto the longer vh-prefixed field names.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.auialliance.widget.AUIBaseWarnLayoutView;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;

/**
 * @see {@link mi.ak.auialliance.R.layout#auigroup_vh_applying_group}
 */
public final class ApplyingGroupItemBinding implements ViewBinding {
    /**
     * The row's root view, cast to LinearLayout in bind.
     */
    public final LinearLayout root;

    public final TextView vhApplyingGroupApplyingIcon;

    public final AUIImageView avatarIv;

    /**
     * The only status view typed as RoundTextView; the cast in bind requires the layout to declare
     * that type for vh_applying_group_denied_icon.
     */
    public final RoundTextView vhApplyingGroupDeniedIcon;

    public final TextView vhApplyingGroupExpiredIcon;

    public final TextView nameTv;

    public final AUIBaseWarnLayoutView warnLayout;

    /**
     * Parameters map in order to fields whose names differ: applyingIcon goes to
     * vhApplyingGroupApplyingIcon, deniedIcon to vhApplyingGroupDeniedIcon and expiredIcon to
     * vhApplyingGroupExpiredIcon.
     */
    public ApplyingGroupItemBinding(LinearLayout root, TextView applyingIcon,
            AUIImageView avatarIv, RoundTextView deniedIcon, TextView expiredIcon, TextView nameTv,
            AUIBaseWarnLayoutView warnLayout) {
        this.root = root;
        this.vhApplyingGroupApplyingIcon = applyingIcon;
        this.avatarIv = avatarIv;
        this.vhApplyingGroupDeniedIcon = deniedIcon;
        this.vhApplyingGroupExpiredIcon = expiredIcon;
        this.nameTv = nameTv;
        this.warnLayout = warnLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Order of lookups: applying icon, avatar, denied icon, expired icon, name, warn layout. The
     * first null stops the chain; for example, a missing expired icon leaves id at
     * R.id.vh_applying_group_expired_icon, and nameTv and warnLayout are never searched for.
     */
    public static ApplyingGroupItemBinding bind(View rootView) {
        int id;
        id = R.id.vh_applying_group_applying_icon;
        TextView applyingIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (applyingIcon != null) {
            id = R.id.vh_applying_group_avatar_iv;
            AUIImageView avatarIv = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarIv != null) {
                id = R.id.vh_applying_group_denied_icon;
                RoundTextView deniedIcon = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                if (deniedIcon != null) {
                    id = R.id.vh_applying_group_expired_icon;
                    TextView expiredIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (expiredIcon != null) {
                        id = R.id.vh_applying_group_name_tv;
                        TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameTv != null) {
                            // Unlike the other IDs here, this one has no vh_applying_group prefix,
                            // so it is shared by name with any other layout that uses warn_layout.
                            id = R.id.warn_layout;
                            AUIBaseWarnLayoutView warnLayout = (AUIBaseWarnLayoutView) ViewBindings.findChildViewById(rootView, id);
                            if (warnLayout != null) {
                                return new ApplyingGroupItemBinding((LinearLayout) rootView, applyingIcon,
                                        avatarIv, deniedIcon, expiredIcon, nameTv, warnLayout);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name so the exception says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * There is no one-argument overload here, so every caller supplies the parent and the attach
     * flag; parent must be non-null when attachToParent is true.
     */
    public static ApplyingGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.auigroup_vh_applying_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
