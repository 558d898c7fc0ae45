/*
 * Holds the avatar and delete image of a small view rooted in a frame layout. inflate creates it
 * from its layout and passes it to bind. bind finds the avatar and then the delete image. It
 * returns a binding only when both are present; otherwise it throws with the resource name of the
 * first missing id.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

/**
 * {@link R.layout#auiconversation_layout_selected_friend_view}
 */
public final class SelectedFriendViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final AUIImageView avatar;
    /**
     * Bound to iv_delete. The binding only exposes it; no click handling is set here.
     */
    public final ImageView deleteButton;

    public SelectedFriendViewBinding(@NonNull FrameLayout root,
                                     @NonNull AUIImageView ivAvatar,
                                     @NonNull ImageView ivDelete) {
        this.root = root;
        this.avatar = ivAvatar;
        this.deleteButton = ivDelete;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached so the frame gets layout params from the parent, then adds it only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static SelectedFriendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auiconversation_layout_selected_friend_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedFriendViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_avatar;
            AUIImageView ivAvatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivDelete != null) {
                    return new SelectedFriendViewBinding((FrameLayout) rootView, ivAvatar, ivDelete);
                }
            }
            break missingId;
        }
        // Here id is R.id.iv_avatar or R.id.iv_delete, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
