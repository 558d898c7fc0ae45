/*
 * Binds the auiconversation_fragment_image_video_scan_list_photo_vh layout, a ConstraintLayout
 * root with two ImageViews and a TextView, to final fields. inflate creates the item detached,
 * adds it to parent only when asked, and passes it to bind. bind checks the three IDs in order and
 * throws a NullPointerException naming the first one that is missing.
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

public final class ScanPhotoItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView photo;

    public final ImageView videoIcon;

    public final TextView durationText;

    public ScanPhotoItemBinding(ConstraintLayout root, ImageView photo,
            ImageView videoIcon, TextView durationText) {
        this.root = root;
        this.photo = photo;
        this.videoIcon = videoIcon;
        this.durationText = durationText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ScanPhotoItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching during inflate would return parent instead of the item root, so attachment
        // happens separately. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.auiconversation_fragment_image_video_scan_list_photo_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanPhotoItemBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // The first null breaks out. With both the photo content and the duration text
            // missing, only the photo content ID appears in the message.
            id = R.id.auiconversation_image_video_scan_list_photo_content;
            ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.auiconversation_image_video_scan_list_photo_video_iv;
            ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // Found by the same child search as the two lookups above. All three must exist, so an
            // item layout without this TextView fails to bind.
            id = R.id.rv_pic_video_duration;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            return new ScanPhotoItemBinding((ConstraintLayout) rootView, photo, videoIcon,
                    durationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
