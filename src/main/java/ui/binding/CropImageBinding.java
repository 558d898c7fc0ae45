/*
 * Connects the auicore_fragment_crop_image screen to typed fields: a CropImageView, two
 * ImageViews, a bottom ConstraintLayout and two TextViews. inflate creates the layout and passes
 * its root to bind. bind finds all six children, failing on the first one absent, and only then
 * builds the instance. The root must be a ConstraintLayout, or the final cast in bind throws.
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
import mi.ak.uicore.toolactivity.pickOneImage.CropImageView;

public final class CropImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cropImageBottomLayout;

  @NonNull
  public final TextView cropImageCancelTv;

  /**
   * cropImageContentIv is a plain ImageView from crop_image_content_iv. It is kept apart from the
   * CropImageView below, and both are required.
   */
  @NonNull
  public final ImageView cropImageContentIv;

  @NonNull
  public final CropImageView cropImageCropContent;

  @NonNull
  public final ImageView cropImageRotateIv;

  @NonNull
  public final TextView cropImageSendTv;

  /**
   * The constructor only assigns its arguments, so every guarantee about presence comes from bind.
   */
  public CropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cropImageBottomLayout, @NonNull TextView cropImageCancelTv,
      @NonNull ImageView cropImageContentIv, @NonNull CropImageView cropImageCropContent,
      @NonNull ImageView cropImageRotateIv, @NonNull TextView cropImageSendTv) {
    this.rootView = rootView;
    this.cropImageBottomLayout = cropImageBottomLayout;
    this.cropImageCancelTv = cropImageCancelTv;
    this.cropImageContentIv = cropImageContentIv;
    this.cropImageCropContent = cropImageCropContent;
    this.cropImageRotateIv = cropImageRotateIv;
    this.cropImageSendTv = cropImageSendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.auicore_fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching. When a view is absent, the break
    // carries that id to the error code after the block.
    missingId: {
      id = R.id.crop_image_bottom_layout;
      ConstraintLayout cropImageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropImageBottomLayout == null) {
        break missingId;
      }

      id = R.id.crop_image_cancel_tv;
      TextView cropImageCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cropImageCancelTv == null) {
        break missingId;
      }

      id = R.id.crop_image_content_iv;
      ImageView cropImageContentIv = ViewBindings.findChildViewById(rootView, id);
      if (cropImageContentIv == null) {
        break missingId;
      }

      id = R.id.crop_image_crop_content;
      // This lookup must yield a CropImageView. A different view class under this id fails with
      // ClassCastException.
      CropImageView cropImageCropContent = ViewBindings.findChildViewById(rootView, id);
      if (cropImageCropContent == null) {
        break missingId;
      }

      id = R.id.crop_image_rotate_iv;
      ImageView cropImageRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (cropImageRotateIv == null) {
        break missingId;
      }

      id = R.id.crop_image_send_tv;
      TextView cropImageSendTv = ViewBindings.findChildViewById(rootView, id);
      if (cropImageSendTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all six lookups succeed.
      return new CropImageBinding((ConstraintLayout) rootView, cropImageBottomLayout,
          cropImageCancelTv, cropImageContentIv, cropImageCropContent, cropImageRotateIv,
          cropImageSendTv);
    }
    // The missing id is resolved to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
