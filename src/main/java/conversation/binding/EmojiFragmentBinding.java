/*
 * Holds typed references to the emoji panel: the full emoji list, the recent-emoji list, its
 * description text and the delete icon, all under a FrameLayout root. inflate creates the tree and
 * hands it to bind. bind finds the four children in a fixed order and fails on the first absent
 * one, so every holder it returns has all fields set. The fields are final and public, and the
 * holder keeps no other state.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

public final class EmojiFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final ImageView emojiDelete;

  @NonNull
  public final RecyclerView recentEmojiList;

  @NonNull
  public final TextView recentDesc;

  public EmojiFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView emojiList,
      @NonNull ImageView emojiDelete, @NonNull RecyclerView recentEmojiList,
      @NonNull TextView recentDesc) {
    this.root = rootView;
    this.emojiList = emojiList;
    this.emojiDelete = emojiDelete;
    this.recentEmojiList = recentEmojiList;
    this.recentDesc = recentDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself; a given parent
    // only contributes layout parameters at this step.
    View root = inflater.inflate(R.layout.auiconversation_fragment_emoji, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; calling with attachToParent true and no parent
      // fails on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.all_emoji_list;
      // Both lists are RecyclerViews and are told apart only by their ids, so each field depends
      // on the layout using the matching id.
      RecyclerView emojiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.emoji_delete;
      ImageView emojiDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiDelete == null) {
        break missingId;
      }

      id = R.id.recent_emoji_list;
      RecyclerView recentEmojiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentEmojiList == null) {
        break missingId;
      }

      id = R.id.tv_recent_desc;
      TextView recentDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentDesc == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException even after all
      // four lookups succeed.
      return new EmojiFragmentBinding((FrameLayout) rootView, emojiList, emojiDelete,
          recentEmojiList, recentDesc);
    }
    // If only tv_recent_desc is missing, the first three lookups pass and the message names
    // tv_recent_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
