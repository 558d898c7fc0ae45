/*
 * Binds the conversation-list loading placeholder: a RelativeLayout root with three ShimmerLayout
 * descendants, for avatar, content and title. inflate creates it detached, adds it to the parent
 * only on request and passes the root to bind, which resolves the three ids in order or throws
 * naming the first one missing.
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

public final class ConversationLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShimmerLayout avatar;

  @NonNull
  public final ShimmerLayout content;

  @NonNull
  public final ShimmerLayout title;

  public ConversationLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerLayout avatar, @NonNull ShimmerLayout content,
      @NonNull ShimmerLayout title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.auiconversation_layout_conversation_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching, so after a break id is the first missing view, e.g.
    // sl_content when sl_avatar exists but sl_content does not; sl_title is then not searched.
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

      id = R.id.sl_title;
      ShimmerLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ConversationLoadingBinding((RelativeLayout) rootView, avatar, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
