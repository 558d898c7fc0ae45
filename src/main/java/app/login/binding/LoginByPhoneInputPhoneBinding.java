/*
 * Binds the auimain_fragment_login_by_phone_input_phone layout: a number input, two TextViews, a
 * logo ImageView and an AUITitleBar under a LinearLayout root. inflate creates the tree and calls
 * bind. bind looks up each of the five children by id and builds the binding only when all are
 * present; otherwise it throws with the missing id's resource name. An instance only holds
 * references and keeps no other state.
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
import mi.ak.uicore.widget.AUITitleBar;

public final class LoginByPhoneInputPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUICommonLoginEdittext numEdit;

  @NonNull
  public final TextView loginByUserNoTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Assigns each reference without checking it, so calling this directly skips the presence checks
   * that bind performs.
   */
  public LoginByPhoneInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonLoginEdittext numEdit, @NonNull TextView loginByUserNoTv,
      @NonNull ImageView logoIv, @NonNull TextView nextStepTv, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.numEdit = numEdit;
    this.loginByUserNoTv = loginByUserNoTv;
    this.logoIv = logoIv;
    this.nextStepTv = nextStepTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginByPhoneInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so that the root's XML layout attributes
    // become LayoutParams. With a null parent, those attributes are dropped.
    View root = inflater.inflate(R.layout.auimain_fragment_login_by_phone_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByPhoneInputPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the throw below, with id set to that view's id.
    missingId: {
      id = R.id.fragment_login_by_phone_input_num_et;
      AUICommonLoginEdittext numEdit = ViewBindings.findChildViewById(rootView, id);
      if (numEdit == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_phone_input_phone_login_by_user_no;
      TextView loginByUserNoTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByUserNoTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_phone_input_phone_logo;
      // The logo is required just like the other views: a layout without this id makes bind throw
      // instead of leaving logoIv null.
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.fragment_login_by_phone_input_phone_next_step;
      TextView nextStepTv = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTv == null) {
        break missingId;
      }

      // title_bar carries no screen prefix, unlike the ids above; this lookup takes whatever child
      // of rootView has that id.
      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LoginByPhoneInputPhoneBinding((LinearLayout) rootView, numEdit, loginByUserNoTv,
          logoIv, nextStepTv, titleBar);
    }
    // The exception is a NullPointerException even though nothing was dereferenced, so code that
    // catches it sees the resource name only in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
