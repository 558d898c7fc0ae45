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
<<<<<<< HEAD
import mi.ak.auimain.R;
import mi.ak.auimain.login.widgets.phoneEditText.PhoneEditText;

/** Binds the login input row: title, framed field (text or phone number), clear and password icons, error. */
=======

import mi.ak.auimain.R;
import mi.ak.auimain.login.widgets.phoneEditText.PhoneEditText;

/**
 * A login input row: title, the framed field (text or phone number) with its clear and password
 * icons, and the error text.
 */
>>>>>>> uibase
public final class AUICommonLoginEdittextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
<<<<<<< HEAD
  public final TextView loginCommonTvTitle;

  @NonNull
  public final LinearLayout loginCommonLayoutFrame;

  @NonNull
  public final EditText loginCommonEtContent;

  @NonNull
  public final LinearLayout loginCommonLayoutPhoneNum;

  @NonNull
=======
  public final EditText loginCommonEtContent;

  @NonNull
>>>>>>> uibase
  public final PhoneEditText loginCommonEtPhoneNumContent;

  @NonNull
  public final ImageView loginCommonIvDelete;

  @NonNull
  public final ImageView loginCommonIvPassword;

  @NonNull
<<<<<<< HEAD
  public final TextView loginCommonTvError;

  public AUICommonLoginEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginCommonTvTitle, @NonNull LinearLayout loginCommonLayoutFrame,
      @NonNull EditText loginCommonEtContent, @NonNull LinearLayout loginCommonLayoutPhoneNum,
      @NonNull PhoneEditText loginCommonEtPhoneNumContent, @NonNull ImageView loginCommonIvDelete,
      @NonNull ImageView loginCommonIvPassword, @NonNull TextView loginCommonTvError) {
    this.rootView = rootView;
    this.loginCommonTvTitle = loginCommonTvTitle;
    this.loginCommonLayoutFrame = loginCommonLayoutFrame;
    this.loginCommonEtContent = loginCommonEtContent;
    this.loginCommonLayoutPhoneNum = loginCommonLayoutPhoneNum;
    this.loginCommonEtPhoneNumContent = loginCommonEtPhoneNumContent;
    this.loginCommonIvDelete = loginCommonIvDelete;
    this.loginCommonIvPassword = loginCommonIvPassword;
    this.loginCommonTvError = loginCommonTvError;
=======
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
>>>>>>> uibase
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUICommonLoginEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
<<<<<<< HEAD
    View root = inflater.inflate(R.layout.auimain_view_common_login_edittext, parent, false);
=======
    View root = inflater.inflate(R.layout.auimain_common_login_edittext, parent, false);
>>>>>>> uibase
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUICommonLoginEdittextBinding bind(@NonNull View rootView) {
<<<<<<< HEAD
    int id;
    missingId: {
      id = R.id.login_common_et_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.login_common_et_layout;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.login_common_et_content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.login_common_et_phone_num_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
=======
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.login_common_et_content;
      EditText loginCommonEtContent = ViewBindings.findChildViewById(rootView, id);
      if (loginCommonEtContent == null) {
>>>>>>> uibase
        break missingId;
      }

      id = R.id.login_common_et_phone_num_content;
<<<<<<< HEAD
      PhoneEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.login_common_et_delete_iv;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.login_common_et_password_iv;
      ImageView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.login_common_et_error_tv;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      return new AUICommonLoginEdittextBinding((LinearLayout) rootView, title, frame, content,
          phoneLayout, phone, delete, password, error);
=======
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
>>>>>>> uibase
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
