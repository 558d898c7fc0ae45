/*
 * Binds a LinearLayout-rooted layout to three AUIBaseOrgMemRoleView children and an AUITitleBar,
 * all required. inflate produces the view tree and passes it to bind. bind looks up each child by
 * ID and throws on the first missing one. The three role views are told apart only by their IDs,
 * so their mapping to fields is fixed entirely in bind.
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
import mi.ak.auialliance.allianceManage.widget.AUIBaseOrgMemRoleView;
import mi.ak.uicore.widget.AUITitleBar;

public final class FragmentMemberManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUIBaseOrgMemRoleView adminRole;

  @NonNull
  public final AUIBaseOrgMemRoleView memberRole;

  @NonNull
  public final AUIBaseOrgMemRoleView ownerRole;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * The three role parameters share one type, so swapped arguments still compile. The order is
   * member, admin, owner, matching the lookups of layout_mem, layout_mem_admin and
   * layout_mem_owner in bind.
   */
  public FragmentMemberManageBinding(@NonNull LinearLayout rootView,
      @NonNull AUIBaseOrgMemRoleView memberRole, @NonNull AUIBaseOrgMemRoleView adminRole,
      @NonNull AUIBaseOrgMemRoleView ownerRole, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.memberRole = memberRole;
    this.adminRole = adminRole;
    this.ownerRole = ownerRole;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params without attaching. When attachToParent is true,
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.auialliance_fragment_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberManageBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = R.id.layout_mem;
    AUIBaseOrgMemRoleView memberRole = ViewBindings.findChildViewById(rootView, id);
    if (memberRole == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Each ID below is checked only if the previous one was found. An absent layout_mem therefore
    // hides any later absences from the message.
    id = R.id.layout_mem_admin;
    AUIBaseOrgMemRoleView adminRole = ViewBindings.findChildViewById(rootView, id);
    if (adminRole == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layout_mem_owner;
    AUIBaseOrgMemRoleView ownerRole = ViewBindings.findChildViewById(rootView, id);
    if (ownerRole == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.title_bar;
    AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentMemberManageBinding((LinearLayout) rootView, memberRole, adminRole, ownerRole,
        titleBar);
  }
}
