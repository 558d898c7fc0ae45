/*
 * Holds the views of one row in the group-choosing lists: the root LinearLayout, the name text and
 * the check-box image. inflate inflates unattached and adds the row to the parent only on request.
 * bind finds the two children in order and, at the first missing one, throws with that view's
 * resource name, so a built binding always has both fields set.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

/**
 * Binding for a row of the group-choosing lists: the group's name and its check box.
 */
public final class ChooseGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chooseGroupVhName;

  @NonNull
  public final ImageView chooseGroupVhCheckbox;

  public ChooseGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseGroupVhName,
      @NonNull ImageView chooseGroupVhCheckbox) {
    this.rootView = rootView;
    this.chooseGroupVhName = chooseGroupVhName;
    this.chooseGroupVhCheckbox = chooseGroupVhCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own root, which the LinearLayout cast in
    // bind relies on even when the row is then attached.
    View root = inflater.inflate(R.layout.auialliance_vh_choose_group, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. If the
    // name is missing, the check box is never looked up.
    missingId: {
      id = R.id.choose_group_vh_name;
      TextView chooseGroupVhName = ViewBindings.findChildViewById(rootView, id);
      if (chooseGroupVhName == null) {
        break missingId;
      }

      id = R.id.choose_group_vh_checkbox;
      ImageView chooseGroupVhCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (chooseGroupVhCheckbox == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or the cast throws.
      return new ChooseGroupItemBinding((LinearLayout) rootView, chooseGroupVhName, chooseGroupVhCheckbox);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
