/*
 * Binds the media search fragment: a FrameLayout root holding an empty-state LinearLayout and a
 * RecyclerView. inflate creates auiconversation_fragment_chat_search_media, and bind resolves both
 * children in that order, throwing with the first missing ID. Both views are returned as fields,
 * and showing or hiding either is left to the caller.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

public final class FragmentChatSearchMediaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public final LinearLayout emptyViewHolder;

  public final RecyclerView searchMediaRv;

  public FragmentChatSearchMediaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyViewHolder, @NonNull RecyclerView searchMediaRv) {
    this.rootView = rootView;
    this.emptyViewHolder = emptyViewHolder;
    this.searchMediaRv = searchMediaRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the new root; with attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.auiconversation_fragment_chat_search_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchMediaBinding bind(@NonNull View rootView) {
    int id;
    // If empty_view_holder is missing the search stops there, so a missing search_media_rv is only
    // reported once the first view is present.
    missingId: {
      id = R.id.empty_view_holder;
      LinearLayout emptyViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewHolder == null) {
        break missingId;
      }

      id = R.id.search_media_rv;
      RecyclerView searchMediaRv = ViewBindings.findChildViewById(rootView, id);
      if (searchMediaRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentChatSearchMediaBinding((FrameLayout) rootView, emptyViewHolder,
          searchMediaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
