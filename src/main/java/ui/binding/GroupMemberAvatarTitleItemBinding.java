/*
 * Binds a group-member avatar item: a ConstraintLayout root with an avatar image and three
 * TextViews labelled admin, friend and owner. inflate creates the view tree and passes the root to
 * bind, which fills the fields only when all four children exist. On the first missing child it
 * stops and throws a NullPointerException carrying that child's resource name, so a returned
 * binding never has an unset view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUIImageView;

public final class GroupMemberAvatarTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adminIcon;

  @NonNull
  public final TextView friendIcon;

  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final TextView ownerIcon;

  public GroupMemberAvatarTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adminIcon, @NonNull TextView friendIcon, @NonNull AUIImageView avatar,
      @NonNull TextView ownerIcon) {
    this.rootView = rootView;
    this.adminIcon = adminIcon;
    this.friendIcon = friendIcon;
    this.avatar = avatar;
    this.ownerIcon = ownerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberAvatarTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is this layout's root; attaching happens below
    // only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.auicore_common_group_member_avatar_and_title_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberAvatarTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_info_avatar_title_admin_icon_tv;
      TextView adminIcon = ViewBindings.findChildViewById(rootView, id);
      if (adminIcon == null) {
        break missingId;
      }

      id = R.id.group_info_avatar_title_friend_icon_tv;
      TextView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.group_info_avatar_title_iv;
      // The target type is inferred from the variable, so the view with this ID must be an
      // AUIImageView or a subclass; a plain ImageView there throws ClassCastException rather than
      // breaking out.
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.group_info_avatar_title_owner_icon_tv;
      TextView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed, so a wrong
      // root class surfaces as ClassCastException, not as the missing-view error.
      return new GroupMemberAvatarTitleItemBinding((ConstraintLayout) rootView, adminIcon,
          friendIcon, avatar, ownerIcon);
    }
    // Example: if the admin and friend labels exist but the avatar does not, id still holds the
    // avatar's ID, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
