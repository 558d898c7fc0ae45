/*
 * Binds a video reply item layout with a LinearLayout root, exposing a FrameLayout, an
 * AUIThumbView, a LinearLayout, two text views and a divider as final fields. inflate builds the
 * views and routes them to bind. bind finds six IDs in order, aliases the root as container, and
 * throws naming the first missing ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIThumbView;

public final class ReplyVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final AUIThumbView ivPic;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Alias of rootView, taken in bind from the same root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView referenceContent;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final View vDivider;

  public ReplyVideoItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPic,
      @NonNull AUIThumbView ivPic, @NonNull LinearLayout llPic,
      @NonNull LinearLayout container, @NonNull TextView referenceContent,
      @NonNull TextView replyContent, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivPic = ivPic;
    this.llPic = llPic;
    this.container = container;
    this.referenceContent = referenceContent;
    this.replyContent = replyContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's LinearLayout root; addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.auiconversation_message_item_reply_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id, looks it up under rootView and breaks on null; fl_pic is
    // checked first and v_divider last, so the earliest absent ID in that order is reported.
    missingId: {
      id = R.id.fl_pic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The result is assigned as AUIThumbView, so a view of another class under iv_pic fails with
      // ClassCastException instead of the missing-view error.
      AUIThumbView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // Unconditional cast of the root; a root that is not a LinearLayout throws here once fl_pic,
      // iv_pic and ll_pic have been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.reference_content;
      TextView referenceContent = ViewBindings.findChildViewById(rootView, id);
      if (referenceContent == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ReplyVideoItemBinding((LinearLayout) rootView, flPic, ivPic, llPic, container,
          referenceContent, replyContent, vDivider);
    }
    // On the failure path only, resolves the failed ID to its resource name and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
