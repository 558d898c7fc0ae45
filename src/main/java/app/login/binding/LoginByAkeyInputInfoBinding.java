/*
 * Binds the views of the auimain_fragment_login_by_akey_input_info layout to typed final fields:
 * two AUICommonLoginEdittext inputs, four TextViews and an AUITitleBar, all under a LinearLayout
 * root. inflate builds the view tree and hands its root to bind. bind finds each child by id in a
 * fixed order, then either constructs the binding or throws with the resource name of the first id
 * it could not find. Fields are set once in the constructor and never reassigned.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;
import mi.ak.auimain.login.widgets.AUICommonLoginEdittext;
import mi.ak.uicore.widget.AUITitleBar;

public final class LoginByAkeyInputInfoBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout; getRoot returns this exact
   * instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUICommonLoginEdittext accountEdit;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final TextView loginByVeriCodeTv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final AUICommonLoginEdittext passwordEdit;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Stores each reference as given with no null checks; only bind guarantees that every field is
   * non-null.
   */
  public LoginByAkeyInputInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonLoginEdittext accountEdit, @NonNull TextView forgetPasswordTv,
      @NonNull TextView loginByVeriCodeTv, @NonNull TextView nextStepTv,
      @NonNull AUICommonLoginEdittext passwordEdit, @NonNull TextView registerTv,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginByVeriCodeTv = loginByVeriCodeTv;
    this.nextStepTv = nextStepTv;
    this.passwordEdit = passwordEdit;
    this.registerTv = registerTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginByAkeyInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.auimain_fragment_login_by_akey_input_info, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByAkeyInputInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in the order written, so only the first absent view is reported. For example,
      // if both the account field and the title bar are missing, the message names the account id.
      id = R.id.fragment_login_by_akey_input_info_account;
      AUICommonLoginEdittext accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_akey_input_info_forget_password;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_akey_input_info_login_by_veri_code;
      TextView loginByVeriCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByVeriCodeTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_akey_input_info_next_step;
      TextView nextStepTv = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_akey_input_info_password;
      AUICommonLoginEdittext passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_akey_input_info_register;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException
      // here, and only after all seven children were found.
      return new LoginByAkeyInputInfoBinding((LinearLayout) rootView, accountEdit, forgetPasswordTv,
          loginByVeriCodeTv, nextStepTv, passwordEdit, registerTv, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
