/*
 * Binds a vertical group member row: a LinearLayout root with a selection CheckBox and an
 * AUICommonGroupMemberItem. bind resolves the two children by id, then exposes the root a second
 * time as memberRoot, so rootView and memberRoot are the same object. inflate creates the tree and
 * defers to bind.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonGroupMemberItem;

public final class GroupVhNormalVerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final AUICommonGroupMemberItem memberItem;

  @NonNull
  public final LinearLayout memberRoot;

  public GroupVhNormalVerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectCheckBox, @NonNull AUICommonGroupMemberItem memberItem,
      @NonNull LinearLayout memberRoot) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.memberItem = memberItem;
    this.memberRoot = memberRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupVhNormalVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.auigroup_vh_normal_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupVhNormalVerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checkbox is looked up first, so if both children are absent the exception names the
    // checkbox id.
    missingId: {
      id = R.id.cb_select;
      CheckBox selectCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.group_delete_member_info_vh;
      AUICommonGroupMemberItem memberItem = (AUICommonGroupMemberItem) ViewBindings.findChildViewById(rootView, id);
      if (memberItem == null) {
        break missingId;
      }

      // memberRoot needs no lookup because it is the root; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout memberRoot = (LinearLayout) rootView;

      return new GroupVhNormalVerBinding((LinearLayout) rootView, selectCheckBox, memberItem,
          memberRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
