/*
 * Binds a checkbox-style list item whose FrameLayout root holds two icons, two background views
 * and a text view, which callers presumably toggle to show the selected or unselected state.
 * inflate builds the layout and hands its root to bind, and bind resolves the five children in a
 * fixed order. bind returns only when all five lookups succeed; if any fails, no binding is made
 * and a NullPointerException naming the absent ID is thrown.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class CommonCheckboxItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final View notSelectedBg;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final TextView text;

  public CommonCheckboxItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView selectedIcon, @NonNull View notSelectedBg, @NonNull View selectedBg,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectedIcon = selectedIcon;
    this.notSelectedBg = notSelectedBg;
    this.selectedBg = selectedBg;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's FrameLayout and not parent,
    // which is what bind needs. Attachment follows only if the caller asks, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.auicore_common_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCheckboxItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable, so a view with this ID that is
      // not an ImageView throws ClassCastException on assignment instead of yielding null.
      id = R.id.auicore_check_box_item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.auicore_check_box_item_is_selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.auicore_check_box_item_not_selected_bg;
      View notSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (notSelectedBg == null) {
        break missingId;
      }

      id = R.id.auicore_check_box_item_selected_bg;
      View selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.auicore_check_box_item_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Building the binding casts the root to FrameLayout; a layout whose root is a different
      // class would fail here after all five lookups have passed.
      return new CommonCheckboxItemBinding((FrameLayout) rootView, icon, selectedIcon, notSelectedBg,
          selectedBg, text);
    }
    // Reached only through a break, so id holds the last ID tried. For example, if the two icons
    // are found but the not-selected background is missing, the message names that background's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
