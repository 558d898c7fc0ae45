/*
 * Binds a horizontal group item layout: a FrameLayout root containing one AUIImageView avatar.
 * inflate creates the tree under the given parent's layout params, and bind resolves the avatar by
 * id, throwing if it is absent.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

public final class GroupVhNormalHorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AUIImageView avatar;

  public GroupVhNormalHorBinding(@NonNull FrameLayout rootView, @NonNull AUIImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupVhNormalHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so the returned root is added at most
    // once.
    View root = inflater.inflate(R.layout.auigroup_vh_normal_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupVhNormalHorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, any break here means the avatar id was not found, so the message
    // always names that id.
    missingId: {
      id = R.id.group_delete_member_hor_info_avatar;
      AUIImageView avatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new GroupVhNormalHorBinding((FrameLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
