/*
 * Holds the views of one friend row in the union search results: an avatar and a user name inside
 * a LinearLayout. inflate builds the row and bind resolves both children by id, avatar first. bind
 * throws on the first child it cannot find, so no holder is created with an empty field.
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
import mi.ak.uicore.widget.AUIImageView;

public final class UnionSearchFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final TextView userName;

  public UnionSearchFriendBinding(@NonNull LinearLayout rootView, @NonNull AUIImageView avatar,
      @NonNull TextView userName) {
    this.root = rootView;
    this.avatar = avatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnionSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's own root comes back; a non-null parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.auiconversation_layout_union_search_friend, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchFriendBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      // A view that has this id but is not an AUIImageView fails the cast with ClassCastException
      // rather than producing the missing-view message.
      AUIImageView avatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new UnionSearchFriendBinding((LinearLayout) rootView, avatar, userName);
    }
    // A row layout without tv_user_name passes the avatar check and then fails here with
    // tv_user_name named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
