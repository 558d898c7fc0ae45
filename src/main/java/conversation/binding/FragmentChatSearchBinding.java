/*
 * Binds the search results fragment layout, whose root is itself the pull-to-refresh container
 * holding a RecyclerView. bind takes the refresh layout from the root by a cast and looks up only
 * search_list, throwing with that ID if it is absent.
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

public final class FragmentChatSearchBinding implements ViewBinding {
  @NonNull
  public final PullRefreshLayout rootView;

  public final PullRefreshLayout refreshLayout;

  public final RecyclerView searchList;

  public FragmentChatSearchBinding(@NonNull PullRefreshLayout rootView,
      @NonNull PullRefreshLayout refreshLayout, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.auiconversation_fragment_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast rather than a lookup because findChildViewById never matches the root
      // itself. refreshLayout and rootView are therefore the same object, and a root of another
      // type throws ClassCastException before any ID is checked.
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView;

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      return new FragmentChatSearchBinding((PullRefreshLayout) rootView, refreshLayout, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
