/*
 * Binds the auimain_dialog_login_privacy layout: an agree TextView and a content TextView under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind requires both children
 * and throws with the name of the missing one.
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

public final class LoginPrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Both TextView parameters share a type, so bind's call must keep this order: agreeTv first,
   * contentTv second.
   */
  public LoginPrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, contributes only layout params.
    View root = inflater.inflate(R.layout.auimain_dialog_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The agree view is checked first, so if both views are absent the message names the agree
      // id.
      id = R.id.auimain_login_privacy_dialog_agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.auimain_login_privacy_dialog_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new LoginPrivacyDialogBinding((LinearLayout) rootView, agreeTv, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
