/*
 * Binds the auicore_dialog_loading layout, a LinearLayout with one TextView for the wait message.
 * bind looks up that single child, throws a NullPointerException naming it if it is absent, and
 * otherwise builds the instance. inflate creates the layout and delegates to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWaitMessage;

  public LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWaitMessage) {
    this.rootView = rootView;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.auicore_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break leaves id equal to tv_wait_message.
    missingId: {
      id = R.id.tv_wait_message;
      TextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // child was found.
      return new LoadingDialogBinding((LinearLayout) rootView, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single required child, the message can only ever name tv_wait_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
