/*
 * Holds the views of the photo preview layout under a FrameLayout root. inflate builds the layout
 * detached, adds it to parent only when asked, and passes the new root to bind. bind looks up ten
 * child ids in order and stops at the first missing one, throwing with its resource name. When all
 * ten are present, it casts rootView to FrameLayout and fills the binding.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

/**
 * The fields mirror the ids that bind resolves; root is the inflated FrameLayout itself, not a
 * looked-up child.
 */
public final class PreviewPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout barsLayout;

  @NonNull
  public final RecyclerView detailPhotos;

  @NonNull
  public final ImageView isChosen;

  @NonNull
  public final ImageView isOriginButton;

  @NonNull
  public final LinearLayout isOriginLayout;

  @NonNull
  public final ImageView returnButton;

  @NonNull
  public final View returnBigView;

  @NonNull
  public final RecyclerView selectedPhotos;

  @NonNull
  public final FrameLayout selectedPhotosLayout;

  @NonNull
  public final TextView sendButton;

  public PreviewPhotoBinding(@NonNull FrameLayout root, @NonNull FrameLayout barsLayout,
      @NonNull RecyclerView detailPhotos, @NonNull ImageView isChosen,
      @NonNull ImageView isOriginButton, @NonNull LinearLayout isOriginLayout,
      @NonNull ImageView returnButton, @NonNull View returnBigView,
      @NonNull RecyclerView selectedPhotos, @NonNull FrameLayout selectedPhotosLayout,
      @NonNull TextView sendButton) {
    this.root = root;
    this.barsLayout = barsLayout;
    this.detailPhotos = detailPhotos;
    this.isChosen = isChosen;
    this.isOriginButton = isOriginButton;
    this.isOriginLayout = isOriginLayout;
    this.returnButton = returnButton;
    this.returnBigView = returnBigView;
    this.selectedPhotos = selectedPhotos;
    this.selectedPhotosLayout = selectedPhotosLayout;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // parent without adding it; attaching is handled separately below.
    View root = inflater.inflate(R.layout.auiconversation_fragment_preview_photo, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On the first null lookup, control jumps past the return, with id still holding the view that
    // was not found.
    missingId: {
      id = R.id.preview_photo_bars_layout;
      FrameLayout barsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (barsLayout == null) {
        break missingId;
      }

      id = R.id.preview_photo_detail_photos;
      RecyclerView detailPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailPhotos == null) {
        break missingId;
      }

      id = R.id.preview_photo_is_chosen;
      ImageView isChosen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isChosen == null) {
        break missingId;
      }

      id = R.id.preview_photo_is_origin_btn;
      ImageView isOriginButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isOriginButton == null) {
        break missingId;
      }

      id = R.id.preview_photo_is_origin_layout;
      LinearLayout isOriginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (isOriginLayout == null) {
        break missingId;
      }

      id = R.id.preview_photo_return;
      ImageView returnButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.preview_photo_return_big_view;
      // This view is kept as plain View, so any class carrying this id passes.
      View returnBigView = ViewBindings.findChildViewById(rootView, id);
      if (returnBigView == null) {
        break missingId;
      }

      id = R.id.preview_photo_selected_photos;
      RecyclerView selectedPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotos == null) {
        break missingId;
      }

      id = R.id.preview_photo_selected_photos_layout;
      FrameLayout selectedPhotosLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotosLayout == null) {
        break missingId;
      }

      id = R.id.preview_photo_send_btn;
      TextView sendButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast of rootView comes only after all ten lookups succeed, so a root that is not a
      // FrameLayout fails here with ClassCastException even when every child exists.
      return new PreviewPhotoBinding((FrameLayout) rootView, barsLayout, detailPhotos, isChosen,
          isOriginButton, isOriginLayout, returnButton, returnBigView, selectedPhotos,
          selectedPhotosLayout, sendButton);
    }
    // This line is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
