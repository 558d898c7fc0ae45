/*
 * Binds a selectable row: a RoundLinearLayout root holding a check image and three text views for
 * a type, a validity label and a validity value. inflate builds the row from the layout and calls
 * bind. bind looks up each child in a fixed order and returns them in final fields, or throws a
 * NullPointerException that names the first id it could not find.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.round.RoundLinearLayout;

public final class ChooseBoughtResourceBinding implements ViewBinding {

  public final RoundLinearLayout rootView;

  public final ImageView chooseBoughtCheckbox;

  public final RoundLinearLayout chooseBoughtLayout;

  public final TextView resourceTypeTv;

  public final TextView validityTitle;

  public final TextView validityTv;

  public ChooseBoughtResourceBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView chooseBoughtCheckbox, @NonNull RoundLinearLayout chooseBoughtLayout,
      @NonNull TextView resourceTypeTv, @NonNull TextView validityTitle,
      @NonNull TextView validityTv) {
    this.rootView = rootView;
    this.chooseBoughtCheckbox = chooseBoughtCheckbox;
    this.chooseBoughtLayout = chooseBoughtLayout;
    this.resourceTypeTv = resourceTypeTv;
    this.validityTitle = validityTitle;
    this.validityTv = validityTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBoughtResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the root, not the parent, comes back. Attaching is optional,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_vh_choose_bought_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBoughtResourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The check image is looked up before the root is cast. A missing check image is therefore
      // reported as a NullPointerException even when the root has the wrong type.
      id = R.id.vh_choose_bought_checkbox;
      ImageView chooseBoughtCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (chooseBoughtCheckbox == null) {
        break missingId;
      }

      // This field aliases the root and is taken by cast, because findChildViewById never returns
      // the root itself. A root of another type throws ClassCastException here.
      RoundLinearLayout chooseBoughtLayout = (RoundLinearLayout) rootView;

      id = R.id.vh_choose_bought_resource_type_tv;
      TextView resourceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (resourceTypeTv == null) {
        break missingId;
      }

      id = R.id.vh_choose_bought_validity_title;
      TextView validityTitle = ViewBindings.findChildViewById(rootView, id);
      if (validityTitle == null) {
        break missingId;
      }

      id = R.id.vh_choose_bought_validity_tv;
      TextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      // rootView and chooseBoughtLayout receive the same object.
      return new ChooseBoughtResourceBinding((RoundLinearLayout) rootView, chooseBoughtCheckbox,
          chooseBoughtLayout, resourceTypeTv, validityTitle, validityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
