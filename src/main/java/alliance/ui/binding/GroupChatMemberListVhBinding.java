/*
 * Binds a list-item layout whose root is a single AUICommonGroupMemberItem, exposing it both as
 * rootView and as memberItem. Only the three-argument inflate exists, and bind casts the root
 * rather than searching for children.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonGroupMemberItem;

public final class GroupChatMemberListVhBinding implements ViewBinding {
  @NonNull
  public final AUICommonGroupMemberItem rootView;

  @NonNull
  public final AUICommonGroupMemberItem memberItem;

  public GroupChatMemberListVhBinding(@NonNull AUICommonGroupMemberItem rootView,
      @NonNull AUICommonGroupMemberItem memberItem) {
    this.rootView = rootView;
    this.memberItem = memberItem;
  }

  @Override
  @NonNull
  public AUICommonGroupMemberItem getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatMemberListVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_activity_group_chat_member_list_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatMemberListVhBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails with a message naming the
    // parameter rather than somewhere later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the item; a root of another type throws
    // ClassCastException.
    AUICommonGroupMemberItem memberItem = (AUICommonGroupMemberItem) rootView;

    return new GroupChatMemberListVhBinding((AUICommonGroupMemberItem) rootView, memberItem);
  }
}
