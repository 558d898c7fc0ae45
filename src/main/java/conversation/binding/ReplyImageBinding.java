/*
 * Binds the reply-to-image message item: a LinearLayout root holding a thumbnail, two picture
 * layouts, the referenced text, the reply text and a divider. inflate creates the tree detached,
 * adds it to parent only when asked, and hands it to bind. bind finds six child ids in order and,
 * on the first null, jumps to the error that names that id; otherwise it returns the filled
 * binding.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIThumbView;

public final class ReplyImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AUIThumbView thumb;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final LinearLayout rootPicLayout;

  /**
   * This is the same object as root, because bind takes it from rootView itself rather than from
   * an id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView referenceContent;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final View vDivider;

  public ReplyImageBinding(@NonNull LinearLayout root, @NonNull AUIThumbView thumb,
      @NonNull LinearLayout picLayout, @NonNull LinearLayout rootPicLayout,
      @NonNull LinearLayout container, @NonNull TextView referenceContent,
      @NonNull TextView replyContent, @NonNull View vDivider) {
    this.root = root;
    this.thumb = thumb;
    this.picLayout = picLayout;
    this.rootPicLayout = rootPicLayout;
    this.container = container;
    this.referenceContent = referenceContent;
    this.replyContent = replyContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives root layout params based on parent
    // without adding it; attaching happens only below.
    View root = inflater.inflate(R.layout.auiconversation_message_item_reply_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // iv_pic must be an AUIThumbView; any other class fails on this cast with
      // ClassCastException.
      AUIThumbView thumb = (AUIThumbView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout picLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.ll_root_pic;
      LinearLayout rootPicLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootPicLayout == null) {
        break missingId;
      }

      // This cast of rootView sits between lookups. It cannot break out, but it throws if the root
      // is not a LinearLayout, before the reference and reply lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.reference_content;
      TextView referenceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceContent == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // root and container are both rootView, passed once each.
      return new ReplyImageBinding((LinearLayout) rootView, thumb, picLayout, rootPicLayout,
          container, referenceContent, replyContent, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
