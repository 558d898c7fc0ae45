/*
 * Holds the views of one group row in the union search results: the group avatar and the group
 * name under a LinearLayout. inflate builds the row and bind resolves both children by id in that
 * order. bind throws on the first one it cannot find, so every holder it returns has both fields
 * set and no other state.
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

public final class UnionSearchGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AUIImageView groupAvatar;

  @NonNull
  public final TextView groupName;

  public UnionSearchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AUIImageView groupAvatar, @NonNull TextView groupName) {
    this.root = rootView;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnionSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; attaching, when asked, follows
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_layout_union_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchGroupBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_group_avatar;
      // The search covers the root's descendants only. If the root is not a ViewGroup the lookup
      // yields null and binding stops on this first id.
      AUIImageView groupAvatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; a different root type fails
      // here with ClassCastException.
      return new UnionSearchGroupBinding((LinearLayout) rootView, groupAvatar, groupName);
    }
    // With the avatar present and tv_group_name absent, id holds tv_group_name when control
    // reaches here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
