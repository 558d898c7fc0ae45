/*
 * Binds one inflated multi-select menu item. inflate builds the layout detached and hands its root
 * to bind, which looks up the icon and then the label below that root and wraps them with it. A
 * missing child makes bind throw NullPointerException naming the first absent id, and a root that
 * is not a LinearLayout fails the cast.
 */
package conversation.binding;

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

import mi.ak.auiconversation.R;

/**
 * One action of the chat's multi-select bar: the container (root) with an icon and a label.
 */
public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate view: the constructor sets it to the root itself, so both fields name one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  public MenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelContainer = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root its layout params from parent.
    // Attaching happens only on request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.auiconversation_item_multi_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new MenuItemBinding((LinearLayout) rootView, iconView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
