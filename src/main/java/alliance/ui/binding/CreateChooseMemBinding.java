/*
 * Gives typed access to a member-selection layout: a title bar, a search view, a select-all row
 * with its checkbox, and two recycler views for all members and for the selected ones. The
 * one-argument inflate forwards with no parent and no attaching. The three-argument form inflates
 * and delegates to bind, which resolves all six children before constructing the binding.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;

public final class CreateChooseMemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheckedBox;

  @NonNull
  public final LinearLayout allCheckedLayout;

  @NonNull
  public final RecyclerView allRv;

  @NonNull
  public final AUISearchView searchLayout;

  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Fields are stored as given with no checks, so code calling the constructor directly must
   * supply the matching views itself.
   */
  public CreateChooseMemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheckedBox,
      @NonNull LinearLayout allCheckedLayout, @NonNull RecyclerView allRv,
      @NonNull AUISearchView searchLayout, @NonNull RecyclerView selectedRv,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.allCheckedBox = allCheckedBox;
    this.allCheckedLayout = allCheckedLayout;
    this.allRv = allRv;
    this.searchLayout = searchLayout;
    this.selectedRv = selectedRv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChooseMemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChooseMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The manual attachment below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.auigroup_activity_create_choose_mem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChooseMemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The six lookups run in declaration order, and the first null breaks out with id left at that
    // view. A layout missing both all_rv and title_bar therefore reports all_rv.
    missingId: {
      id = R.id.all_checked_box;
      CheckBox allCheckedBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedBox == null) {
        break missingId;
      }

      id = R.id.all_checked_layout;
      LinearLayout allCheckedLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedLayout == null) {
        break missingId;
      }

      id = R.id.all_rv;
      RecyclerView allRv = ViewBindings.findChildViewById(rootView, id);
      if (allRv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AUISearchView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selected_rv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedRv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The binding sets nothing on the views it holds, so adapters, listeners and text must be
      // set by whoever uses it.
      return new CreateChooseMemBinding((LinearLayout) rootView, allCheckedBox, allCheckedLayout,
          allRv, searchLayout, selectedRv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
