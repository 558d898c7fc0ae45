/*
 * Binds the auicore_common_step_bar layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, two plain views, an ImageView and a TextView. inflate creates the layout and
 * passes its root to bind. bind takes the root by casting and then looks up five children,
 * throwing on the first one missing. Field names drop the step_bar prefix of their ids, so
 * blueView comes from step_bar_blue_view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class StepBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootLayout is the same object as rootView. bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View blueView;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final View whiteView;

  /**
   * The constructor takes two View and two ConstraintLayout parameters. Only argument order
   * distinguishes them, and the compiler cannot catch a swap.
   */
  public StepBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View blueView,
      @NonNull ConstraintLayout colorLayout, @NonNull ImageView returnIcon,
      @NonNull TextView stepText, @NonNull View whiteView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.blueView = blueView;
    this.colorLayout = colorLayout;
    this.returnIcon = returnIcon;
    this.stepText = stepText;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually only if requested, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.auicore_common_step_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set. This is sound because the cast cannot break out of the
      // block, and every break below follows an assignment to id. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.step_bar_blue_view;
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.step_bar_color_layout;
      // colorLayout must be a ConstraintLayout. A view of another class under
      // step_bar_color_layout fails with ClassCastException.
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.step_bar_return;
      ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.step_bar_step_tv;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.step_bar_white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The root is cast again here. rootView and rootLayout therefore end up holding the same
      // reference.
      return new StepBarBinding((ConstraintLayout) rootView, rootLayout, blueView, colorLayout,
          returnIcon, stepText, whiteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order, starting with step_bar_blue_view, is named in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
