/*
 * Binds the groups management screen: a LinearLayout root with an empty-state placeholder, a
 * groups RecyclerView, a search view and a title bar. inflate creates the tree and passes it to
 * bind, which resolves the children in a fixed order and throws a NullPointerException naming the
 * first missing one. The placeholder is not kept as a raw view. It is wrapped in its own
 * EmptyLayoutBinding, so callers reach its children through emptyPlaceholder.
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
import ui.binding.EmptyLayoutBinding;

public final class GroupsManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the placeholder view, built by EmptyLayoutBinding.bind while this
   * binding's bind runs.
   */
  @NonNull
  public final EmptyLayoutBinding emptyPlaceholder;

  @NonNull
  public final RecyclerView groupsList;

  @NonNull
  public final AUISearchView searchView;

  @NonNull
  public final AUITitleBar titleBar;

  public GroupsManageBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyPlaceholder, @NonNull RecyclerView groupsList,
      @NonNull AUISearchView searchView, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.groupsList = groupsList;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auialliance_activity_groups_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsManageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_placeholder;
      // Looked up as a plain View because it is handed on to EmptyLayoutBinding rather than cast.
      View emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so any exception it throws
      // comes before groups_rv, search_view or title_bar are checked.
      EmptyLayoutBinding binding_emptyPlaceholder = EmptyLayoutBinding.bind(emptyPlaceholder);

      id = R.id.groups_rv;
      RecyclerView groupsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      AUISearchView searchView = (AUISearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new GroupsManageBinding((LinearLayout) rootView, binding_emptyPlaceholder, groupsList,
          searchView, titleBar);
    }
    // Covers all four lookups; id holds whichever one broke out, so a layout missing only the
    // search view reports the search_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
