/*
 * Holds typed references to the auiconversation_activity_location_show layout: a MapView, two
 * TextViews, a nested ConstraintLayout and three ImageViews, all under a ConstraintLayout root.
 * Both inflate overloads end in bind, which checks seven child IDs in a fixed order and throws a
 * NullPointerException naming the first one that is missing. Otherwise every field is non-null and
 * final.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps2d.MapView;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationShowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView content;

    /**
     * A ConstraintLayout separate from root: root is the layout's top view, while this one is
     * found by the location_show_content_layout ID among its descendants.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView navigateButton;

    public final ImageView locateButton;

    public final MapView map;

    public final ImageView returnButton;

    public final TextView titleText;

    public LocationShowBinding(ConstraintLayout root, TextView content,
            ConstraintLayout contentLayout, ImageView navigateButton,
            ImageView locateButton, MapView map, ImageView returnButton,
            TextView titleText) {
        this.root = root;
        this.content = content;
        this.contentLayout = contentLayout;
        this.navigateButton = navigateButton;
        this.locateButton = locateButton;
        this.map = map;
        this.returnButton = returnButton;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * For callers with no container. The returned root is detached, and layout_ attributes on it
     * are ignored because no parent is given to resolve them.
     */
    public static LocationShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocationShowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value as the layout root that bind expects. The
        // addView call afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.auiconversation_activity_location_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationShowBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // Seven lookups follow in this order, and each assigns id first, so a break leaves the
            // failing ID for the message. For example, a missing location_show_map is reported
            // even when the four views checked before it were found.
            id = R.id.location_show_content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.location_show_content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.location_show_goto_navigate;
            ImageView navigateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navigateButton == null) {
                break missingId;
            }

            id = R.id.location_show_locate_now;
            ImageView locateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (locateButton == null) {
                break missingId;
            }

            id = R.id.location_show_map;
            // Only the reference is captured; bind makes no calls on the MapView itself.
            MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.location_show_return;
            ImageView returnButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (returnButton == null) {
                break missingId;
            }

            id = R.id.location_show_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LocationShowBinding((ConstraintLayout) rootView, content, contentLayout,
                    navigateButton, locateButton, map, returnButton, titleText);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // yields the full package:type/name string that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
