/*
 * Keeps typed references to a LinearLayout root and twelve descendants: a ConstraintLayout, a
 * Guideline, an AUIImageView, an ImageView, an AUITitleBar and seven TextViews. Three entry points
 * exist: the one-argument inflate, the three-argument inflate and bind on an existing tree. Both
 * inflate methods end in bind, which checks all twelve ids in a fixed order before calling the
 * constructor once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.AUITitleBar;

public final class InviteCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupInfo;

  /**
   * A Guideline only positions other views, yet bind still requires it like any other id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AUIImageView ivAvatar;

  /**
   * Filled from R.id.iv_qr_core, so searching the layout for this field's name will not find it.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final AUITitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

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

  @NonNull
  public final TextView tvSave;

  /**
   * Seven TextView parameters run in a row; any two swapped still compile, so argument order must
   * match the field list exactly.
   */
  public InviteCodeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout groupInfo,
      @NonNull Guideline guideline, @NonNull AUIImageView ivAvatar, @NonNull ImageView ivQrCode,
      @NonNull AUITitleBar titleBar, @NonNull TextView tvCopy, @NonNull TextView tvDesc,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeTitle, @NonNull TextView tvName,
      @NonNull TextView tvQrCodeTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvName = tvName;
    this.tvQrCodeTitle = tvQrCodeTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout_ attributes, and the root
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; addView attaches the root when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in this order and the first failure breaks to the throw; if title_bar and
    // tv_copy are both missing, title_bar is checked first and is the id reported.
    missingId: {
      id = R.id.group_info;
      ConstraintLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AUIImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_core;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new InviteCodeBinding((LinearLayout) rootView, groupInfo, guideline, ivAvatar,
          ivQrCode, titleBar, tvCopy, tvDesc, tvInviteCode, tvInviteCodeTitle, tvName, tvQrCodeTitle,
          tvSave);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
