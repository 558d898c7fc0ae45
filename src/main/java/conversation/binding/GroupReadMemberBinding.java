/*
 * Gives typed access to the read-member screen: a member list inside a pull-to-refresh container.
 * bind looks up only the list by id. The refresh container is the root view itself, so root and
 * refreshLayout refer to the same object and need no lookup.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

public final class GroupReadMemberBinding implements ViewBinding {
  @NonNull
  public final PullRefreshLayout root;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  public GroupReadMemberBinding(@NonNull PullRefreshLayout rootView,
      @NonNull RecyclerView memberList, @NonNull PullRefreshLayout refreshLayout) {
    this.root = rootView;
    this.memberList = memberList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupReadMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; any attach
    // to parent is done separately afterwards.
    View root = inflater.inflate(R.layout.auiconversation_fragment_group_read_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReadMemberBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.member_list;
      // member_list is the only child that can be missing, so it is the only id the error path can
      // ever report.
      RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      // The root is reused rather than searched for. If the layout root is not a
      // PullRefreshLayout, this cast throws ClassCastException.
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView;

      return new GroupReadMemberBinding((PullRefreshLayout) rootView, memberList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
