/*
 * Holds typed references to the views of the auimine_dialog_about_update layout, so callers reach
 * them without repeated id lookups. inflate builds the layout and passes its root to bind. bind
 * finds each required child by id, checks that it exists, and hands the full set to the
 * constructor, which only stores them. A missing child makes bind throw instead of returning a
 * partial object, so every field is non-null once an instance exists. getRoot returns the top view
 * that a caller places in a dialog or window.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class AboutUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView auimineDialogUpdateCancel;

  @NonNull
  public final TextView auimineDialogUpdateDetail;

  @NonNull
  public final TextView auimineDialogUpdateJumpNow;

  @NonNull
  public final TextView auimineDialogUpdateTitle;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking it up, so
   * this field can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final View vDivider;

  /**
   * The constructor stores its arguments without any checks, so calling it directly skips the
   * existence checks that bind performs.
   */
  public AboutUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView auimineDialogUpdateCancel, @NonNull TextView auimineDialogUpdateDetail,
      @NonNull TextView auimineDialogUpdateJumpNow, @NonNull TextView auimineDialogUpdateTitle,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout rootContainer,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvDownloadProgress, @NonNull View vDivider) {
    this.rootView = rootView;
    this.auimineDialogUpdateCancel = auimineDialogUpdateCancel;
    this.auimineDialogUpdateDetail = auimineDialogUpdateDetail;
    this.auimineDialogUpdateJumpNow = auimineDialogUpdateJumpNow;
    this.auimineDialogUpdateTitle = auimineDialogUpdateTitle;
    this.llProgress = llProgress;
    this.rootContainer = rootContainer;
    this.pbProgress = pbProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater can derive layout parameters from
    // parent without adding the view. Adding happens below only on request, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.auimine_dialog_about_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both creation paths finish in bind, so inflated and existing views go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static AboutUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit. Each lookup writes its id into id
    // first, so any break leaves id naming the view that was not found. Only a complete set
    // reaches the return inside the block.
    missingId: {
      id = R.id.auimine_dialog_update_cancel;
      ImageView auimineDialogUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (auimineDialogUpdateCancel == null) {
        break missingId;
      }

      id = R.id.auimine_dialog_update_detail;
      TextView auimineDialogUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (auimineDialogUpdateDetail == null) {
        break missingId;
      }

      id = R.id.auimine_dialog_update_jump_now;
      TextView auimineDialogUpdateJumpNow = ViewBindings.findChildViewById(rootView, id);
      if (auimineDialogUpdateJumpNow == null) {
        break missingId;
      }

      id = R.id.auimine_dialog_update_title;
      TextView auimineDialogUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (auimineDialogUpdateTitle == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // There is no lookup here. If the root is not a LinearLayout, the cast fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The four TextViews share a
      // type, so swapping two of them would still compile while binding the wrong views.
      return new AboutUpdateDialogBinding((LinearLayout) rootView, auimineDialogUpdateCancel,
          auimineDialogUpdateDetail, auimineDialogUpdateJumpNow, auimineDialogUpdateTitle, llProgress,
          rootContainer, pbProgress, tvDownloadProgress, vDivider);
    }
    // This line is reached only through a break. The numeric id is turned into its full resource
    // name of the form package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first gap in lookup order, so if both title and detail are absent,
    // only the detail id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
