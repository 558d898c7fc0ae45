/*
 * Holds the views of an item whose root is a rounded linear layout containing an avatar, a
 * current-marker image, a rounded default label, a description and a nickname. inflate creates the
 * item and passes it to bind. bind looks up five children in order and throws naming the first
 * missing one. The root view itself is also stored as container, so root and container always
 * refer to the same object.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundLinearLayout;
import mi.ak.uicore.widget.round.RoundTextView;

/**
 * {@link R.layout#auialliance_org_indetity_item}
 * 企业身份item
 */
public final class JaldeRaItemBinding implements ViewBinding {
    public final RoundLinearLayout root;
    public final AUIImageView avatar;
    public final ImageView ivCurrent;
    /**
     * Not a separate child: bind passes the root view here, so changes made through container
     * affect the whole item.
     */
    public final RoundLinearLayout container;
    public final RoundTextView tvDefault;
    public final TextView tvDesc;
    public final TextView nicknameText;

    public JaldeRaItemBinding(@NonNull RoundLinearLayout root,
                                  @NonNull AUIImageView ivAvatar,
                                  @NonNull ImageView ivCurrent,
                                  @NonNull RoundLinearLayout container,
                                  @NonNull RoundTextView tvDefault,
                                  @NonNull TextView tvDesc,
                                  @NonNull TextView tvNickname) {
        this.root = root;
        this.avatar = ivAvatar;
        this.ivCurrent = ivCurrent;
        this.container = container;
        this.tvDefault = tvDefault;
        this.tvDesc = tvDesc;
        this.nicknameText = tvNickname;
    }

    @Override
    public RoundLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JaldeRaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item gets layout params from the parent. It is added
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.auialliance_org_indetity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JaldeRaItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_avatar;
            AUIImageView ivAvatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.iv_current;
                ImageView ivCurrent = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCurrent != null) {
                    // The cast happens only after the two image lookups succeed, and no id is
                    // looked up for it. A root of another type throws ClassCastException at this
                    // line, before the remaining text views are checked.
                    RoundLinearLayout container = (RoundLinearLayout) rootView;
                    id = R.id.tv_default;
                    RoundTextView tvDefault = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDefault != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDesc != null) {
                            id = R.id.tv_nickname;
                            TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNickname != null) {
                                // container is passed twice: once as root and once as the
                                // container field.
                                return new JaldeRaItemBinding(container, ivAvatar, ivCurrent, container, tvDefault, tvDesc, tvNickname);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if iv_current exists but tv_default is missing, id holds R.id.tv_default
        // and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
