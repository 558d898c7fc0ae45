/*
 * Binds a group member row: a LinearLayout root holding an avatar, name, admin, friend and owner
 * labels, an add-friend icon, a right-side click icon, a friend-status text and the layouts that
 * contain them. inflate produces the view tree and passes its root to bind. bind resolves ten
 * children in a set order, from avatar to status layout, returning a binding with all of them set
 * or throwing for the first absent one. Because the binding is final and filled only by bind or
 * the constructor, callers can use any field without null checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUIImageView;

public final class GroupMemberItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView administratorIcon;

  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final TextView friendIcon;

  @NonNull
  public final TextView ownerIcon;

  @NonNull
  public final ImageView rightClick;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView friendStatusDesc;

  @NonNull
  public final LinearLayout statusLayout;

  public GroupMemberItemBinding(@NonNull LinearLayout rootView, @NonNull AUIImageView avatar,
      @NonNull ConstraintLayout content, @NonNull TextView administratorIcon,
      @NonNull ImageView addFriend, @NonNull TextView friendIcon, @NonNull TextView ownerIcon,
      @NonNull ImageView rightClick, @NonNull TextView name, @NonNull TextView friendStatusDesc,
      @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.administratorIcon = administratorIcon;
    this.addFriend = addFriend;
    this.friendIcon = friendIcon;
    this.ownerIcon = ownerIcon;
    this.rightClick = rightClick;
    this.name = name;
    this.friendStatusDesc = friendStatusDesc;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the new root detached and returns it; parent only affects layout params
    // unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.auicore_common_group_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this fixed order, and each step overwrites id before searching. The order
      // therefore decides which ID gets reported when more than one view is missing.
      id = R.id.avatar_iv;
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      // This ID must resolve to a ConstraintLayout in this layout. Another binding uses the same
      // ID for a TextView, but each lookup only searches its own root's children, so the two do
      // not clash.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_administrator_icon_tv;
      TextView administratorIcon = ViewBindings.findChildViewById(rootView, id);
      if (administratorIcon == null) {
        break missingId;
      }

      id = R.id.group_friend_add;
      ImageView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.group_friend_icon_tv;
      TextView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.group_owner_icon_tv;
      TextView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = R.id.group_right_click;
      ImageView rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_frd_status_desc;
      TextView friendStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (friendStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      // The status layout is the last lookup, so a failure here means all nine earlier views were
      // found.
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // All ten children are known to be non-null here; the cast still requires the root itself to
      // be a LinearLayout.
      return new GroupMemberItemBinding((LinearLayout) rootView, avatar, content, administratorIcon,
          addFriend, friendIcon, ownerIcon, rightClick, name, friendStatusDesc, statusLayout);
    }
    // Example: with avatar, content and the admin label present but the add-friend icon absent,
    // the break leaves id at that icon's ID, and getResourceName turns it into the full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
