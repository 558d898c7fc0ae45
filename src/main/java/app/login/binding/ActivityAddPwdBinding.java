/*
 * Gives typed access to the add-password screen's views. Either inflate overload creates the
 * layout and passes it to bind; bind resolves eight child views in a fixed order, scroll view
 * first and back button last, and builds the binding only when every one is present. If any lookup
 * fails, the block is abandoned and a NullPointerException names the first missing resource, so a
 * layout edit that drops or renames one of these ids fails as soon as the screen is bound rather
 * than at later use.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;
import mi.ak.auimain.login.widgets.AUICommonLoginEdittext;
import mi.ak.auimain.login.widgets.gesturePassword.AUIGesturePasswordView;

/** Binds the add-password screen: the password field, the gesture pad, submit, back and the fading top. */
public final class ActivityAddPwdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final AUICommonLoginEdittext activityAddPwdEt;

  @NonNull
  public final AUIGesturePasswordView gesturePasswordView;

  /**
   * The field name differs from its id, activity_add_pwd_gesture_reset; search for the id when
   * editing the layout.
   */
  @NonNull
  public final TextView btnClear;

  /**
   * Like btnClear, the name follows another id: activity_add_pwd_next_step.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed only as View, so any view kind may carry this id in the layout.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView btnBack;

  public ActivityAddPwdBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvWarning, @NonNull AUICommonLoginEdittext activityAddPwdEt,
      @NonNull AUIGesturePasswordView gesturePasswordView, @NonNull TextView btnClear,
      @NonNull TextView btnSubmit, @NonNull View maskView, @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvWarning = tvWarning;
    this.activityAddPwdEt = activityAddPwdEt;
    this.gesturePasswordView = gesturePasswordView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.maskView = maskView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root's layout_ attributes then yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params; addView below does the attaching,
    // and bind runs after.
    View root = inflater.inflate(R.layout.auimain_activity_add_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPwdBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: if both the warning and the gesture view were missing, the
    // message names activity_add_pwd_warning, the earlier lookup.
    missingId: {
      id = R.id.activity_add_pwd_sv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.activity_add_pwd_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.activity_add_pwd_et;
      AUICommonLoginEdittext activityAddPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAddPwdEt == null) {
        break missingId;
      }

      id = R.id.activity_add_pwd_gesture_view;
      AUIGesturePasswordView gesturePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (gesturePasswordView == null) {
        break missingId;
      }

      id = R.id.activity_add_pwd_gesture_reset;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.activity_add_pwd_next_step;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.activity_add_pwd_top_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.activity_add_pwd_return;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityAddPwdBinding((FrameLayout) rootView, scrollView, tvWarning,
          activityAddPwdEt, gesturePasswordView, btnClear, btnSubmit, maskView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
