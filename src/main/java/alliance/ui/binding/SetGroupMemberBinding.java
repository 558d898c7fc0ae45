/*
 * Binds a LinearLayout-rooted layout to a RecyclerView and two TextViews, all required. inflate
 * creates the tree and calls bind. bind looks up the list, then the cancel text, then the title
 * text, and throws on the first child not found. Every field of a returned binding is non-null.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

public final class SetGroupMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The RecyclerView comes first, then cancelText and titleText. Both of those are TextViews, so
   * passing them in the wrong order still compiles.
   */
  public SetGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView cancelText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without being attached. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.auialiiance_dialog_set_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetGroupMemberBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // If rv_set and tv_title are both missing, the message names only rv_set, because it is
    // checked first.
    id = R.id.rv_set;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_cancel;
    TextView cancelText = ViewBindings.findChildViewById(rootView, id);
    if (cancelText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root element must be a LinearLayout, or this cast throws ClassCastException.
    return new SetGroupMemberBinding((LinearLayout) rootView, recyclerView, cancelText, titleText);
  }
}
