/*
 * Binds a layout whose root is a PullRefreshLayout holding one RecyclerView. inflate builds the
 * tree and calls bind, which casts the root and looks up search_list, throwing with that ID's name
 * if it is absent.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

public final class UnionSearchBinding2 implements ViewBinding {
  @NonNull
  public final PullRefreshLayout rootView;

  /**
   * Same PullRefreshLayout object as rootView; bind takes both from the root without an ID lookup.
   */
  @NonNull
  public final PullRefreshLayout container;

  @NonNull
  public final RecyclerView searchList;

  public UnionSearchBinding2(@NonNull PullRefreshLayout rootView,
      @NonNull PullRefreshLayout container, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.container = container;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_fragment_union_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before search_list is searched; id is not yet assigned here, but it is set before the only
      // break.
      PullRefreshLayout container = (PullRefreshLayout) rootView;

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      return new UnionSearchBinding2((PullRefreshLayout) rootView, container, searchList);
    }
    // Only a missing search_list reaches this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
