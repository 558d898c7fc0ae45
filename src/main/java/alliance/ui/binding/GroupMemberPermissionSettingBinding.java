/*
 * Holds typed references to the root and child views of the layout
 * R.layout.auialliance_fragment_group_member_permission_setting. inflate builds that layout and
 * hands its root to bind, which finds fifteen required children by ID and passes them, with the
 * root, to the constructor. getRoot then returns that root. A missing child stops bind with an
 * exception that names the absent ID, so a binding object exists only when every view was found.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.scrollView.AUIBounceScrollView;

public final class GroupMemberPermissionSettingBinding implements ViewBinding {
  /**
   * The layout's root view itself, not a child: bind casts the view it is given to this type, and
   * getRoot returns it.
   */
  @NonNull
  public final AUIBounceScrollView rootView;

  /**
   * Found under R.id.content. Several field names below do not match their IDs, so check the
   * lookups in bind before renaming a field or an ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout convManageLayout;

  /**
   * Bound from R.id.fragment_permission_about_smart_reply.
   */
  @NonNull
  public final AUICommonItem smartReplyItem;

  @NonNull
  public final AUICommonItem createGroupItem;

  @NonNull
  public final AUICommonItem orgNormalMemAddFrdItem;

  @NonNull
  public final AUICommonItem ownerEditInfoItem;

  @NonNull
  public final AUICommonItem ownerRobotManageItem;

  @NonNull
  public final AUICommonItem ownerRolePermissionItem;

  @NonNull
  public final AUICommonItem groupManagerItem;

  @NonNull
  public final AUICommonItem memberManagerItem;

  @NonNull
  public final LinearLayout frdManageLayout;

  @NonNull
  public final LinearLayout grpManageLayout;

  @NonNull
  public final LinearLayout orgManageLayout;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Bound from R.id.tv_role_title.
   */
  @NonNull
  public final TextView roleTitleView;

  /**
   * Takes the views that bind has already resolved, in the same order as the fields, and does no
   * lookup or null check of its own.
   */
  public GroupMemberPermissionSettingBinding(@NonNull AUIBounceScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout convManageLayout,
      @NonNull AUICommonItem smartReplyItem, @NonNull AUICommonItem createGroupItem,
      @NonNull AUICommonItem orgNormalMemAddFrdItem, @NonNull AUICommonItem ownerEditInfoItem,
      @NonNull AUICommonItem ownerRobotManageItem, @NonNull AUICommonItem ownerRolePermissionItem,
      @NonNull AUICommonItem groupManagerItem, @NonNull AUICommonItem memberManagerItem,
      @NonNull LinearLayout frdManageLayout, @NonNull LinearLayout grpManageLayout,
      @NonNull LinearLayout orgManageLayout, @NonNull AUITitleBar titleBar,
      @NonNull TextView roleTitleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.convManageLayout = convManageLayout;
    this.smartReplyItem = smartReplyItem;
    this.createGroupItem = createGroupItem;
    this.orgNormalMemAddFrdItem = orgNormalMemAddFrdItem;
    this.ownerEditInfoItem = ownerEditInfoItem;
    this.ownerRobotManageItem = ownerRobotManageItem;
    this.ownerRolePermissionItem = ownerRolePermissionItem;
    this.groupManagerItem = groupManagerItem;
    this.memberManagerItem = memberManagerItem;
    this.frdManageLayout = frdManageLayout;
    this.grpManageLayout = grpManageLayout;
    this.orgManageLayout = orgManageLayout;
    this.titleBar = titleBar;
    this.roleTitleView = roleTitleView;
  }

  @Override
  @NonNull
  public AUIBounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, and
    // that root is what bind needs, so attaching is done by hand afterwards. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.auialliance_fragment_group_member_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberPermissionSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // ID that failed. Lookups run in field order: if both content and title_bar were missing, the
    // error would name content.
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.conv_manage_layout;
      LinearLayout convManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (convManageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_permission_about_smart_reply;
      AUICommonItem smartReplyItem = ViewBindings.findChildViewById(rootView, id);
      if (smartReplyItem == null) {
        break missingId;
      }

      id = R.id.fragment_permission_create_group;
      AUICommonItem createGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (createGroupItem == null) {
        break missingId;
      }

      id = R.id.fragment_permission_for_org_normal_mem_add_frd;
      AUICommonItem orgNormalMemAddFrdItem = ViewBindings.findChildViewById(rootView, id);
      if (orgNormalMemAddFrdItem == null) {
        break missingId;
      }

      id = R.id.fragment_permission_for_owner_edit_info;
      AUICommonItem ownerEditInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (ownerEditInfoItem == null) {
        break missingId;
      }

      id = R.id.fragment_permission_for_owner_robot_manage;
      AUICommonItem ownerRobotManageItem = ViewBindings.findChildViewById(rootView, id);
      if (ownerRobotManageItem == null) {
        break missingId;
      }

      id = R.id.fragment_permission_for_owner_role_permission;
      AUICommonItem ownerRolePermissionItem = ViewBindings.findChildViewById(rootView, id);
      if (ownerRolePermissionItem == null) {
        break missingId;
      }

      id = R.id.fragment_permission_group_manager;
      AUICommonItem groupManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerItem == null) {
        break missingId;
      }

      id = R.id.fragment_permission_member_manager;
      AUICommonItem memberManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (memberManagerItem == null) {
        break missingId;
      }

      id = R.id.frd_manage_layout;
      LinearLayout frdManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (frdManageLayout == null) {
        break missingId;
      }

      id = R.id.grp_manage_layout;
      LinearLayout grpManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (grpManageLayout == null) {
        break missingId;
      }

      id = R.id.org_manage_layout;
      LinearLayout orgManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgManageLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_role_title;
      TextView roleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (roleTitleView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast needs the root to be an
      // AUIBounceScrollView. Any other root fails here with a ClassCastException, and only after
      // the child checks have passed.
      return new GroupMemberPermissionSettingBinding((AUIBounceScrollView) rootView, contentLayout,
          convManageLayout, smartReplyItem, createGroupItem, orgNormalMemAddFrdItem,
          ownerEditInfoItem, ownerRobotManageItem, ownerRolePermissionItem, groupManagerItem,
          memberManagerItem, frdManageLayout, grpManageLayout, orgManageLayout, titleBar,
          roleTitleView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
