/*
 * Binds a small layout of a LinearLayout root holding one TextView, the only field besides the
 * root. inflate creates it detached, optionally adds it to the parent, and calls bind, which finds
 * the TextView by id or throws naming that id.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class LocationGotoNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gotoNavText;

  public LocationGotoNavBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoNavText) {
    this.rootView = rootView;
    this.gotoNavText = gotoNavText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationGotoNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.auiconversation_dialog_location_show_goto_nav_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationGotoNavBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means dialog_location_goto_nav_vh_tv was not found.
    missingId: {
      id = R.id.dialog_location_goto_nav_vh_tv;
      TextView gotoNavText = ViewBindings.findChildViewById(rootView, id);
      if (gotoNavText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new LocationGotoNavBinding((LinearLayout) rootView, gotoNavText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
