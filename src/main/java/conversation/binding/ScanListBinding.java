/*
 * Holds typed references to the auiconversation_fragment_image_video_scan_list layout: a
 * LinearLayout root with an ImageView, a RecyclerView and a ConstraintLayout. Both inflate
 * overloads feed bind. bind checks the three children in a fixed order and either returns a
 * binding with all fields non-null or throws a NullPointerException naming the first missing ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanListBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView returnButton;

    public final RecyclerView recyclerView;

    public final ConstraintLayout titleBar;

    public ScanListBinding(LinearLayout root, ImageView returnButton,
            RecyclerView recyclerView, ConstraintLayout titleBar) {
        this.root = root;
        this.returnButton = returnButton;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so the root comes back detached, and any layout_ attributes on the layout
     * root are ignored.
     */
    public static ScanListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScanListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root that bind casts. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.auiconversation_fragment_image_video_scan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanListBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // The order returnButton, recyclerView, titleBar decides which ID is reported. If both
            // the list and the title bar are absent, the message names the list ID, since that
            // lookup fails first.
            id = R.id.auiconverstion_image_video_scan_list_return;
            ImageView returnButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (returnButton == null) {
                break missingId;
            }

            id = R.id.auiconverstion_image_video_scan_list_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.auiconverstion_image_video_scan_list_title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a wrong root type
            // combined with a missing child reports the missing ID rather than ClassCastException.
            return new ScanListBinding((LinearLayout) rootView, returnButton, recyclerView,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
