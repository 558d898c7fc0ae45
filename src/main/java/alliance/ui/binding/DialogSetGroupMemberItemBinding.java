/*
 * Wraps an inflated layout whose root is a LinearLayout and which must contain one TextView, and
 * exposes both as final fields. inflate builds the view tree and hands it to bind. bind, which can
 * also be given a root inflated elsewhere, either finds the child or throws, so a binding never
 * holds a missing view.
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

public final class DialogSetGroupMemberItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public DialogSetGroupMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the root's layout params. Attachment, if
    // asked for, happens separately below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.auialiiance_dialog_set_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetGroupMemberItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root element to be a LinearLayout; any other root fails here
    // with a ClassCastException.
    return new DialogSetGroupMemberItemBinding((LinearLayout) rootView, titleText);
  }
}
