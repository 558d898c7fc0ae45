/*
 * Holds typed references to the views of the address-book label screen and builds them from an
 * inflated view tree. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated root to bind. Both paths end in bind, which finds every required
 * child by ID and throws if one is absent. Once built, the fields point at the very views inside
 * the root, so changes made through them show on screen.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * @see {@link mi.ak.auialliance.R.layout#auialliance_activity_address_book_label}
 */
public final class AddressBookLabelBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ImageView arrowIv;

    public final TextView blackListCountTv;

    public final ImageView labelIv;

    public final TextView labelNameTv;

    public final Layer layer;

    public final AUITitleBar titleBar;

    /**
     * Stores the given views as they are, with no null checks; bind only calls it after every
     * lookup has succeeded.
     */
    public AddressBookLabelBinding(ConstraintLayout root, ImageView arrowIv,
            TextView blackListCountTv, ImageView labelIv, TextView labelNameTv, Layer layer,
            AUITitleBar titleBar) {
        this.root = root;
        this.arrowIv = arrowIv;
        this.blackListCountTv = blackListCountTv;
        this.labelIv = labelIv;
        this.labelNameTv = labelNameTv;
        this.layer = layer;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up six children in a fixed order: arrow, count text, label icon, label name, layer,
     * title bar. Each lookup sits inside the previous null check, so the first missing view stops
     * the chain and leaves its ID in id. Example: if label_iv is absent, arrowIv and
     * blackListCountTv resolve, and control reaches the throw with id still equal to
     * R.id.label_iv.
     */
    public static AddressBookLabelBinding bind(View rootView) {
        int id;
        id = R.id.arrow_iv;
        ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrowIv != null) {
            id = R.id.black_list_count_tv;
            TextView blackListCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blackListCountTv != null) {
                id = R.id.label_iv;
                ImageView labelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (labelIv != null) {
                    id = R.id.label_name_tv;
                    TextView labelNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelNameTv != null) {
                        id = R.id.layer;
                        Layer layer = (Layer) ViewBindings.findChildViewById(rootView, id);
                        if (layer != null) {
                            id = R.id.title_bar;
                            AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                // Throws ClassCastException if the view passed in is not a
                                // ConstraintLayout, even when every child was found.
                                return new AddressBookLabelBinding((ConstraintLayout) rootView, arrowIv,
                                        blackListCountTv, labelIv, labelNameTv, layer, titleBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; turning the ID into its resource name makes
        // the message show which view was missing instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AddressBookLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view, which is then added below only on request; parent must be non-null when
        // attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.auialliance_activity_address_book_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes a null parent and no attachment, so the returned root is left detached for the caller
     * to place.
     */
    public static AddressBookLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
