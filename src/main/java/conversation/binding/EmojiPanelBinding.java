/*
 * Binds the emoji panel layout to typed fields. inflate places the layout's views directly inside
 * a caller-supplied parent, then hands that same parent to bind. bind finds two ImageViews and a
 * ViewPager by id and stores them with the root. The binding's root is therefore the parent
 * itself, not a separately inflated view, and bind fails with a NullPointerException naming the
 * first id it could not find.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import mi.ak.auiconversation.R;

public final class EmojiPanelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView favoriteGroup;

  @NonNull
  public final ImageView normalGroup;

  @NonNull
  public final ViewPager emojiPager;

  public EmojiPanelBinding(@NonNull View rootView, @NonNull ImageView favoriteGroup,
      @NonNull ImageView normalGroup, @NonNull ViewPager emojiPager) {
    this.rootView = rootView;
    this.favoriteGroup = favoriteGroup;
    this.normalGroup = normalGroup;
    this.emojiPager = emojiPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent before anything is inflated, because this method
    // attaches the layout's views into parent and then binds against parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // later lookups search parent's subtree.
    inflater.inflate(R.layout.auiconversation_emoji_operation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmojiPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emoji_favorite_group;
      ImageView favoriteGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGroup == null) {
        break missingId;
      }

      id = R.id.emoji_normal_group;
      ImageView normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.emoji_view_pager;
      ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      return new EmojiPanelBinding(rootView, favoriteGroup, normalGroup, emojiPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
