/*
 * Binds a layout that consists of a single RecyclerView, so rootView and recyclerView are the same
 * view; only inflate and bind create instances, since the constructor is private.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auiconversation.R;

/**
 * Binding for a list of applications in the secretary chat (friend, group or organisation
 * requests): the layout is the list itself.
 */
public final class ApplyListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ApplyListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the new list, not the parent, is returned; it is added to parent
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_fragment_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyListBinding bind(@NonNull View rootView) {
    // No child lookup happens; a root of another type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ApplyListBinding(recyclerView, recyclerView);
  }
}
