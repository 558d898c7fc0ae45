/*
 * Binds the user-selection dialog layout: a LinearLayout root holding a search view and a
 * selection view. inflate builds the view, optionally adds it to a parent, and passes it to bind.
 * The container field is the root itself, cast once, so only the search and selection views are
 * looked up by id.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.AUISelectUserView;
import mi.ak.uicore.widget.AUISearchView;

public final class SelectUserDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AUISearchView memberSearch;

  @NonNull
  public final AUISelectUserView selectView;

  public SelectUserDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AUISearchView memberSearch, @NonNull AUISelectUserView selectView) {
    this.rootView = rootView;
    this.container = container;
    this.memberSearch = memberSearch;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_dialog_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // No id is assigned before this cast. If the root is not a LinearLayout, the failure is a
      // ClassCastException rather than the missing-view error; id is first set on the next step.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.member_search;
      AUISearchView memberSearch = ViewBindings.findChildViewById(rootView, id);
      if (memberSearch == null) {
        break missingId;
      }

      // Searched only after the search view was found; a missing selection view is reported under
      // its own id.
      id = R.id.select_view;
      AUISelectUserView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // rootView and container end up pointing at the same LinearLayout.
      return new SelectUserDialogBinding((LinearLayout) rootView, container, memberSearch,
          selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
