/*
 * Binds a layout whose root is a RelativeLayout to four required children: an ImageView, a
 * TextView, a RoundTextView and another TextView. inflate creates the tree and calls bind. bind
 * resolves each child by ID in declaration order and throws on the first one missing. getRoot is
 * narrowed to RelativeLayout, so callers can use RelativeLayout members on it directly.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.round.RoundTextView;

public final class ViewBaseOrgMemRoleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final TextView ownerNumber;

  @NonNull
  public final RoundTextView ownerPermission;

  @NonNull
  public final TextView ownerTitle;

  /**
   * Parameters follow bind's lookup order: icon, number, permission, title. ownerNumber and
   * ownerTitle are both TextViews, so swapping them compiles without error.
   */
  public ViewBaseOrgMemRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ownerIcon, @NonNull TextView ownerNumber,
      @NonNull RoundTextView ownerPermission, @NonNull TextView ownerTitle) {
    this.rootView = rootView;
    this.ownerIcon = ownerIcon;
    this.ownerNumber = ownerNumber;
    this.ownerPermission = ownerPermission;
    this.ownerTitle = ownerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseOrgMemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params. A true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.auialliance_view_base_org_mem_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseOrgMemRoleBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Lookups stop at the first missing ID. With iv_owner_icon absent, the message names it and
    // the later IDs are never checked.
    id = R.id.iv_owner_icon;
    ImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
    if (ownerIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_owner_number;
    TextView ownerNumber = ViewBindings.findChildViewById(rootView, id);
    if (ownerNumber == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_owner_permission;
    // The view found here is cast unchecked to RoundTextView, so a plain TextView under this ID
    // fails with ClassCastException.
    RoundTextView ownerPermission = ViewBindings.findChildViewById(rootView, id);
    if (ownerPermission == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_owner_title;
    TextView ownerTitle = ViewBindings.findChildViewById(rootView, id);
    if (ownerTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root element must be a RelativeLayout, or this cast throws ClassCastException.
    return new ViewBaseOrgMemRoleBinding((RelativeLayout) rootView, ownerIcon, ownerNumber,
        ownerPermission, ownerTitle);
  }
}
