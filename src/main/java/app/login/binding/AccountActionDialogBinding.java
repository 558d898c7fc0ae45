/*
 * Binds the three text buttons of the account action dialog layout. inflate creates the layout and
 * hands it to bind, which looks the buttons up in the order primary, secondary, account and throws
 * on the first one absent, naming its resource.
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

/** Binds the code-not-received dialog: resend, captcha and cancel. */
public final class AccountActionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final TextView secondaryBtn;

  @NonNull
  public final TextView accountBtn;

  public AccountActionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView primaryBtn, @NonNull TextView secondaryBtn, @NonNull TextView accountBtn) {
    this.rootView = rootView;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.accountBtn = accountBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent gives layout params only; addView attaches when attachToParent is true, so bind sees
    // the same root whether attached or not.
    View root = inflater.inflate(R.layout.auimain_dialog_account_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the throw below with id still holding the sought view, so a missing
    // secondary button reports auimain_dialog_account_action_secondary.
    missingId: {
      id = R.id.auimain_dialog_account_action_primary;
      TextView primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.auimain_dialog_account_action_secondary;
      TextView secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.auimain_dialog_account_action_account;
      TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else the cast throws.
      return new AccountActionDialogBinding((LinearLayout) rootView, primaryBtn, secondaryBtn, accountBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
