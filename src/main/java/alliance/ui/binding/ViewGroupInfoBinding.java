/*
 * Binds a layout whose root is a ConstraintLayout to six required children: an ImageView, an
 * AUIImageView, a LinearLayout and three TextViews. inflate builds the tree and passes it to bind.
 * bind looks up each child by ID and throws NullPointerException on the first one absent. A
 * returned binding always holds every child. getRoot returns the ConstraintLayout type, so no cast
 * is needed to use it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

public final class ViewGroupInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final AUIImageView groupAvatar;

  @NonNull
  public final TextView ownerNameText;

  /**
   * Constructor order (icon, avatar, bottom layout, create time, group name, owner name) follows
   * bind's lookups, not the field declarations. The three trailing TextViews can be swapped
   * without a compile error.
   */
  public ViewGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clickIcon,
      @NonNull AUIImageView groupAvatar, @NonNull LinearLayout bottomLayout,
      @NonNull TextView createTimeText, @NonNull TextView groupNameText,
      @NonNull TextView ownerNameText) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.groupAvatar = groupAvatar;
    this.bottomLayout = bottomLayout;
    this.createTimeText = createTimeText;
    this.groupNameText = groupNameText;
    this.ownerNameText = ownerNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets parent's layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.auialliance_view_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupInfoBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Six checks run in this order, and the first miss throws. If iv_click is absent, nothing
    // after it is looked up or reported.
    id = R.id.iv_click;
    ImageView clickIcon = ViewBindings.findChildViewById(rootView, id);
    if (clickIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_group_avatar;
    AUIImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
    if (groupAvatar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layout_bottom;
    LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
    if (bottomLayout == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_group_create_time;
    // The result is cast unchecked to the declared type, so a view of another class under this ID
    // throws ClassCastException here.
    TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
    if (createTimeText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_group_name;
    TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
    if (groupNameText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_group_owner_name;
    TextView ownerNameText = ViewBindings.findChildViewById(rootView, id);
    if (ownerNameText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root element must be a ConstraintLayout for this cast to succeed.
    return new ViewGroupInfoBinding((ConstraintLayout) rootView, clickIcon, groupAvatar,
        bottomLayout, createTimeText, groupNameText, ownerNameText);
  }
}
