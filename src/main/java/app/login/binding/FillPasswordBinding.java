/*
 * Gives typed access to the register password layout: a back icon, the password input row, the
 * gesture pad, a text label and the next-step button. bind looks them up in that order under the
 * root and constructs the binding only when all five exist; otherwise it throws, naming the first
 * absent id.
 */
package app.login.binding;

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
import mi.ak.auimain.R;
import mi.ak.auimain.login.widgets.AUICommonLoginEdittext;
import mi.ak.auimain.login.widgets.gesturePassword.AUIGesturePasswordView;

/**
 * Binds the register step for the login password and the gesture password.
 */
public final class FillPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final AUICommonLoginEdittext passwordEdit;

  @NonNull
  public final AUIGesturePasswordView gestureView;

  /**
   * Typed as TextView though the id ends in gesture_layout, so only TextView methods are available
   * on it.
   */
  @NonNull
  public final TextView gestureLayout;

  @NonNull
  public final TextView nextStep;

  public FillPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView returnIcon, @NonNull AUICommonLoginEdittext passwordEdit, @NonNull AUIGesturePasswordView gestureView, @NonNull TextView gestureLayout, @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.returnIcon = returnIcon;
    this.passwordEdit = passwordEdit;
    this.gestureView = gestureView;
    this.gestureLayout = gestureLayout;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent the root's layout_ attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout params only; addView attaches afterwards when requested, then bind runs
    // on the root either way.
    View root = inflater.inflate(R.layout.auimain_fragment_register_fill_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in declaration order; a layout missing both the edit row and the gesture label
    // reports fragment_register_fill_password_edit, the earlier one.
    missingId: {
      id = R.id.fragment_register_fill_password_return;
      ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.fragment_register_fill_password_edit;
      AUICommonLoginEdittext passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.fragment_register_fill_password_gesture_view;
      AUIGesturePasswordView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.fragment_register_fill_password_gesture_layout;
      TextView gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.fragment_register_fill_password_next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws otherwise, after every child was already
      // found.
      return new FillPasswordBinding((LinearLayout) rootView, returnIcon, passwordEdit, gestureView, gestureLayout, nextStep);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
