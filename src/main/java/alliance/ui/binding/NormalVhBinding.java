/*
 * Binds an item whose root is a RoundLinearLayout containing an AUIBaseAllianceInfoView and an
 * AUIBaseWarnLayoutView. inflate creates the tree from the layout resource, optionally adds it to
 * parent, and passes the root to bind. bind finds the info view and then the warning view, and
 * returns a binding only when both exist. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.auialliance.widget.AUIBaseAllianceInfoView;
import mi.ak.auialliance.widget.AUIBaseWarnLayoutView;
import mi.ak.uicore.widget.round.RoundLinearLayout;

public final class NormalVhBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * Both children are custom widget classes from the same module. The layout must declare those
   * exact types, or subclasses, under their ids for the assignments in bind to succeed.
   */
  @NonNull
  public final AUIBaseAllianceInfoView orgInfoLayout;

  @NonNull
  public final AUIBaseWarnLayoutView warnLayout;

  public NormalVhBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AUIBaseAllianceInfoView orgInfoLayout, @NonNull AUIBaseWarnLayoutView warnLayout) {
    this.rootView = rootView;
    this.orgInfoLayout = orgInfoLayout;
    this.warnLayout = warnLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned value is the RoundLinearLayout root.
    // Attaching happens next and only when requested.
    View root = inflater.inflate(R.layout.auialliance_vh_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalVhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result from either lookup ends the block early, leaving id set to that view. For
    // example, a missing warn_layout yields a message naming warn_layout.
    missingId: {
      id = R.id.org_info_layout;
      AUIBaseAllianceInfoView orgInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgInfoLayout == null) {
        break missingId;
      }

      id = R.id.warn_layout;
      AUIBaseWarnLayoutView warnLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnLayout == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a RoundLinearLayout.
      return new NormalVhBinding((RoundLinearLayout) rootView, orgInfoLayout, warnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
