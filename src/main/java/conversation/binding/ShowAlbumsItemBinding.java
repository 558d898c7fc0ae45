/*
 * Binds one album row inflated from auiconversation_rv_photos_show_albums. bind looks up a divider
 * line, the album name and size texts, a CardView and an image under a ConstraintLayout root, in
 * that order. It builds the binding only when all five exist; otherwise it throws naming the first
 * ID it could not find.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

public final class ShowAlbumsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View showAlbumDivideLine;

  @NonNull
  public final TextView showAlbumsAlbumName;

  @NonNull
  public final TextView showAlbumsAlbumSize;

  /**
   * The card and the image are found independently by their own IDs, because lookups search all
   * descendants, so moving show_albums_iv into or out of the card does not change how it is found.
   */
  @NonNull
  public final CardView showAlbumsCardView;

  @NonNull
  public final ImageView showAlbumsIv;

  public ShowAlbumsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View showAlbumDivideLine, @NonNull TextView showAlbumsAlbumName,
      @NonNull TextView showAlbumsAlbumSize, @NonNull CardView showAlbumsCardView,
      @NonNull ImageView showAlbumsIv) {
    this.rootView = rootView;
    this.showAlbumDivideLine = showAlbumDivideLine;
    this.showAlbumsAlbumName = showAlbumsAlbumName;
    this.showAlbumsAlbumSize = showAlbumsAlbumSize;
    this.showAlbumsCardView = showAlbumsCardView;
    this.showAlbumsIv = showAlbumsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAlbumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the row itself. The parent is still used for its
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_rv_photos_show_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAlbumsItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it identifies the missing view
    // for getResourceName.
    int id;
    missingId: {
      id = R.id.show_album_divide_line;
      View showAlbumDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumDivideLine == null) {
        break missingId;
      }

      id = R.id.show_albums_album_name;
      TextView showAlbumsAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsAlbumName == null) {
        break missingId;
      }

      id = R.id.show_albums_album_size;
      TextView showAlbumsAlbumSize = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsAlbumSize == null) {
        break missingId;
      }

      id = R.id.show_albums_card_view;
      CardView showAlbumsCardView = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsCardView == null) {
        break missingId;
      }

      id = R.id.show_albums_iv;
      ImageView showAlbumsIv = ViewBindings.findChildViewById(rootView, id);
      if (showAlbumsIv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root changes type.
      return new ShowAlbumsItemBinding((ConstraintLayout) rootView, showAlbumDivideLine,
          showAlbumsAlbumName, showAlbumsAlbumSize, showAlbumsCardView, showAlbumsIv);
    }
    // For a missing card this yields "Missing required view with ID:
    // <package>:id/show_albums_card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
