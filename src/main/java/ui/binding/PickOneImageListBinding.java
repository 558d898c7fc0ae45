/*
 * Binds one media item layout of the single-image picker: a ConstraintLayout root with a picture
 * ImageView, a photo/video mark, a video mask and a duration text. The only inflate takes a parent
 * and an attach flag and then calls bind. bind finds the four children by id and returns a binding
 * only if all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;

public final class PickOneImageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView photoVideoMark;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final TextView picVideoDuration;

    @NonNull
    public final ImageView videoMask;

    /**
     * Constructor parameters follow the same order as the lookups in bind, which is alphabetical
     * by id.
     */
    public PickOneImageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView photoVideoMark, @NonNull ImageView picImage,
            @NonNull TextView picVideoDuration, @NonNull ImageView videoMask) {
        this.rootView = rootView;
        this.photoVideoMark = photoVideoMark;
        this.picImage = picImage;
        this.picVideoDuration = picVideoDuration;
        this.videoMask = videoMask;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickOneImageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; passing attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.auicore_tool_pick_one_image_list_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickOneImageListBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup is running. For a layout missing rv_pic_video_duration, the
        // message names that id after the mark and image were already found.
        missingId: {
            id = R.id.rv_photo_video_mark;
            ImageView photoVideoMark = ViewBindings.findChildViewById(rootView, id);
            if (photoVideoMark == null) {
                break missingId;
            }

            id = R.id.rv_pic_image;
            ImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.rv_pic_video_duration;
            TextView picVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (picVideoDuration == null) {
                break missingId;
            }

            id = R.id.rv_video_mask;
            ImageView videoMask = ViewBindings.findChildViewById(rootView, id);
            if (videoMask == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; it is cast, not searched.
            return new PickOneImageListBinding((ConstraintLayout) rootView, photoVideoMark, picImage,
                    picVideoDuration, videoMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
