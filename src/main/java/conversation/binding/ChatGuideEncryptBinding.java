/*
 * Binds the views of a guide layout with a FrameLayout root to final fields. inflate creates the
 * tree from its layout resource and delegates to bind. bind looks up six required children by ID
 * in order and throws, naming the first one not found. Callers use getRoot to obtain the top view
 * after either path.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class ChatGuideEncryptBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final FrameLayout flPoint;

  @NonNull
  public final ImageView ivEncryptIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ChatGuideEncryptBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardView,
      @NonNull FrameLayout flPoint, @NonNull ImageView ivEncryptIcon, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flPoint = flPoint;
    this.ivEncryptIcon = ivEncryptIcon;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is marked nullable here, so a caller may inflate without a parent; the inflater then
   * has no parent from which to derive the root's layout parameters.
   */
  @NonNull
  public static ChatGuideEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own FrameLayout root;
    // attaching, when requested, is a separate addView, so bind still receives that root.
    View root = inflater.inflate(R.layout.auiconversation_chat_guide_view_encrypt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuideEncryptBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups each set id first; a null result breaks out with id pointing at the missing
    // view, so card_view is reported ahead of later IDs when several are absent.
    missingId: {
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_point;
      FrameLayout flPoint = ViewBindings.findChildViewById(rootView, id);
      if (flPoint == null) {
        break missingId;
      }

      id = R.id.iv_encrypt_icon;
      ImageView ivEncryptIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEncryptIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child was found; a differently typed root
      // throws ClassCastException here rather than the missing-view error.
      return new ChatGuideEncryptBinding((FrameLayout) rootView, cardView, flPoint, ivEncryptIcon,
          tvConfirm, tvDesc, tvTitle);
    }
    // On the failure path, the numeric ID left in id is converted to its resource name and
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
