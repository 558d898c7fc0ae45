/*
 * Binds a preview page layout that holds an AUIPhotoView, a play ImageView and a VideoView under a
 * ConstraintLayout root. inflate creates the tree detached, adds it to parent only when asked, and
 * hands it to bind. bind resolves the three ids in order and either returns the binding or throws
 * with the name of the first missing id.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.photoView.AUIPhotoView;

/**
 * The binding holds only final references; it keeps no state about which of its views is shown.
 */
public final class PreviewPhotoVhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AUIPhotoView photoView;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final VideoView videoView;

  public PreviewPhotoVhBinding(@NonNull ConstraintLayout root, @NonNull AUIPhotoView photoView,
      @NonNull ImageView videoPlay, @NonNull VideoView videoView) {
    this.root = root;
    this.photoView = photoView;
    this.videoPlay = videoPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreviewPhotoVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_fragment_preview_photo_vh, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoVhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_photo_view;
      AUIPhotoView photoView = (AUIPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView videoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.vv_video_view;
      // If a different view class sits under this id, the cast raises ClassCastException instead
      // of the missing-view error.
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast requires rootView to be a ConstraintLayout.
      return new PreviewPhotoVhBinding((ConstraintLayout) rootView, photoView, videoPlay, videoView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
