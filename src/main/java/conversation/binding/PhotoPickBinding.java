/*
 * Binds the photo picking screen: a ConstraintLayout root with a title bar and back controls, an
 * album chooser (title text, arrow, layout and list), a photo grid, and a bottom bar with an
 * original-photo toggle, preview and send. Two inflate overloads exist; the one without parent
 * inflates unattached and forwards to the full one, which inflates the layout and calls bind. bind
 * resolves fifteen children in a fixed order and throws with the first absent id's resource name,
 * so a binding is only created with every field set.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class PhotoPickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout photoBottomBar;

  @NonNull
  public final ImageView isOriginPhotoIv;

  @NonNull
  public final LinearLayout isOriginPhotoLayout;

  @NonNull
  public final TextView isOriginPhotoTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View ivBackBigView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView showAlbums;

  @NonNull
  public final ConstraintLayout showAlbumsLayout;

  @NonNull
  public final ImageView showAlbumsTitleIv;

  @NonNull
  public final LinearLayout showAlbumsTitleLayout;

  @NonNull
  public final TextView showAlbumsTitleTv;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSend;

  /**
   * Fields are assigned one to one from the arguments; after the root, the argument order is the
   * same as the order in which bind looks the views up.
   */
  public PhotoPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout photoBottomBar, @NonNull ImageView isOriginPhotoIv,
      @NonNull LinearLayout isOriginPhotoLayout, @NonNull TextView isOriginPhotoTv,
      @NonNull ImageView ivBack, @NonNull View ivBackBigView, @NonNull RecyclerView rvPhotos,
      @NonNull RecyclerView showAlbums, @NonNull ConstraintLayout showAlbumsLayout,
      @NonNull ImageView showAlbumsTitleIv, @NonNull LinearLayout showAlbumsTitleLayout,
      @NonNull TextView showAlbumsTitleTv, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvPreview, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.photoBottomBar = photoBottomBar;
    this.isOriginPhotoIv = isOriginPhotoIv;
    this.isOriginPhotoLayout = isOriginPhotoLayout;
    this.isOriginPhotoTv = isOriginPhotoTv;
    this.ivBack = ivBack;
    this.ivBackBigView = ivBackBigView;
    this.rvPhotos = rvPhotos;
    this.showAlbums = showAlbums;
    this.showAlbumsLayout = showAlbumsLayout;
    this.showAlbumsTitleIv = showAlbumsTitleIv;
    this.showAlbumsTitleLayout = showAlbumsTitleLayout;
    this.showAlbumsTitleTv = showAlbumsTitleTv;
    this.titleBar = titleBar;
    this.tvPreview = tvPreview;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null the inflater creates no layout params from the root's layout attributes,
    // and the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; the explicit addView below does it only on
    // request and needs parent non-null then.
    View root = inflater.inflate(R.layout.auiconversation_activity_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The bottom bar is checked first and tv_send last; if only the send text is missing, all
      // fourteen earlier lookups run before the throw names more_photo_tv_send.
      id = R.id.more_photo_bottom_bar;
      ConstraintLayout photoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (photoBottomBar == null) {
        break missingId;
      }

      id = R.id.more_photo_is_origin_photo_iv;
      ImageView isOriginPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (isOriginPhotoIv == null) {
        break missingId;
      }

      id = R.id.more_photo_is_origin_photo_layout;
      LinearLayout isOriginPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (isOriginPhotoLayout == null) {
        break missingId;
      }

      id = R.id.more_photo_is_origin_photo_tv;
      TextView isOriginPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (isOriginPhotoTv == null) {
        break missingId;
      }

      id = R.id.more_photo_iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Accepted as any View subclass; only presence under this id is checked, not the widget
      // type.
      id = R.id.more_photo_iv_back_big_view;
      View ivBackBigView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBigView == null) {
        break missingId;
      }

      id = R.id.more_photo_rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // showAlbums and showAlbumsLayout are separate lookups; both must exist, and the list is not
      // required to sit inside that layout because each search starts from the root.
      id = R.id.more_photo_show_albums;
      RecyclerView showAlbums = ViewBindings.findChildViewById(rootView, id);
      if (showAlbums == null) {
        break missingId;
      }

      id = R.id.more_photo_show_albums_layout;
      ConstraintLayout showAlbumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsLayout == null) {
        break missingId;
      }

      id = R.id.more_photo_show_albums_title_iv;
      ImageView showAlbumsTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsTitleIv == null) {
        break missingId;
      }

      id = R.id.more_photo_show_albums_title_layout;
      LinearLayout showAlbumsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsTitleLayout == null) {
        break missingId;
      }

      id = R.id.more_photo_show_albums_title_tv;
      TextView showAlbumsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsTitleTv == null) {
        break missingId;
      }

      // Looked up after the back and album views; order does not matter for finding them since
      // each search starts from the root, and it only decides which id a failure reports.
      id = R.id.more_photo_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.more_photo_tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.more_photo_tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All fifteen children were found; the root must be a ConstraintLayout for this cast, else
      // ClassCastException.
      return new PhotoPickBinding((ConstraintLayout) rootView, photoBottomBar, isOriginPhotoIv,
          isOriginPhotoLayout, isOriginPhotoTv, ivBack, ivBackBigView, rvPhotos, showAlbums,
          showAlbumsLayout, showAlbumsTitleIv, showAlbumsTitleLayout, showAlbumsTitleTv, titleBar,
          tvPreview, tvSend);
    }
    // id was last set by the lookup that failed, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
