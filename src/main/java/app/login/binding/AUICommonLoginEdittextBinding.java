/*
 * Holds typed references to the views of the login input layout, built by bind from an inflated
 * root or by inflate, which creates the layout first. bind looks up each child by id in a fixed
 * order and stops at the first absent one, reporting its resource name; only when all eight are
 * found does it construct the binding. The fields are final and assigned once in the constructor,
 * so a binding keeps pointing at the views of the one root it was built from.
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
import mi.ak.auimain.login.widgets.phoneEditText.PhoneEditText;

/** Binds the login input row: title, framed field (text or phone number), clear and password icons, error. */
public final class AUICommonLoginEdittextBinding implements ViewBinding {
  /**
   * The inflated root itself; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginCommonTvTitle;

  @NonNull
  public final LinearLayout loginCommonLayoutFrame;

  @NonNull
  public final EditText loginCommonEtContent;

  @NonNull
  public final LinearLayout loginCommonLayoutPhoneNum;

  @NonNull
  public final PhoneEditText loginCommonEtPhoneNumContent;

  @NonNull
  public final ImageView loginCommonIvDelete;

  @NonNull
  public final ImageView loginCommonIvPassword;

  @NonNull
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUICommonLoginEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params; attaching,
    // if asked, is done by addView, before bind runs.
    View root = inflater.inflate(R.layout.auimain_view_common_login_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUICommonLoginEdittextBinding bind(@NonNull View rootView) {
    // Holds the id being sought, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block with id still set; for example, if the title is found but the
    // frame is not, id is login_common_et_layout and the exception names that resource.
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
        break missingId;
      }

      // The phone field is required as well as the plain content field, so a layout lacking either
      // one fails here.
      id = R.id.login_common_et_phone_num_content;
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AUICommonLoginEdittextBinding((LinearLayout) rootView, title, frame, content,
          phoneLayout, phone, delete, password, error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
