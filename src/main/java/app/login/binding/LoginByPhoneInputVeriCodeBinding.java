/*
 * Binds the auimain_fragment_login_by_phone_input_veri_code layout. It exposes a
 * VerificationCodeInputView, a logo, three TextViews, a nested LinearLayout and an AUITitleBar as
 * final fields. inflate produces the tree from the layout resource and passes its root to bind.
 * bind resolves all seven children by id, stopping at the first absent one and throwing with its
 * resource name. On success, the root and the children go to the constructor in declaration order.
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
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView;

public final class LoginByPhoneInputVeriCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerificationCodeInputView veriCodeView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView reacquireTv;

  @NonNull
  public final TextView titleTv;

  /**
   * A LinearLayout child, separate from the root; bind looks up waitSecondTv by its own id,
   * independently of this view.
   */
  @NonNull
  public final LinearLayout waitLayout;

  @NonNull
  public final TextView waitSecondTv;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Three parameters share the TextView type, so the argument order in bind must match this order.
   * A swap would still compile but would put the wrong views into the fields.
   */
  public LoginByPhoneInputVeriCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeInputView veriCodeView, @NonNull ImageView logoIv,
      @NonNull TextView reacquireTv, @NonNull TextView titleTv, @NonNull LinearLayout waitLayout,
      @NonNull TextView waitSecondTv, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.veriCodeView = veriCodeView;
    this.logoIv = logoIv;
    this.reacquireTv = reacquireTv;
    this.titleTv = titleTv;
    this.waitLayout = waitLayout;
    this.waitSecondTv = waitSecondTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginByPhoneInputVeriCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.auimain_fragment_login_by_phone_input_veri_code, parent, false);
    // When true, parent must be non-null. addView with no index places the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByPhoneInputVeriCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on any break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.fragment_login_by_phone_input_veri_code_content;
      VerificationCodeInputView veriCodeView = ViewBindings.findChildViewById(rootView, id);
      if (veriCodeView == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_phone_input_veri_code_logo;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_phone_input_veri_code_reacquire;
      TextView reacquireTv = ViewBindings.findChildViewById(rootView, id);
      if (reacquireTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_phone_input_veri_code_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The result type comes from the assignment target. If a view of another type carries this
      // id, the assignment fails with ClassCastException instead of the missing-view error.
      id = R.id.fragment_login_by_phone_input_veri_code_wait_layout;
      LinearLayout waitLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitLayout == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_phone_input_veri_code_wait_second;
      TextView waitSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (waitSecondTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the cast is reached only after
      // all seven lookups passed.
      return new LoginByPhoneInputVeriCodeBinding((LinearLayout) rootView, veriCodeView, logoIv,
          reacquireTv, titleTv, waitLayout, waitSecondTv, titleBar);
    }
    // Converts the failing numeric id to its resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
