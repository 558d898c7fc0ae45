/*
 * Inflates or wraps the layout auimain_dialog_login_set_password and exposes its root LinearLayout
 * and five child views as final fields. inflate creates the tree and passes its root to bind. bind
 * resolves the children in a fixed order (password field, visibility icon, confirm, help, cancel)
 * and stops at the first one that is absent, so a returned binding has every field non-null.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;

/** Binds the set-password sheet: the password, its show toggle, confirm, help and cancel. */
public final class LoginSetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText auimainLoginSetPasswordInputPasswordEt1;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView helpBtn;

  @NonNull
  public final TextView cancelBtn;

  public LoginSetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText auimainLoginSetPasswordInputPasswordEt1, @NonNull ImageView toggleIcon, @NonNull TextView confirmBtn, @NonNull TextView helpBtn, @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.auimainLoginSetPasswordInputPasswordEt1 = auimainLoginSetPasswordInputPasswordEt1;
    this.toggleIcon = toggleIcon;
    this.confirmBtn = confirmBtn;
    this.helpBtn = helpBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the return value is the inflated root rather than the parent;
    // when attachToParent is set the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.auimain_dialog_login_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup; for example, if the help view is missing, id still
    // holds auimain_login_set_password_help when the break leaves the block, and the exception
    // reads "Missing required view with ID: " followed by that resource's full name.
    missingId: {
      id = R.id.auimain_login_set_password_input_password_et1;
      EditText auimainLoginSetPasswordInputPasswordEt1 = ViewBindings.findChildViewById(rootView, id);
      if (auimainLoginSetPasswordInputPasswordEt1 == null) {
        break missingId;
      }

      id = R.id.auimain_login_set_password_input_password_set_visible1;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.auimain_login_set_password_question_next_step_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.auimain_login_set_password_help;
      TextView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.auimain_login_set_password_cancel;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new LoginSetPasswordBinding((LinearLayout) rootView, auimainLoginSetPasswordInputPasswordEt1, toggleIcon, confirmBtn, helpBtn, cancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
