/*
 * Binds the recent contact selection screen: a LinearLayout root with a title bar, a search view
 * and two RecyclerViews, one for recent entries and one for the selection. The single-argument
 * inflate inflates unattached and delegates to the three-argument form, which inflates the layout
 * and passes the root to bind. bind looks up recent_list, search_layout, select_list and title_bar
 * in that order and throws with the first absent one's resource name.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;

public final class SelectRecentContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final AUISearchView searchLayout;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final AUITitleBar titleBar;

  public SelectRecentContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recentList, @NonNull AUISearchView searchLayout,
      @NonNull RecyclerView selectList, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.recentList = recentList;
    this.searchLayout = searchLayout;
    this.selectList = selectList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.auiconversation_activity_select_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRecentContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.recent_list;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AUISearchView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // recentList and selectList are both RecyclerViews told apart only by id, so swapping the
      // ids in the layout would bind each field to the other list without any error.
      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SelectRecentContactBinding((LinearLayout) rootView, recentList, searchLayout,
          selectList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
