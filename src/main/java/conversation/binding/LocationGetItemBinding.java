/*
 * Binds the three children of the auiconversation_activity_location_get_vh layout, one ImageView
 * and two TextViews under a ConstraintLayout root, to final fields. inflate creates the tree
 * detached, attaches it to parent only on request, and delegates to bind. bind either returns a
 * binding with every field non-null or throws, naming the first missing ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationGetItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView checkImage;

    public final TextView subtitle;

    public final TextView title;

    public LocationGetItemBinding(ConstraintLayout root, ImageView checkImage,
            TextView subtitle, TextView title) {
        this.root = root;
        this.checkImage = checkImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LocationGetItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing true here would make inflate return parent instead of the item root, so
        // attachment is done separately below. Callers that pass attachToParent as true must also
        // pass a non-null parent.
        View root = inflater.inflate(R.layout.auiconversation_activity_location_get_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationGetItemBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // Lookups run image, subtitle, then title. If the image and title are both missing,
            // the message names only the image ID, because the first null breaks out.
            id = R.id.auiconversation_activity_location_get_vh_image_check;
            ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.auiconversation_activity_location_get_vh_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.auiconversation_activity_location_get_vh_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after all three children are found, so a missing child is
            // reported before a root of the wrong type would raise ClassCastException.
            return new LocationGetItemBinding((ConstraintLayout) rootView, checkImage, subtitle,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
