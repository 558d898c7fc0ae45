/*
 * Binds the org management screen. Its scroll view root holds a content layout, six item rows and
 * a title bar. inflate builds the tree and passes its root to bind. bind checks the eight children
 * in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so every field of a returned object is
 * non-null.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.scrollView.AUIBounceScrollView;

/**
 * ViewBinding for {@code auiorg_fragment_profile_manage.xml}.
 */
public final class OrgProfileManageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to AUIBounceScrollView and returned by getRoot.
   */
  @NonNull
  public final AUIBounceScrollView rootView;

  /**
   * The same resource id is typed as a TextView in OrgListTitleBinding. Each bind searches only
   * its own root, so the two never clash, but here the view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AUICommonItem orgBaseInfo;

  @NonNull
  public final AUICommonItem orgBlacklist;

  @NonNull
  public final AUICommonItem orgGroupsManage;

  @NonNull
  public final AUICommonItem orgMemManage;

  @NonNull
  public final AUICommonItem orgMemPermissionManage;

  @NonNull
  public final AUICommonItem orgRobotManage;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Six arguments share the type AUICommonItem, so their order must match the call in bind. A swap
   * compiles and then puts each reference on the other row.
   */
  public OrgProfileManageBinding(@NonNull AUIBounceScrollView rootView,
      @NonNull LinearLayout content, @NonNull AUICommonItem orgBaseInfo,
      @NonNull AUICommonItem orgBlacklist, @NonNull AUICommonItem orgGroupsManage,
      @NonNull AUICommonItem orgMemManage, @NonNull AUICommonItem orgMemPermissionManage,
      @NonNull AUICommonItem orgRobotManage, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.orgBaseInfo = orgBaseInfo;
    this.orgBlacklist = orgBlacklist;
    this.orgGroupsManage = orgGroupsManage;
    this.orgMemManage = orgMemManage;
    this.orgMemPermissionManage = orgMemPermissionManage;
    this.orgRobotManage = orgRobotManage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public AUIBounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgProfileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters during inflation. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.auiorg_fragment_profile_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgProfileManageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through break skips the constructor. id then names the lookup that failed,
    // and no later id is checked.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.org_base_info;
      AUICommonItem orgBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (orgBaseInfo == null) {
        break missingId;
      }

      id = R.id.org_blacklist;
      AUICommonItem orgBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (orgBlacklist == null) {
        break missingId;
      }

      id = R.id.org_groups_manage;
      AUICommonItem orgGroupsManage = ViewBindings.findChildViewById(rootView, id);
      if (orgGroupsManage == null) {
        break missingId;
      }

      id = R.id.org_mem_manage;
      AUICommonItem orgMemManage = ViewBindings.findChildViewById(rootView, id);
      if (orgMemManage == null) {
        break missingId;
      }

      id = R.id.org_mem_permission_manage;
      AUICommonItem orgMemPermissionManage = ViewBindings.findChildViewById(rootView, id);
      if (orgMemPermissionManage == null) {
        break missingId;
      }

      id = R.id.org_robot_manage;
      AUICommonItem orgRobotManage = ViewBindings.findChildViewById(rootView, id);
      if (orgRobotManage == null) {
        break missingId;
      }

      // The title bar is looked up last. A layout missing both this and org_base_info reports
      // org_base_info.
      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast requires an AUIBounceScrollView
      // root.
      return new OrgProfileManageBinding((AUIBounceScrollView) rootView, content, orgBaseInfo,
          orgBlacklist, orgGroupsManage, orgMemManage,
          orgMemPermissionManage, orgRobotManage, titleBar);
    }
    // Builds the message from the id left in place by the break, so it always names the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
