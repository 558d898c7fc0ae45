/*
 * Binds the member picker's list into an existing view. inflate adds the layout's content straight
 * into parent and then binds parent, so the root is the caller's own view rather than a newly made
 * one.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import mi.ak.auiconversation.R;

/**
 * The member picker's list, merged into the picker view (the parent is the root).
 */
public final class SelectUserBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public SelectUserBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before inflating, because the layout
    // is added into parent and parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.auiconversation_layout_select_user_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectUserBinding bind(@NonNull View rootView) {
    // Only the list is required; if it is absent, bind throws with the id's resource name.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SelectUserBinding(rootView, recyclerView);
  }
}
