/*
 * Binds the group member list screen layout to typed references: the title bar, a search view, the
 * member RecyclerView, and add, delete and settings containers with two divider views. inflate
 * creates the layout detached, optionally attaches it, and passes it to bind. bind checks each
 * child in turn and either returns a fully populated instance or throws, naming the first missing
 * id.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;

public final class GroupMemberListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from group_member_list_add_delete_divide_line and kept as a plain View.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout addMemberLayout;

  @NonNull
  public final RecyclerView allMembersRecycler;

  @NonNull
  public final LinearLayout deleteMemberLayout;

  @NonNull
  public final LinearLayout memberSetLayout;

  @NonNull
  public final AUISearchView memberSearchView;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Bound from v_h_divider, also a plain View.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * Parameter order must match the call in bind. There are three LinearLayout parameters and two
   * View parameters, so swapping arguments of the same type compiles silently.
   */
  public GroupMemberListBinding2(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull LinearLayout addMemberLayout, @NonNull RecyclerView allMembersRecycler,
      @NonNull LinearLayout deleteMemberLayout, @NonNull LinearLayout memberSetLayout,
      @NonNull AUISearchView memberSearchView, @NonNull AUITitleBar titleBar,
      @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.addMemberLayout = addMemberLayout;
    this.allMembersRecycler = allMembersRecycler;
    this.deleteMemberLayout = deleteMemberLayout;
    this.memberSetLayout = memberSetLayout;
    this.memberSearchView = memberSearchView;
    this.titleBar = titleBar;
    this.horizontalDivider = horizontalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root instead of the parent, which is
    // what bind needs; the parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.auiconversation_fragment_main_group_member_list, parent, false);
    // Callers passing true must supply a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListBinding2 bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // A break leaves id holding the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.group_member_list_add_delete_divide_line;
      // No cast is applied to either divider lookup, so any view class with this id satisfies
      // bind. The typed children below throw ClassCastException if their id belongs to another
      // class.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.group_member_list_add_member;
      LinearLayout addMemberLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.group_member_list_all_members_rv;
      RecyclerView allMembersRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allMembersRecycler == null) {
        break missingId;
      }

      id = R.id.group_member_list_delete_member;
      LinearLayout deleteMemberLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteMemberLayout == null) {
        break missingId;
      }

      // ll_group_member_set sits among the group_member_list_ lookups only by alphabetical order
      // of id names, which also fixes the order of reporting.
      id = R.id.ll_group_member_set;
      LinearLayout memberSetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberSetLayout == null) {
        break missingId;
      }

      id = R.id.member_search;
      AUISearchView memberSearchView = (AUISearchView) ViewBindings.findChildViewById(rootView, id);
      if (memberSearchView == null) {
        break missingId;
      }

      // The same title_bar id appears in the group info layout. The search runs only under this
      // rootView, so the two layouts do not interfere.
      id = R.id.title_bar;
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_h_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException rather than
      // the missing-view message.
      return new GroupMemberListBinding2((LinearLayout) rootView, dividerLine, addMemberLayout,
          allMembersRecycler, deleteMemberLayout, memberSetLayout, memberSearchView, titleBar,
          horizontalDivider);
    }
    // The resource name is resolved only on the failure path, so a successful bind never queries
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
