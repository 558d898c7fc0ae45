/*
 * Keeps typed references to a FrameLayout root holding a ConstraintLayout, two ImageViews and a
 * TextView. inflate builds the tree and hands it to bind; bind looks up four required descendants
 * by id and takes rootFrame from the root itself rather than by lookup. rootView and rootFrame
 * therefore point at the same FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

public final class GroupOwnerQrCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout activitySetOwnerCardLayout;

  @NonNull
  public final ImageView activitySetOwnerCardQr;

  @NonNull
  public final TextView activitySetOwnerCardToken;

  @NonNull
  public final ImageView ivAppName;

  /**
   * Same object as rootView, obtained by a cast in bind instead of an id lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public GroupOwnerQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout activitySetOwnerCardLayout,
      @NonNull ImageView activitySetOwnerCardQr, @NonNull TextView activitySetOwnerCardToken,
      @NonNull ImageView ivAppName, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.activitySetOwnerCardLayout = activitySetOwnerCardLayout;
    this.activitySetOwnerCardQr = activitySetOwnerCardQr;
    this.activitySetOwnerCardToken = activitySetOwnerCardToken;
    this.ivAppName = ivAppName;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOwnerQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; it is attached by addView below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_group_owner_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOwnerQrCodeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id still set; if activity_set_owner_card_qr is
    // absent, that id is reported and iv_app_name is never checked.
    missingId: {
      id = R.id.activity_set_owner_card_layout;
      ConstraintLayout activitySetOwnerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySetOwnerCardLayout == null) {
        break missingId;
      }

      id = R.id.activity_set_owner_card_qr;
      ImageView activitySetOwnerCardQr = ViewBindings.findChildViewById(rootView, id);
      if (activitySetOwnerCardQr == null) {
        break missingId;
      }

      id = R.id.activity_set_owner_card_token;
      TextView activitySetOwnerCardToken = ViewBindings.findChildViewById(rootView, id);
      if (activitySetOwnerCardToken == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      ImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken by cast; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new GroupOwnerQrCodeBinding((FrameLayout) rootView, activitySetOwnerCardLayout,
          activitySetOwnerCardQr, activitySetOwnerCardToken, ivAppName, rootFrame);
    }
    // The first missing id, by its resource name, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
