/*
 * Binds the group title info view to typed references for a selection image, an avatar, a name
 * text and a rounded title icon text. inflate builds the view detached, optionally attaches it to
 * a parent, and hands it to bind. bind looks up the four children under the LinearLayout root and
 * either builds the holder or throws, naming the first missing id. iv_avatar and tv_name are the
 * same ids used by the friend-list row, but each lookup is limited to its own root.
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
import mi.ak.uicore.widget.round.RoundTextView;

public final class GroupTitleInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as an ImageView, not a CheckBox as in the friend-list row, so the layout must
   * declare an ImageView or a subclass for this id.
   */
  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final AUIImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundTextView titleIconText;

  public GroupTitleInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkboxImage,
      @NonNull AUIImageView avatarImage, @NonNull TextView nameText,
      @NonNull RoundTextView titleIconText) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.titleIconText = titleIconText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.auigroup_view_title_info, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTitleInfoBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // Breaking out with id set to this value makes the message name the checkbox id when it is
      // absent, even if later children are also missing.
      id = R.id.checkbox;
      ImageView checkboxImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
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

      id = R.id.tv_title_icon;
      // Throws ClassCastException if the layout supplies a plain TextView for tv_title_icon
      // instead of a RoundTextView.
      RoundTextView titleIconText = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleIconText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new GroupTitleInfoBinding((LinearLayout) rootView, checkboxImage, avatarImage, nameText,
          titleIconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
