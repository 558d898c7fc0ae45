/*
 * Binds the base info view layout: a LinearLayout root with three TextViews for member size info,
 * period and used space. inflate builds the tree and hands it to bind, which resolves the three
 * labels by id in order and throws a NullPointerException naming the first one that is absent.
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

public final class ViewBaseInfoBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All three fields are plain TextViews; the binding stores them and sets no text.
   */
  @NonNull
  public final TextView memSizeInfoText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView usedSpaceText;

  public ViewBaseInfoBinding2(@NonNull LinearLayout rootView, @NonNull TextView memSizeInfoText,
      @NonNull TextView periodText, @NonNull TextView usedSpaceText) {
    this.rootView = rootView;
    this.memSizeInfoText = memSizeInfoText;
    this.periodText = periodText;
    this.usedSpaceText = usedSpaceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params; attaching, if requested, is done once by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.auigroup_view_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseInfoBinding2 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is mem_size_info, period, used_space, so a layout lacking both period and
    // used_space names the period id.
    missingId: {
      id = R.id.view_base_info_mem_size_info;
      TextView memSizeInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memSizeInfoText == null) {
        break missingId;
      }

      id = R.id.view_base_info_period;
      TextView periodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.view_base_info_used_space;
      TextView usedSpaceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceText == null) {
        break missingId;
      }

      // Reached only when all three labels were found; the root cast requires a LinearLayout root.
      return new ViewBaseInfoBinding2((LinearLayout) rootView, memSizeInfoText, periodText,
          usedSpaceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
