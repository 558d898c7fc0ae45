/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout resource and hands it to bind.
 * bind finds each required child by ID in a fixed order and either constructs the binding or
 * throws when one is missing. The constructor does no lookups or checks, so an instance built
 * directly relies on the caller to pass matching views. All fields are final and set once.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIImageView;

public final class ApplyVerifyItemBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; bind casts the root to LinearLayout only after all ID checks
   * pass, so a layout whose top element is another type fails with ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUIImageView ivAvatar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOldMark;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvStatus;

  public ApplyVerifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull AUIImageView ivAvatar, @NonNull TextView tvAgree, @NonNull TextView tvDesc,
      @NonNull TextView tvMark, @NonNull TextView tvNickname, @NonNull TextView tvOldMark,
      @NonNull TextView tvRefuse, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvMark = tvMark;
    this.tvNickname = tvNickname;
    this.tvOldMark = tvOldMark;
    this.tvRefuse = tvRefuse;
    this.tvRefuseReason = tvRefuseReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyVerifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent for layout parameters
    // without adding the view; adding happens below only when asked, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.auiconversation_layout_apply_verify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyVerifyItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the exception message reports.
    int id;
    // Each lookup assigns id before searching, and lookups run in the listed order, so only the
    // earliest missing view is named even if several are absent; for example, if tv_agree and
    // tv_status are both missing, the message names tv_agree.
    missingId: {
      id = R.id.iv_avatar;
      AUIImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_old_mark;
      TextView tvOldMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMark == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new ApplyVerifyItemBinding((LinearLayout) rootView, ivAvatar, tvAgree, tvDesc, tvMark,
          tvNickname, tvOldMark, tvRefuse, tvRefuseReason, tvStatus);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
