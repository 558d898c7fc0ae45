/*
 * Turns the friend-list row layout into one object holding typed references to its children.
 * inflate builds the row from its layout resource and passes it to bind. bind looks up the
 * checkbox, avatar and name children and stores them, with the LinearLayout root, in public final
 * fields. Callers then read those fields instead of repeating view lookups.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;

public final class FriendListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AUIImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public FriendListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AUIImageView avatarImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself rather than the
    // parent, while a non-null parent still supplies layout params for it. Attaching is done
    // separately afterwards, so bind always receives the row.
    View root = inflater.inflate(R.layout.auialliance_layout_friend_list_info_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListItemBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds that lookup's resource. If
    // both iv_avatar and tv_name are absent, only iv_avatar is named.
    missingId: {
      id = R.id.cb_select;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AUIImageView avatarImage = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view message.
      return new FriendListItemBinding((LinearLayout) rootView, checkBox, avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
