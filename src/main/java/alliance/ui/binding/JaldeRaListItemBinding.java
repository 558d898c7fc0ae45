/*
 * Binds a list item under a LinearLayout root: an avatar image, a RoundTextView for the default
 * marker, and text views for name and joined organisation. inflate inflates the item layout
 * detached, optionally adds it to parent, and calls bind. bind resolves the four children in order
 * and builds the binding only when every one is present. Otherwise it throws with the resource
 * name of the first that was not found.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;

public final class JaldeRaListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUIImageView avatar;

  /**
   * defaultJaldeRa is typed as RoundTextView, so the layout's default_org_identity_tv must be that
   * widget or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView defaultJaldeRa;

  @NonNull
  public final TextView joinedOrg;

  @NonNull
  public final TextView nameText;

  public JaldeRaListItemBinding(@NonNull LinearLayout rootView, @NonNull AUIImageView avatar,
      @NonNull RoundTextView defaultJaldeRa, @NonNull TextView joinedOrg,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.defaultJaldeRa = defaultJaldeRa;
    this.joinedOrg = joinedOrg;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldeRaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item's own root, which bind needs. With true it
    // would return parent, and the child lookups would search the wrong tree.
    View root = inflater.inflate(R.layout.auialliance_vh_org_identity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldeRaListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches below each direct child of the root. A non-ViewGroup root has no
    // children, so every lookup would come back null and the first id, avatar_iv, would be
    // reported.
    missingId: {
      id = R.id.avatar_iv;
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.default_org_identity_tv;
      RoundTextView defaultJaldeRa = ViewBindings.findChildViewById(rootView, id);
      if (defaultJaldeRa == null) {
        break missingId;
      }

      id = R.id.joined_org_tv;
      TextView joinedOrg = ViewBindings.findChildViewById(rootView, id);
      if (joinedOrg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for the cast
      // to work.
      return new JaldeRaListItemBinding((LinearLayout) rootView, avatar, defaultJaldeRa,
          joinedOrg, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
