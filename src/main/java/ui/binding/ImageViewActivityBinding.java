/*
 * Binds the image-view layout, a FrameLayout root around one AUIPhotoView. inflate loads the
 * layout and hands its root to bind. bind finds the photo view by id and either wraps it with the
 * root or throws a NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;
import mi.ak.uicore.widget.photoView.AUIPhotoView;

public final class ImageViewActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AUIPhotoView content;

    public ImageViewActivityBinding(@NonNull FrameLayout rootView,
            @NonNull AUIPhotoView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, parent only supplies layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.auicore_activity_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If R.id.content is absent, id still holds it, so the message names content.
            id = R.id.content;
            AUIPhotoView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root is cast without a lookup and must be a FrameLayout.
            return new ImageViewActivityBinding((FrameLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
