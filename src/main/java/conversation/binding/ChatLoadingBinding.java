/*
 * Binds the chat loading placeholder layout: a RelativeLayout root holding four ShimmerLayout
 * views, exposed as final fields. inflate builds the view tree detached, attaches it only on
 * request, then passes the root to bind, which finds each child by id or throws naming the first
 * one absent.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.ShimmerLayout;

public final class ChatLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShimmerLayout avatar;

  @NonNull
  public final ShimmerLayout content;

  @NonNull
  public final ShimmerLayout desc;

  @NonNull
  public final ShimmerLayout title;

  public ChatLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ShimmerLayout avatar,
      @NonNull ShimmerLayout content, @NonNull ShimmerLayout desc, @NonNull ShimmerLayout title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the returned view
    // stays the layout's own root; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.auiconversation_layout_chat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id, and the
    // lookups after that one are skipped.
    missingId: {
      id = R.id.sl_avatar;
      ShimmerLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ShimmerLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sl_desc;
      ShimmerLayout desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.sl_title;
      ShimmerLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ChatLoadingBinding((RelativeLayout) rootView, avatar, content, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
