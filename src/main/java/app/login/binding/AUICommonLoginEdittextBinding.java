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
import mi.ak.auimain.login.widgets.phoneEditText.PhoneEditText;

/**
 * A login input row: title, the framed field (text or phone number) with its clear and password
 * icons, and the error text.
 */
public final class AUICommonLoginEdittextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText loginCommonEtContent;

  @NonNull
  public final PhoneEditText loginCommonEtPhoneNumContent;

  @NonNull
  public final ImageView loginCommonIvDelete;

  @NonNull
  public final ImageView loginCommonIvPassword;

  @NonNull
  public final LinearLayout loginCommonLayoutFrame;

  @NonNull
  public final LinearLayout loginCommonLayoutPhoneNum;

  @NonNull
  public final TextView loginCommonTvError;

  @NonNull
  public final TextView loginCommonTvTitle;

  public AUICommonLoginEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText loginCommonEtContent, @NonNull PhoneEditText loginCommonEtPhoneNumContent,
      @NonNull ImageView loginCommonIvDelete, @NonNull ImageView loginCommonIvPassword,
      @NonNull LinearLayout loginCommonLayoutFrame,
      @NonNull LinearLayout loginCommonLayoutPhoneNum, @NonNull TextView loginCommonTvError,
      @NonNull TextView loginCommonTvTitle) {
    this.rootView = rootView;
    this.loginCommonEtContent = loginCommonEtContent;
    this.loginCommonEtPhoneNumContent = loginCommonEtPhoneNumContent;
    this.loginCommonIvDelete = loginCommonIvDelete;
    this.loginCommonIvPassword = loginCommonIvPassword;
    this.loginCommonLayoutFrame = loginCommonLayoutFrame;
    this.loginCommonLayoutPhoneNum = loginCommonLayoutPhoneNum;
    this.loginCommonTvError = loginCommonTvError;
    this.loginCommonTvTitle = loginCommonTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUICommonLoginEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auimain_common_login_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUICommonLoginEdittextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.login_common_et_content;
      EditText loginCommonEtContent = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonEtContent == null) {
        break missingId;
      }

      id = R.id.login_common_et_phone_num_content;
      PhoneEditText loginCommonEtPhoneNumContent = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonEtPhoneNumContent == null) {
        break missingId;
      }

      id = R.id.login_common_iv_delete;
      ImageView loginCommonIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonIvDelete == null) {
        break missingId;
      }

      id = R.id.login_common_iv_password;
      ImageView loginCommonIvPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonIvPassword == null) {
        break missingId;
      }

      id = R.id.login_common_layout_frame;
      LinearLayout loginCommonLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonLayoutFrame == null) {
        break missingId;
      }

      id = R.id.login_common_layout_phone_num;
      LinearLayout loginCommonLayoutPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonLayoutPhoneNum == null) {
        break missingId;
      }

      id = R.id.login_common_tv_error;
      TextView loginCommonTvError = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonTvError == null) {
        break missingId;
      }

      id = R.id.login_common_tv_title;
      TextView loginCommonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonTvTitle == null) {
        break missingId;
      }

      return new AUICommonLoginEdittextBinding((LinearLayout) rootView, loginCommonEtContent,
          loginCommonEtPhoneNumContent, loginCommonIvDelete, loginCommonIvPassword,
          loginCommonLayoutFrame, loginCommonLayoutPhoneNum, loginCommonTvError, loginCommonTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
