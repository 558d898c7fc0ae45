/*
 * Gives typed, final access to the views of a title bar layout with a FrameLayout root. The
 * children include a ConstraintLayout section, an AUIImageView, a RoundTextView and several
 * ImageView and TextView views. inflate turns the layout resource into views and always routes
 * them through bind. bind resolves nine IDs in order and throws with the name of the first one it
 * cannot find. Either way, the caller ends with a binding whose getRoot returns the top
 * FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;

public final class ChatTitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AUIImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEncrypt;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llEncrypt;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tvMark;

  /**
   * Stores the given views without checking them; bind is the path that matches each view to its
   * ID, so direct calls must pass views from the same tree.
   */
  public ChatTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AUIImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivEncrypt, @NonNull ImageView ivMore,
      @NonNull LinearLayout llEncrypt, @NonNull TextView secondTitle, @NonNull TextView title,
      @NonNull RoundTextView tvMark) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEncrypt = ivEncrypt;
    this.ivMore = ivMore;
    this.llEncrypt = llEncrypt;
    this.secondTitle = secondTitle;
    this.title = title;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view and from returning parent instead
    // of the new root; parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.auiconversation_chat_title_bar, parent, false);
    // Optional attachment happens after inflation and before the lookups, so bind sees the same
    // root whether or not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_title, iv_avatar, iv_back, iv_encrypt, iv_more, ll_encrypt, second_title,
    // title, tv_mark; id is reassigned before each, so a break leaves it on the one that failed.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AUIImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_encrypt;
      ImageView ivEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (ivEncrypt == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_encrypt;
      LinearLayout llEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (llEncrypt == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      // The lookup result is assigned to RoundTextView, so a plain TextView under tv_mark would
      // fail with ClassCastException rather than the missing-view message.
      RoundTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      return new ChatTitleBarBinding((FrameLayout) rootView, clTitle, ivAvatar, ivBack, ivEncrypt,
          ivMore, llEncrypt, secondTitle, title, tvMark);
    }
    // Builds the error from the resource name of the failed ID; no binding is returned in this
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
