/*
 * Wraps the chat-search media detail layout so callers get its download button, menu button and
 * list as typed fields instead of doing their own lookups. inflate builds the view tree and passes
 * it to bind. bind finds each required child by id and constructs the holder only once all three
 * are found. A missing child or a root of the wrong type ends binding with an exception, so
 * callers never get a holder with some fields unset.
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

public final class ChatSearchMediaDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final RecyclerView recyclerView;

  public ChatSearchMediaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadBtn, @NonNull ImageView menuBtn,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.downloadBtn = downloadBtn;
    this.menuBtn = menuBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatSearchMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects. A non-null parent still supplies layout parameters here; the
    // attach, when wanted, happens separately below.
    View root = inflater.inflate(R.layout.auiconversation_fragment_chat_search_media_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSearchMediaDetailBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.search_media_detail_download_btn;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing carries the id.
      ImageView downloadBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.search_media_detail_menu_btn;
      ImageView menuBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.search_media_detail_rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ChatSearchMediaDetailBinding((ConstraintLayout) rootView, downloadBtn, menuBtn,
          recyclerView);
    }
    // Only the first child missing in lookup order is reported. For example, with the download
    // button present but the menu button absent, id still holds search_media_detail_menu_btn, so
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
