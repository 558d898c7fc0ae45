/*
 * Gives typed access to a QR code layout: a FrameLayout root holding group info, a guideline, app
 * name, avatar and QR images, and five text views for the name, description and invite code.
 * inflate creates the view and delegates to bind. bind looks up ten children in order and also
 * exposes the root a second time as container.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

public final class SaveQrCodeBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout groupInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView appNameIv;

  @NonNull
  public final AUIImageView avatarIv;

  @NonNull
  public final ImageView qrCoreIv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrCodeTitle;

  /**
   * The constructor stores its arguments as given. It does not check that container equals
   * rootView; only bind guarantees that.
   */
  public SaveQrCodeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout groupInfo,
      @NonNull Guideline guideline, @NonNull ImageView appNameIv, @NonNull AUIImageView avatarIv,
      @NonNull ImageView qrCoreIv, @NonNull FrameLayout container, @NonNull TextView tvDesc,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeTitle,
      @NonNull TextView tvName, @NonNull TextView tvQrCodeTitle) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.guideline = guideline;
    this.appNameIv = appNameIv;
    this.avatarIv = avatarIv;
    this.qrCoreIv = qrCoreIv;
    this.container = container;
    this.tvDesc = tvDesc;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvName = tvName;
    this.tvQrCodeTitle = tvQrCodeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root takes its layout params from parent. With
    // attachToParent true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_save_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveQrCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break carries the missing view's id. For example,
    // a layout lacking tv_invite_code but having everything before it reports tv_invite_code.
    missingId: {
      id = R.id.group_info;
      ConstraintLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a view too, so it is looked up and required like the visible children.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      ImageView appNameIv = ViewBindings.findChildViewById(rootView, id);
      if (appNameIv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AUIImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_qr_core;
      ImageView qrCoreIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCoreIv == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to FrameLayout, so container and rootView
      // are the same object. A non-FrameLayout root throws ClassCastException here, before the
      // text lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_title;
      TextView tvInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_title;
      TextView tvQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTitle == null) {
        break missingId;
      }

      // Several parameters share the TextView or ImageView type, so the argument order here must
      // stay aligned with the constructor or views would be swapped without an error.
      return new SaveQrCodeBinding((FrameLayout) rootView, groupInfo, guideline, appNameIv, avatarIv,
          qrCoreIv, container, tvDesc, tvInviteCode, tvInviteCodeTitle, tvName, tvQrCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
