/*
 * Binds the auiconversation_fragment_image_video_scan_list_title_vh layout, a LinearLayout root
 * with one required TextView, to final fields. inflate creates it detached, attaches it on
 * request, and calls bind, which returns the binding or throws a NullPointerException naming the
 * title ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanTitleBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public ScanTitleBinding(LinearLayout root, LinearLayout rootLayout,
            TextView titleText) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ScanTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Kept unattached so that inflate returns the root that bind needs. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.auiconversation_fragment_image_video_scan_list_title_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanTitleBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of the wrong type throws
            // ClassCastException at once, while a missing title_tv child still leads to the
            // NullPointerException below. rootLayout and root end up as the same object.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.auiconversation_image_video_scan_list_title_tv;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ScanTitleBinding((LinearLayout) rootView, rootLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
