/*
 * Binds a LinearLayout-rooted layout to eight required children: two ImageViews, two
 * AUIImageViews, three TextViews and a RoundLinearLayout. inflate creates the tree and hands it to
 * bind. bind looks up each child by ID in the same order the constructor takes them and throws
 * NullPointerException on the first missing one. No binding is ever built with a missing child.
 * getRoot returns the LinearLayout itself, so callers get the concrete type without casting.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundLinearLayout;

public final class ViewBaseInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final AUIImageView orgAvatar;

  /**
   * Separate from orgAvatar: this is a plain ImageView under org_avatar_info, while orgAvatar is
   * an AUIImageView.
   */
  @NonNull
  public final ImageView orgAvatarInfo;

  @NonNull
  public final TextView orgDesc;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final AUIImageView orgRoleAvatar;

  @NonNull
  public final RoundLinearLayout orgRoleLayout;

  @NonNull
  public final TextView orgRoleName;

  /**
   * Nine arguments: the root first, then the eight children in bind's lookup order. orgDesc,
   * orgName and orgRoleName are all TextViews, and iconMore and orgAvatarInfo are both ImageViews,
   * so a positional mix-up among them still compiles.
   */
  public ViewBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMore,
      @NonNull AUIImageView orgAvatar, @NonNull ImageView orgAvatarInfo, @NonNull TextView orgDesc,
      @NonNull TextView orgName, @NonNull AUIImageView orgRoleAvatar,
      @NonNull RoundLinearLayout orgRoleLayout, @NonNull TextView orgRoleName) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.orgAvatar = orgAvatar;
    this.orgAvatarInfo = orgAvatarInfo;
    this.orgDesc = orgDesc;
    this.orgName = orgName;
    this.orgRoleAvatar = orgRoleAvatar;
    this.orgRoleLayout = orgRoleLayout;
    this.orgRoleName = orgRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.auialliance_view_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseInfoBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Eight lookups run in sequence, each throwing on a miss. If org_desc and org_name are both
    // absent, only org_desc is reported, since it is checked first.
    id = R.id.icon_more;
    ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
    if (iconMore == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.org_avatar;
    AUIImageView orgAvatar = ViewBindings.findChildViewById(rootView, id);
    if (orgAvatar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.org_avatar_info;
    ImageView orgAvatarInfo = ViewBindings.findChildViewById(rootView, id);
    if (orgAvatarInfo == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.org_desc;
    TextView orgDesc = ViewBindings.findChildViewById(rootView, id);
    if (orgDesc == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.org_name;
    TextView orgName = ViewBindings.findChildViewById(rootView, id);
    if (orgName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.org_role_avatar;
    AUIImageView orgRoleAvatar = ViewBindings.findChildViewById(rootView, id);
    if (orgRoleAvatar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.org_role_layout;
    // findChildViewById is generic and its result is cast unchecked. A view of another type under
    // org_role_layout therefore fails at this assignment with ClassCastException, not with the
    // missing-view exception.
    RoundLinearLayout orgRoleLayout = ViewBindings.findChildViewById(rootView, id);
    if (orgRoleLayout == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.org_role_name;
    TextView orgRoleName = ViewBindings.findChildViewById(rootView, id);
    if (orgRoleName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root element must be a LinearLayout, or this cast throws.
    return new ViewBaseInfoBinding((LinearLayout) rootView, iconMore, orgAvatar, orgAvatarInfo,
        orgDesc, orgName, orgRoleAvatar, orgRoleLayout, orgRoleName);
  }
}
