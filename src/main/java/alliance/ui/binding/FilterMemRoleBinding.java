/*
 * Binds a dialog layout that holds a title and a RecyclerView of member roles under a LinearLayout
 * root. inflate creates the tree and calls bind. bind finds the list and the title by id and
 * stores them with the root, or throws a NullPointerException that names the first id not found.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

public final class FilterMemRoleBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final RecyclerView memRolesList;

  public final TextView titleTv;

  public FilterMemRoleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memRolesList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.memRolesList = memRolesList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auialliance_dialog_filter_mem_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMemRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The list is checked before the title, so when both are missing the message names the
      // list's id.
      id = R.id.rv_mem_roles;
      RecyclerView memRolesList = ViewBindings.findChildViewById(rootView, id);
      if (memRolesList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FilterMemRoleBinding((LinearLayout) rootView, memRolesList, titleTv);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // renders it as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
