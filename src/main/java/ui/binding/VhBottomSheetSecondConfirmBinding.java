/*
 * Binds a single text item for a bottom-sheet confirm list: a FrameLayout root holding one
 * TextView. inflate builds the layout and calls bind, which returns a binding only once that
 * TextView is found. If it is absent, bind throws a NullPointerException with the resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class VhBottomSheetSecondConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView content;

  public VhBottomSheetSecondConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhBottomSheetSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and its root is returned; attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.auicore_vh_bottom_sheet_dislog_base_second_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhBottomSheetSecondConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // This ID must be a TextView here; a view of another class under the same ID throws
      // ClassCastException when it is assigned.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new VhBottomSheetSecondConfirmBinding((FrameLayout) rootView, content);
    }
    // With a single lookup, id always holds the content ID on this path, so every failure message
    // names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
