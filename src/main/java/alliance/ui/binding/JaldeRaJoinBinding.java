/*
 * Binds a join item under a ConstraintLayout root, holding an organisation avatar, a cover image,
 * and name and description text views. inflate creates the tree from the layout resource,
 * optionally adds it to parent, and passes the root to bind. bind finds the four children in order
 * and either returns a complete binding or throws an exception naming the first missing id.
 * Callers then read the views through final fields instead of repeated lookups.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

public final class JaldeRaJoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AUIImageView orgAvatar;

  /**
   * The cover is a Material ShapeableImageView, which supports shaped corners through its shape
   * appearance. The layout must declare that type under iv_org_cover.
   */
  @NonNull
  public final ShapeableImageView orgCover;

  @NonNull
  public final TextView orgDesc;

  @NonNull
  public final TextView orgName;

  public JaldeRaJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AUIImageView orgAvatar, @NonNull ShapeableImageView orgCover,
      @NonNull TextView orgDesc, @NonNull TextView orgName) {
    this.rootView = rootView;
    this.orgAvatar = orgAvatar;
    this.orgCover = orgCover;
    this.orgDesc = orgDesc;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldeRaJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the new root. The following branch attaches it
    // only when the caller asks, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.auialliance_vh_org_identity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldeRaJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break carries the failing id out of the block. If only
    // tv_org_name is absent, the three earlier lookups succeed and the exception names
    // tv_org_name.
    missingId: {
      id = R.id.iv_org_avatar;
      AUIImageView orgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_org_cover;
      ShapeableImageView orgCover = ViewBindings.findChildViewById(rootView, id);
      if (orgCover == null) {
        break missingId;
      }

      id = R.id.tv_org_desc;
      TextView orgDesc = ViewBindings.findChildViewById(rootView, id);
      if (orgDesc == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new JaldeRaJoinBinding((ConstraintLayout) rootView, orgAvatar, orgCover, orgDesc,
          orgName);
    }
    // getResourceName produces the package:type/entry form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
