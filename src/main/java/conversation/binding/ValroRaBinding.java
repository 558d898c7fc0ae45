/*
 * Holds typed references to the image and video viewer screen: download and menu buttons, the page
 * list and a slide-to-close container, under a ConstraintLayout root. Either inflate overload ends
 * in bind. bind resolves the four children by id in a fixed order and constructs the holder only
 * when all are found. A missing child or a root of the wrong type ends with an exception rather
 * than a partly filled holder.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.component.valrora.AUISlideCloseLayout;

public final class ValroRaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AUISlideCloseLayout scrollClose;

  public ValroRaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadBtn, @NonNull ImageView menuBtn,
      @NonNull RecyclerView recyclerView, @NonNull AUISlideCloseLayout scrollClose) {
    this.root = rootView;
    this.downloadBtn = downloadBtn;
    this.menuBtn = menuBtn;
    this.recyclerView = recyclerView;
    this.scrollClose = scrollClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ValroRaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach means the parent branch below is skipped and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValroRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself; any attach happens
    // below.
    View root = inflater.inflate(R.layout.auiconversation_activity_image_video_scan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValroRaBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_video_scan_download_btn;
      ImageView downloadBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.image_video_scan_menu_btn;
      ImageView menuBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.image_video_scan_rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.image_video_scan_scroll_close;
      // A view with this id that is not an AUISlideCloseLayout fails the cast with
      // ClassCastException, not the missing-view message.
      AUISlideCloseLayout scrollClose = (AUISlideCloseLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after all four lookups have
      // passed.
      return new ValroRaBinding((ConstraintLayout) rootView, downloadBtn, menuBtn,
          recyclerView, scrollClose);
    }
    // If the buttons and list are present but image_video_scan_scroll_close is absent, id holds
    // that scroll-close id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
