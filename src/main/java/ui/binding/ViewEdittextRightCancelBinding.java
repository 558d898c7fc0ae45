/*
 * Binds an edit field with a trailing cancel action: a LinearLayout root holding a delete icon, an
 * EditText and a cancel TextView. inflate creates the view and passes its root to bind, which
 * finds the three children in order. bind returns a binding when all three are present and
 * otherwise throws for the first one missing. Fields are final, so a binding always points at the
 * views it was built with.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class ViewEdittextRightCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final EditText cancelEdit;

  @NonNull
  public final TextView cancelText;

  public ViewEdittextRightCancelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull EditText cancelEdit, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.cancelEdit = cancelEdit;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextRightCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that the layout's own root reaches bind; attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.auicore_view_edittext_right_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextRightCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Despite the et suffix in its ID, this view is typed as ImageView by the variable, so
      // whatever carries this ID must be an ImageView or the assignment throws ClassCastException.
      id = R.id.view_edittext_right_cancel_delete_et;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.view_edittext_right_cancel_et;
      EditText cancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = R.id.view_edittext_right_cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // All three children are set here; the binding still fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ViewEdittextRightCancelBinding((LinearLayout) rootView, deleteIcon, cancelEdit,
          cancelText);
    }
    // Example: with the delete icon and EditText found but the cancel text missing, id holds the
    // last ID tried, and the message names that TextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
