/*
 * Binds the navigation-choice dialog layout: a LinearLayout root with a cancel TextView and a
 * RecyclerView. The one-argument inflate builds a detached view with no parent, and the
 * three-argument form can add it to a parent. Both end in bind, which resolves the cancel button
 * first and the list second.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class LocationNavigateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView navRecycler;

  public LocationNavigateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull RecyclerView navRecycler) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.navRecycler = navRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root carries no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_dialog_location_show_goto_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNavigateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_location_goto_nav_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when the cancel button was found. If the list is missing, id now holds this
      // list id, so the error names the list rather than the cancel button.
      id = R.id.dialog_location_goto_nav_rv;
      RecyclerView navRecycler = ViewBindings.findChildViewById(rootView, id);
      if (navRecycler == null) {
        break missingId;
      }

      return new LocationNavigateBinding((LinearLayout) rootView, cancelButton, navRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
