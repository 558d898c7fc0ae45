/*
 * Binds one popup list item: a LinearLayout root with an icon and a title. inflate creates the
 * view and passes it to bind, and bind finds both children or throws for the first one missing.
 * The returned binding gives typed access to the icon and title.
 */
package ui.binding;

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

import mi.ak.uicore.R;

public final class VhBasePopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final TextView popTitle;

  public VhBasePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView popIcon,
      @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popIcon = popIcon;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhBasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root detached so that it, not parent, is returned; addView below
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.auicore_vh_base_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhBasePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pop_icon;
      ImageView popIcon = ViewBindings.findChildViewById(rootView, id);
      if (popIcon == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new VhBasePopupBinding((LinearLayout) rootView, popIcon, popTitle);
    }
    // If the icon is missing, the title is never searched, so the message always names the icon's
    // ID first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
