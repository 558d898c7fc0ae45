/*
 * Binds one photo picker item inflated from auiconversation_rv_photos_pic_vh. bind resolves five
 * children under a ConstraintLayout root: two selector views, a video mark, the picture and a
 * video duration text. It builds the binding only when all five exist and otherwise throws naming
 * the first missing ID. Field names differ from their IDs, so the lookup block is the place to
 * check which view each field holds.
 */
package conversation.binding;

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
import mi.ak.auiconversation.R;

public final class PhotoPicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView photoSelector;

  /**
   * Bound to rv_photo_selector_big_view and held as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View photoSelectorBigView;

  @NonNull
  public final ImageView photoVideoMark;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView picVideoDuration;

  public PhotoPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView photoSelector, @NonNull View photoSelectorBigView,
      @NonNull ImageView photoVideoMark, @NonNull ImageView picImage,
      @NonNull TextView picVideoDuration) {
    this.rootView = rootView;
    this.photoSelector = photoSelector;
    this.photoSelectorBigView = photoSelectorBigView;
    this.photoVideoMark = photoVideoMark;
    this.picImage = picImage;
    this.picVideoDuration = picVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout attributes be resolved against
    // that parent. Attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_rv_photos_pic_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPicItemBinding bind(@NonNull View rootView) {
    int id;
    // Field names drop the rv_ prefix of their IDs, e.g. picImage is found under rv_pic_image. id
    // tracks the current lookup for the error message.
    missingId: {
      id = R.id.rv_photo_selector;
      TextView photoSelector = ViewBindings.findChildViewById(rootView, id);
      if (photoSelector == null) {
        break missingId;
      }

      id = R.id.rv_photo_selector_big_view;
      View photoSelectorBigView = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectorBigView == null) {
        break missingId;
      }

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

      // Reached only after all five lookups return non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PhotoPicItemBinding((ConstraintLayout) rootView, photoSelector,
          photoSelectorBigView, photoVideoMark, picImage, picVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
