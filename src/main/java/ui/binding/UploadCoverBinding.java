/*
 * Binds the upload cover layout, whose root is a ConstraintLayout exposed both as rootView and as
 * coverLayout. inflate builds the tree unattached, optionally adds it to parent, and hands the
 * root to bind. bind casts the root first, then resolves the cover image, tip image, tip container
 * and tip text by the fragment_upload_cover ids. It throws with the resource name of the first id
 * it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.round.RoundLinearLayout;

public final class UploadCoverBinding implements ViewBinding {
    /**
     * Same instance as coverLayout; both fields refer to the root passed to bind.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout coverLayout;

    public final ShapeableImageView coverIv;

    public final ImageView coverTipIv;

    /**
     * A RoundLinearLayout from the uicore widget package, looked up like any other view.
     */
    public final RoundLinearLayout coverTipLayout;

    public final TextView coverTipTv;

    public UploadCoverBinding(ConstraintLayout rootView,
            ConstraintLayout coverLayout, ShapeableImageView coverIv,
            ImageView coverTipIv, RoundLinearLayout coverTipLayout,
            TextView coverTipTv) {
        this.rootView = rootView;
        this.coverLayout = coverLayout;
        this.coverIv = coverIv;
        this.coverTipIv = coverTipIv;
        this.coverTipLayout = coverTipLayout;
        this.coverTipTv = coverTipTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null; the bound root is the inflated layout
     * either way.
     */
    public static UploadCoverBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts; parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.auicore_fragment_upload_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast happens before any lookup here, so a root that is not a ConstraintLayout
     * throws ClassCastException even when every id is present, and no lookup is attempted.
     */
    public static UploadCoverBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing.
        int id;
        missingId: {
            // The root view doubles as the cover layout.
            ConstraintLayout coverLayout = (ConstraintLayout) rootView;

            // Lookups run in iv, tip_iv, tip_layout, tip_tv order; with tip_layout and tip_tv both
            // absent, the message names fragment_upload_cover_tip_layout.
            id = R.id.fragment_upload_cover_iv;
            ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.fragment_upload_cover_tip_iv;
            ImageView coverTipIv = ViewBindings.findChildViewById(rootView, id);
            if (coverTipIv == null) {
                break missingId;
            }

            id = R.id.fragment_upload_cover_tip_layout;
            RoundLinearLayout coverTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverTipLayout == null) {
                break missingId;
            }

            id = R.id.fragment_upload_cover_tip_tv;
            TextView coverTipTv = ViewBindings.findChildViewById(rootView, id);
            if (coverTipTv == null) {
                break missingId;
            }

            // Casting rootView again yields the same object as coverLayout, so getRoot and
            // coverLayout return one view.
            return new UploadCoverBinding((ConstraintLayout) rootView, coverLayout, coverIv,
                    coverTipIv, coverTipLayout, coverTipTv);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
