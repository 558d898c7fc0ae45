/*
 * Keeps typed references to a ConstraintLayout root holding an ImageView, two TextViews and a
 * plain View. bind fetches each of the four descendants by id and throws on the first one absent;
 * inflate builds the tree from the layout resource first and then calls bind.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

public final class GroupViewInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupViewInfoLeftIconIv;

  @NonNull
  public final TextView groupViewInfoLeftTv;

  /**
   * Typed as plain View, so any widget class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View groupViewInfoLine;

  @NonNull
  public final TextView groupViewInfoRightTv;

  /**
   * groupViewInfoLeftTv and groupViewInfoRightTv share the TextView type, so passing them in
   * swapped order still compiles.
   */
  public GroupViewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupViewInfoLeftIconIv, @NonNull TextView groupViewInfoLeftTv,
      @NonNull View groupViewInfoLine, @NonNull TextView groupViewInfoRightTv) {
    this.rootView = rootView;
    this.groupViewInfoLeftIconIv = groupViewInfoLeftIconIv;
    this.groupViewInfoLeftTv = groupViewInfoLeftTv;
    this.groupViewInfoLine = groupViewInfoLine;
    this.groupViewInfoRightTv = groupViewInfoRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but never attached by the inflater; addView
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.auigroup_view_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupViewInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks here to the throw; with both left_tv and right_tv missing,
    // group_view_info_left_tv is checked first and is the one reported.
    missingId: {
      id = R.id.group_view_info_left_icon_iv;
      ImageView groupViewInfoLeftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (groupViewInfoLeftIconIv == null) {
        break missingId;
      }

      id = R.id.group_view_info_left_tv;
      TextView groupViewInfoLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (groupViewInfoLeftTv == null) {
        break missingId;
      }

      id = R.id.group_view_info_line;
      View groupViewInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (groupViewInfoLine == null) {
        break missingId;
      }

      id = R.id.group_view_info_right_tv;
      TextView groupViewInfoRightTv = ViewBindings.findChildViewById(rootView, id);
      if (groupViewInfoRightTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new GroupViewInfoBinding((ConstraintLayout) rootView, groupViewInfoLeftIconIv,
          groupViewInfoLeftTv, groupViewInfoLine, groupViewInfoRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
