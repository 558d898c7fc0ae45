/*
 * Binds one row of location search results, a ConstraintLayout root with a title and a subtitle
 * text view. inflate inflates the row and passes the root to bind, which looks up the subtitle
 * first and the title second and throws with the first missing id's resource name.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class LocationSearchViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public LocationSearchViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used only for layout params; each call yields a fresh row,
    // and addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_fragment_location_get_search_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.auiconversation_fragment_location_get_vh_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.auiconversation_fragment_location_get_vh_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both text views were found; casting the root requires it to be a ConstraintLayout,
      // otherwise a ClassCastException is thrown instead of the NullPointerException below.
      return new LocationSearchViewHolderBinding((ConstraintLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
