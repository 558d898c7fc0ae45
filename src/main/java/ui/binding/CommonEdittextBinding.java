/*
 * Binds an edit-text row whose ConstraintLayout root holds a delete icon and an EditText. inflate
 * builds the layout and passes its root to bind, which looks up the two children and returns a
 * binding or throws for the first one missing. The binding exposes the root twice: once as
 * rootView and once as contentLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class CommonEdittextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final EditText hintEdit;

  @NonNull
  public final ConstraintLayout contentLayout;

  public CommonEdittextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull EditText hintEdit, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.hintEdit = hintEdit;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent only shapes
    // layout params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auicore_common_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.auicore_common_edittext_delete_iv;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.auicore_common_edittext_hint_tv;
      EditText hintEdit = ViewBindings.findChildViewById(rootView, id);
      if (hintEdit == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root itself, so it and rootView always
      // refer to the same object. The library lookup only searches the root's children, so it
      // would not find the root even if the ID matched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new CommonEdittextBinding((ConstraintLayout) rootView, deleteIcon, hintEdit,
          contentLayout);
    }
    // Only the two child lookups can break out here; the cast for contentLayout throws
    // ClassCastException instead when the root is not a ConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
