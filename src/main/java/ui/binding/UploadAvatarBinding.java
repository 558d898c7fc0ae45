/*
 * Binds the upload avatar layout, whose root is a LinearLayout. inflate builds the tree without
 * attaching it, optionally adds it to parent, and passes the layout root to bind. bind looks up
 * four children by the fragment_upload_avatar ids, in content, error, layout and tip order. It
 * returns a binding only when all four exist; otherwise it throws with the first missing id's
 * resource name. Field names drop the fragment_upload_ prefix of the ids they come from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class UploadAvatarBinding implements ViewBinding {
    /**
     * The inflated layout root, not the parent passed to inflate; getRoot returns it.
     */
    public final LinearLayout rootView;

    /**
     * A ShapeableImageView from the Material library, found by fragment_upload_avatar_content_iv.
     */
    public final ShapeableImageView avatarContentIv;

    public final TextView avatarErrorTv;

    public final FrameLayout avatarIvLayout;

    public final ImageView avatarTipIv;

    public UploadAvatarBinding(LinearLayout rootView,
            ShapeableImageView avatarContentIv, TextView avatarErrorTv,
            FrameLayout avatarIvLayout, ImageView avatarTipIv) {
        this.rootView = rootView;
        this.avatarContentIv = avatarContentIv;
        this.avatarErrorTv = avatarErrorTv;
        this.avatarIvLayout = avatarIvLayout;
        this.avatarTipIv = avatarTipIv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; addView would otherwise be called on
     * null.
     */
    public static UploadAvatarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root; parent still supplies
        // layout parameters for it.
        View root = inflater.inflate(R.layout.auicore_fragment_upload_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast runs only after all four lookups succeed, so a
     * missing child is reported before a wrong root type raises ClassCastException.
     */
    public static UploadAvatarBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing.
        int id;
        missingId: {
            id = R.id.fragment_upload_avatar_content_iv;
            ShapeableImageView avatarContentIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarContentIv == null) {
                break missingId;
            }

            id = R.id.fragment_upload_avatar_error_tv;
            TextView avatarErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (avatarErrorTv == null) {
                break missingId;
            }

            id = R.id.fragment_upload_avatar_iv_layout;
            FrameLayout avatarIvLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarIvLayout == null) {
                break missingId;
            }

            id = R.id.fragment_upload_avatar_tip_iv;
            ImageView avatarTipIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarTipIv == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so no field of the binding is null.
            return new UploadAvatarBinding((LinearLayout) rootView, avatarContentIv, avatarErrorTv,
                    avatarIvLayout, avatarTipIv);
        }
        // Reached only via a break; with the content and error views both absent, the message
        // names fragment_upload_avatar_content_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
