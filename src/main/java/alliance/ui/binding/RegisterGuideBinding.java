/*
 * Gives typed access to a guide layout with a return button, an avatar, three
 * AUIAllianceWelcomeItem entries and a skip text, all under a LinearLayout root. The no-parent
 * inflate forwards to the full inflate, which creates the view and hands it to bind. bind finds
 * all six children in turn and constructs the binding only when none is missing.
 */
package alliance.ui.binding;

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

import mi.ak.auialliance.R;
import mi.ak.auialliance.widget.AUIAllianceWelcomeItem;
import mi.ak.uicore.widget.AUIImageView;

public final class RegisterGuideBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final AUIImageView welcomeAvatar;

  @NonNull
  public final AUIAllianceWelcomeItem welcomeCode;

  @NonNull
  public final AUIAllianceWelcomeItem welcomeCreate;

  @NonNull
  public final AUIAllianceWelcomeItem welcomeScan;

  @NonNull
  public final TextView welcomeSkip;

  public RegisterGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView returnBtn,
      @NonNull AUIImageView welcomeAvatar, @NonNull AUIAllianceWelcomeItem welcomeCode,
      @NonNull AUIAllianceWelcomeItem welcomeCreate, @NonNull AUIAllianceWelcomeItem welcomeScan,
      @NonNull TextView welcomeSkip) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.welcomeAvatar = welcomeAvatar;
    this.welcomeCode = welcomeCode;
    this.welcomeCreate = welcomeCreate;
    this.welcomeScan = welcomeScan;
    this.welcomeSkip = welcomeSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwarding with a null parent and false means the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The manual attach below dereferences parent, so
    // it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.auialliance_activity_register_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Order matters for error reporting: return_btn is checked first and welcome_for_new_skip
    // last, so the exception names the earliest absent view in this sequence.
    missingId: {
      id = R.id.return_btn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // The field name welcomeAvatar differs from the id welcome_for_new_avatar, so renaming
      // either side means keeping this lookup in step.
      id = R.id.welcome_for_new_avatar;
      AUIImageView welcomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAvatar == null) {
        break missingId;
      }

      id = R.id.welcome_for_new_code;
      AUIAllianceWelcomeItem welcomeCode = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCode == null) {
        break missingId;
      }

      id = R.id.welcome_for_new_create;
      AUIAllianceWelcomeItem welcomeCreate = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCreate == null) {
        break missingId;
      }

      id = R.id.welcome_for_new_scan;
      AUIAllianceWelcomeItem welcomeScan = ViewBindings.findChildViewById(rootView, id);
      if (welcomeScan == null) {
        break missingId;
      }

      id = R.id.welcome_for_new_skip;
      TextView welcomeSkip = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSkip == null) {
        break missingId;
      }

      // All three welcome items share a type, so their order in this call must match the
      // constructor's parameter order or they would be swapped without any error.
      return new RegisterGuideBinding((LinearLayout) rootView, returnBtn, welcomeAvatar,
          welcomeCode, welcomeCreate, welcomeScan, welcomeSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
