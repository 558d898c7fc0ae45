/*
 * Inflates or wraps the layout auimain_dialog_lanravan and holds its root LinearLayout with the
 * title text, the code input and the resend text as final fields. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id and either returns a complete binding or
 * throws, so a returned binding never holds a null view.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;

/** Binds the new-device check: its title, the SMS code input and the resend link. */
public final class LanraVanDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final VerificationCodeInputView codeView;

  @NonNull
  public final TextView resendTv;

  public LanraVanDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull VerificationCodeInputView codeView, @NonNull TextView resendTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.codeView = codeView;
    this.resendTv = resendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanraVanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while still returning
    // the inflated root itself, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.auimain_dialog_lanravan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanraVanDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it naming the first view
    // not found, and the code after the block turns that id into the exception's message.
    missingId: {
      id = R.id.auimain_dialog_lanravan_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.auimain_dialog_lanravan_code;
      VerificationCodeInputView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.auimain_dialog_lanravan_resend;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      return new LanraVanDialogBinding((LinearLayout) rootView, titleTv, codeView, resendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
