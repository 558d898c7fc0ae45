/*
 * Binds the auimain_dialog_splash_privacy layout: agree, content and disagree TextViews under a
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind requires all three
 * children and throws with the resource name of the first one missing.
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

public final class SplashPrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView disagreeTv;

  /**
   * All three views are TextViews, so argument order in bind must match: agree, content, disagree.
   */
  public SplashPrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView contentTv, @NonNull TextView disagreeTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.contentTv = contentTv;
    this.disagreeTv = disagreeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.auimain_dialog_splash_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashPrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order agree, content, disagree. If only disagree is absent, the message
      // names dialog_splash_privacy_disagree.
      id = R.id.dialog_splash_privacy_agree;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.dialog_splash_privacy_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dialog_splash_privacy_disagree;
      TextView disagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (disagreeTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found.
      return new SplashPrivacyDialogBinding((LinearLayout) rootView, agreeTv, contentTv,
          disagreeTv);
    }
    // Reached only by a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
