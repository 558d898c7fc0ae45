/*
 * Binds the camera's preview page: a FrameLayout root with an ImageView for a photo, a VideoView
 * for a video, and return and confirm texts. inflate creates the page and bind looks up the four
 * children in order, throwing with the resource name of the first one missing.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

/**
 * The camera's preview page: the photo or video just taken, with return and confirm.
 */
public final class FragmentCameraPreviewBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentCameraPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmButton, @NonNull ImageView photoView,
      @NonNull TextView returnButton, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.photoView = photoView;
    this.returnButton = returnButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the page is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new page; it is added to parent afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_fragment_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The order below decides which id is reported: if confirm and video are both absent, the
    // confirm id is named.
    missingId: {
      id = R.id.fragment_camera_preview_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fragment_camera_preview_photo;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.fragment_camera_preview_return;
      TextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.fragment_camera_preview_video;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentCameraPreviewBinding((FrameLayout) rootView, confirmButton, photoView,
          returnButton, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
