/*
 * Binds one emoji item. inflate creates auiconversation_normal_emoji_item, and bind finds the
 * iv_emoji image under a FrameLayout root or throws naming that ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

public final class NormalEmojiItemBinding implements ViewBinding {
  /**
   * The root view
   */
  public final FrameLayout rootView;
  /**
   * 表情
   */
  public final ImageView ivEmoji;

  public NormalEmojiItemBinding(FrameLayout rootView, ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Carries no null annotations, but parent must still be non-null when attachToParent is true,
   * since addView is called on it.
   */
  public static NormalEmojiItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_normal_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalEmojiItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so an item layout with another root type throws
      // ClassCastException.
      return new NormalEmojiItemBinding((FrameLayout) rootView, ivEmoji);
    }
    // Produces, e.g., "Missing required view with ID: <package>:id/iv_emoji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
