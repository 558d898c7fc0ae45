/*
 * Binds a confirm dialog body on a RoundLinearLayout root: a title, a content text, a check box
 * row and a cancel/confirm row. inflate creates the tree from the layout and passes it to bind.
 * bind fetches each child by id and returns a binding whose fields are all non-null, or throws a
 * NullPointerException that names the first id it could not find.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.common.AUILCancelRConfirmView;
import mi.ak.uicore.widget.common.AUILCheckBoxRTvView;
import mi.ak.uicore.widget.round.RoundLinearLayout;

public final class CommonSecondConfirmBinding implements ViewBinding {

  public final RoundLinearLayout rootView;

  public final AUILCancelRConfirmView cancelConfirmLayout;

  public final AUILCheckBoxRTvView checkbox;

  public final TextView contentTv;

  public final TextView titleTv;

  public CommonSecondConfirmBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AUILCancelRConfirmView cancelConfirmLayout,
      @NonNull AUILCheckBoxRTvView checkbox, @NonNull TextView contentTv, @NonNull TextView titleTv
  ) {
    this.rootView = rootView;
    this.cancelConfirmLayout = cancelConfirmLayout;
    this.checkbox = checkbox;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the root. With attachToParent true it adds the root to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.auiorg_diaglog_common_second_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSecondConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Children are checked in this order: cancel row, check box row, content, title. That order
      // decides which id the error names when several are missing.
      id = R.id.cancel_confirm_layout;
      AUILCancelRConfirmView cancelConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AUILCheckBoxRTvView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RoundLinearLayout,
      // which happens only after all four lookups have succeeded.
      return new CommonSecondConfirmBinding((RoundLinearLayout) rootView, cancelConfirmLayout,
          checkbox, contentTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
