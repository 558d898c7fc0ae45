/*
 * Binds the auimain_fragment_login_help_and_setting layout: two AUICommonItem rows and an
 * AUITitleBar under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * requires all three children and throws naming the first one missing. The fields are final and
 * assigned once.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;

public final class LoginHelpAndSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUICommonItem retrieveAccountItem;

  @NonNull
  public final AUICommonItem smsCodeCantRecItem;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Takes the two AUICommonItem rows in the same order as bind passes them. Both share a type, so
   * swapping them would compile unnoticed.
   */
  public LoginHelpAndSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonItem retrieveAccountItem, @NonNull AUICommonItem smsCodeCantRecItem,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.retrieveAccountItem = retrieveAccountItem;
    this.smsCodeCantRecItem = smsCodeCantRecItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHelpAndSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; whether the root is attached is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.auimain_fragment_login_help_and_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHelpAndSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two item rows are checked before the title bar. So a layout missing both
      // aci_sms_code_cant_rec and title_bar reports aci_sms_code_cant_rec.
      id = R.id.aci_retrieve_account;
      AUICommonItem retrieveAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (retrieveAccountItem == null) {
        break missingId;
      }

      id = R.id.aci_sms_code_cant_rec;
      AUICommonItem smsCodeCantRecItem = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeCantRecItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException after all the lookups succeeded.
      return new LoginHelpAndSettingBinding((LinearLayout) rootView, retrieveAccountItem,
          smsCodeCantRecItem, titleBar);
    }
    // Reached only by a break; id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
