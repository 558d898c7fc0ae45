/*
 * Binds a list-row layout whose root is a LinearLayout holding an avatar image and a nickname
 * text. inflate creates the row, optionally adds it to a parent, and passes it to bind. bind looks
 * up the two children in that order; a missing child stops the lookup and raises a
 * NullPointerException carrying its resource name.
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

public final class GroupReadItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final TextView nickname;

  public GroupReadItemBinding(@NonNull LinearLayout rootView, @NonNull AUIImageView avatar,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.auiconversation_layout_group_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException, even after both children were found.
      return new GroupReadItemBinding((LinearLayout) rootView, avatar, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
