/*
 * Binds the delete-group-member layout, a LinearLayout holding a horizontal and a vertical
 * RecyclerView and a title bar. inflate creates the tree from its layout resource and passes the
 * root to bind. bind looks up each required child by id and either builds the binding or throws.
 * The binding only holds references in final fields, so the views stay part of their hierarchy.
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
import mi.ak.uicore.widget.AUITitleBar;

public final class DeleteGroupMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalMemberList;

  @NonNull
  public final RecyclerView verticalMemberList;

  @NonNull
  public final AUITitleBar titleBar;

  public DeleteGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalMemberList, @NonNull RecyclerView verticalMemberList,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.horizontalMemberList = horizontalMemberList;
    this.verticalMemberList = verticalMemberList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.auiconversation_fragment_delete_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteGroupMemberBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view; the
    // order is horizontal list, vertical list, then title bar.
    missingId: {
      id = R.id.delete_group_member_hor_rv;
      RecyclerView horizontalMemberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalMemberList == null) {
        break missingId;
      }

      id = R.id.delete_group_member_ver_rv;
      RecyclerView verticalMemberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (verticalMemberList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DeleteGroupMemberBinding((LinearLayout) rootView, horizontalMemberList,
          verticalMemberList, titleBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
