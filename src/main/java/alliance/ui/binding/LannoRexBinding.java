/*
 * Gives typed access to a list layout made of a title bar, a search view, a recycler view and a
 * PullRefreshLayout, all found under a ConstraintLayout root. The one-argument inflate forwards
 * with no parent. The other inflates, optionally attaches, and calls bind, which resolves the four
 * children before building the binding.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

public final class LannoRexBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditList;

  @NonNull
  public final PullRefreshLayout auditRefreshLayout;

  @NonNull
  public final AUISearchView searchLayout;

  @NonNull
  public final AUITitleBar titleBar;

  public LannoRexBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView auditList,
      @NonNull PullRefreshLayout auditRefreshLayout, @NonNull AUISearchView searchLayout,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.auditList = auditList;
    this.auditRefreshLayout = auditRefreshLayout;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LannoRexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LannoRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached with parent set gives the root the parent's layout params. A true
    // attachToParent then adds the view here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.auigroup_activity_group_audit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LannoRexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go audit_list, audit_refresh_layout, search_layout, title_bar. The first null exits
    // with id holding its resource id; for example, a missing search_layout yields a message
    // ending in that resource's name.
    missingId: {
      id = R.id.audit_list;
      RecyclerView auditList = ViewBindings.findChildViewById(rootView, id);
      if (auditList == null) {
        break missingId;
      }

      id = R.id.audit_refresh_layout;
      PullRefreshLayout auditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AUISearchView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. The children are only checked for
      // presence below the root, not for how they nest.
      return new LannoRexBinding((ConstraintLayout) rootView, auditList, auditRefreshLayout,
          searchLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
