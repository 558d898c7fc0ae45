/*
 * Binds the permission-setting member list screen. Its LinearLayout root holds select-all
 * controls, a divider, a filter icon and label, three action tiles for adding a friend, kicking a
 * member and setting member roles, a member RecyclerView, a search view, a title bar and a
 * selected-count label. inflate builds the tree under the parent's layout params and passes the
 * root to bind. bind resolves all twelve children in a fixed order and builds the binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.AUITopIconBottomTextView;

public final class PermissionSettingMemberListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheckedBox;

  @NonNull
  public final LinearLayout allCheckedLayout;

  /**
   * Typed as a plain View because bind does not cast it, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView filterIcon;

  /**
   * The three action tiles share one widget type, AUITopIconBottomTextView, and differ only by the
   * id each is bound from.
   */
  @NonNull
  public final AUITopIconBottomTextView addFriendLayout;

  @NonNull
  public final AUITopIconBottomTextView kickMemberLayout;

  @NonNull
  public final AUITopIconBottomTextView memberRoleSettingLayout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final AUISearchView searchLayout;

  @NonNull
  public final AUITitleBar titleBar;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView selectedNumText;

  /**
   * All thirteen arguments are stored as given; the constructor does no lookup or check, so bind
   * is the path that ensures they are non-null.
   */
  public PermissionSettingMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheckedBox, @NonNull LinearLayout allCheckedLayout,
      @NonNull View divideLine, @NonNull ImageView filterIcon,
      @NonNull AUITopIconBottomTextView addFriendLayout,
      @NonNull AUITopIconBottomTextView kickMemberLayout,
      @NonNull AUITopIconBottomTextView memberRoleSettingLayout, @NonNull RecyclerView memberList,
      @NonNull AUISearchView searchLayout, @NonNull AUITitleBar titleBar,
      @NonNull TextView filterText, @NonNull TextView selectedNumText) {
    this.rootView = rootView;
    this.allCheckedBox = allCheckedBox;
    this.allCheckedLayout = allCheckedLayout;
    this.divideLine = divideLine;
    this.filterIcon = filterIcon;
    this.addFriendLayout = addFriendLayout;
    this.kickMemberLayout = kickMemberLayout;
    this.memberRoleSettingLayout = memberRoleSettingLayout;
    this.memberList = memberList;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.filterText = filterText;
    this.selectedNumText = selectedNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSettingMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_fragment_permission_setting_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSettingMemberListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow a fixed order, all_checked_box first and tv_selected_num last, so with
    // several views absent the message names the earliest; for example, a layout lacking both
    // iv_filter and member_list reports iv_filter.
    missingId: {
      id = R.id.all_checked_box;
      CheckBox allCheckedBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (allCheckedBox == null) {
        break missingId;
      }

      id = R.id.all_checked_layout;
      LinearLayout allCheckedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allCheckedLayout == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // There is no cast here, so this lookup fails only when the id is absent, not on the view's
      // type.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.layout_add_frd;
      // Each cast assumes the layout declares this widget type; a view of another type under the
      // id throws ClassCastException instead of the missing-view error.
      AUITopIconBottomTextView addFriendLayout = (AUITopIconBottomTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      id = R.id.layout_kick_member;
      AUITopIconBottomTextView kickMemberLayout = (AUITopIconBottomTextView) ViewBindings.findChildViewById(rootView, id);
      if (kickMemberLayout == null) {
        break missingId;
      }

      id = R.id.layout_member_role_setting;
      AUITopIconBottomTextView memberRoleSettingLayout = (AUITopIconBottomTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberRoleSettingLayout == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AUISearchView searchLayout = (AUISearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView selectedNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedNumText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root itself is cast to
      // LinearLayout.
      return new PermissionSettingMemberListBinding((LinearLayout) rootView, allCheckedBox,
          allCheckedLayout, divideLine, filterIcon, addFriendLayout, kickMemberLayout,
          memberRoleSettingLayout, memberList, searchLayout, titleBar, filterText, selectedNumText);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
