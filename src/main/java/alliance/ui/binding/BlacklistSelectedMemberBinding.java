/*
 * Gives typed access to a selected-member item whose ConstraintLayout root contains one avatar
 * image. Callers get an instance from inflate, which builds the view and delegates to bind, or
 * they call bind directly on a view they already have.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

public final class BlacklistSelectedMemberBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AUIImageView groupDeleteMemberAvatar;

  public BlacklistSelectedMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AUIImageView groupDeleteMemberAvatar) {
    this.rootView = rootView;
    this.groupDeleteMemberAvatar = groupDeleteMemberAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without the inflater attaching. When attachToParent is true,
    // the view is added below and parent must not be null.
    View root = inflater.inflate(R.layout.auialliance_blacklist_selected_member_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistSelectedMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With a single lookup, any break leaves id at R.id.group_delete_member_hor_info_avatar, which
    // is the name reported in the exception.
    missingId: {
      id = R.id.group_delete_member_hor_info_avatar;
      AUIImageView groupDeleteMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteMemberAvatar == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new BlacklistSelectedMemberBinding((ConstraintLayout) rootView,
          groupDeleteMemberAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
