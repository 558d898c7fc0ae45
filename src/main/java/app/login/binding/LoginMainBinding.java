/*
 * Binds the auimain_fragment_login_main layout, whose root is a ConstraintLayout. It exposes an
 * app icon, three AUICommonLoginItemView entries, privacy widgets and a plain background View. Two
 * inflate overloads lead to bind: the short one passes no parent and no attaching, while the long
 * one inflates against a parent and can add the root to it. bind resolves nine children in a fixed
 * order, then either builds the binding or throws with the resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;
import mi.ak.auimain.login.widgets.AUICommonLoginItemView;

public final class LoginMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconIv;

  /**
   * Declared as LinearLayout, so bind requires the view with this id to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout welcomeTv;

  @NonNull
  public final AUICommonLoginItemView loginByAkeyItem;

  @NonNull
  public final AUICommonLoginItemView loginByMobilePhoneItem;

  @NonNull
  public final AUICommonLoginItemView loginByWechatItem;

  @NonNull
  public final ImageView privacyIv;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyTv;

  /**
   * Declared as a plain View, so bind accepts a widget of any type carrying this id.
   */
  @NonNull
  public final View topViewBg;

  /**
   * Ten references are stored as given. The three AUICommonLoginItemView parameters share a type,
   * so their order must match the call in bind.
   */
  public LoginMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIconIv,
      @NonNull LinearLayout welcomeTv, @NonNull AUICommonLoginItemView loginByAkeyItem,
      @NonNull AUICommonLoginItemView loginByMobilePhoneItem,
      @NonNull AUICommonLoginItemView loginByWechatItem, @NonNull ImageView privacyIv,
      @NonNull LinearLayout privacyLayout, @NonNull TextView privacyTv, @NonNull View topViewBg) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.welcomeTv = welcomeTv;
    this.loginByAkeyItem = loginByAkeyItem;
    this.loginByMobilePhoneItem = loginByMobilePhoneItem;
    this.loginByWechatItem = loginByWechatItem;
    this.privacyIv = privacyIv;
    this.privacyLayout = privacyLayout;
    this.privacyTv = privacyTv;
    this.topViewBg = topViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and returns the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.auimain_fragment_login_main, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view for the
    // message.
    int id;
    missingId: {
      // The nine lookups run top to bottom. If the app icon is present but all three login items
      // are absent, the error names only auimain_login_by_akey.
      id = R.id.auimain_login_app_icon;
      ImageView appIconIv = ViewBindings.findChildViewById(rootView, id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.auimain_login_app_welcome_tv;
      LinearLayout welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      id = R.id.auimain_login_by_akey;
      AUICommonLoginItemView loginByAkeyItem = ViewBindings.findChildViewById(rootView, id);
      if (loginByAkeyItem == null) {
        break missingId;
      }

      id = R.id.auimain_login_by_mobile_phone;
      AUICommonLoginItemView loginByMobilePhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (loginByMobilePhoneItem == null) {
        break missingId;
      }

      id = R.id.auimain_login_by_wechat;
      AUICommonLoginItemView loginByWechatItem = ViewBindings.findChildViewById(rootView, id);
      if (loginByWechatItem == null) {
        break missingId;
      }

      id = R.id.auimain_login_privacy_iv;
      ImageView privacyIv = ViewBindings.findChildViewById(rootView, id);
      if (privacyIv == null) {
        break missingId;
      }

      id = R.id.auimain_login_privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.auimain_login_privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.auimain_login_top_view_bg;
      View topViewBg = ViewBindings.findChildViewById(rootView, id);
      if (topViewBg == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout, unlike the LinearLayout
      // roots the other bindings expect.
      return new LoginMainBinding((ConstraintLayout) rootView, appIconIv, welcomeTv,
          loginByAkeyItem, loginByMobilePhoneItem, loginByWechatItem, privacyIv, privacyLayout,
          privacyTv, topViewBg);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
