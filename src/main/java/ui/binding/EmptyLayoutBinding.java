/*
 * Binds the auicore_empty_layout placeholder, a LinearLayout with an image, a message text and a
 * RoundTextView. bind requires all three children and throws on the first one absent. inflate
 * creates the layout and reuses bind.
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
import mi.ak.uicore.widget.round.RoundTextView;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * tvTry is typed as RoundTextView, so the view with id tv_try must be of that class for the
   * lookup to succeed.
   */
  @NonNull
  public final RoundTextView tvTry;

  public EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull RoundTextView tvTry) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually when requested. A null parent works only
    // with attachToParent set to false.
    View root = inflater.inflate(R.layout.auicore_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the most recent lookup, so a break reports the child that was not found.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_try;
      RoundTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. A root of
      // another type throws ClassCastException.
      return new EmptyLayoutBinding((LinearLayout) rootView, emptyImage, emptyText, tvTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If several children are missing, the message names only the first in lookup order,
    // empty_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
