/*
 * Binds a replace-owner screen on a LinearLayout root: a title bar, a search box and a
 * RecyclerView list. Either inflate overload ends in bind. bind looks up the list, the search box
 * and the title bar in that order and returns them with the root, or throws a NullPointerException
 * naming the first id it could not find.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;

public final class ReplaceOwnerBinding implements ViewBinding {

  public final LinearLayout rootView;

  /**
   * Held as listView, while its layout id is list_rv.
   */
  public final RecyclerView listView;

  public final AUISearchView searchLayout;

  public final AUITitleBar titleBar;

  public ReplaceOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull AUISearchView searchLayout,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root is returned detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here. The root is added to it by
    // hand when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.auigroup_activity_replace_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceOwnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.list_rv;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AUISearchView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, only
      // after all three lookups succeed.
      return new ReplaceOwnerBinding((LinearLayout) rootView, listView, searchLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
